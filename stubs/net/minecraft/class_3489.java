// Stand-in for Minecraft's ItemTags.
package net.minecraft;

/**
 * These keys hold no registry, unlike the game's, which name the item registry.
 */
public final class class_3489 {
    public static final class_6862<class_1792> field_15537 = new class_6862<>(new class_2960("planks"));
    public static final class_6862<class_1792> field_23802 = new class_6862<>(new class_2960("stone_tool_materials"));
}
