// Stand-in for Minecraft's Stats.
package net.minecraft;

/**
 * Unlike the game, these ids are never registered as custom stats.
 */
public final class class_3468 {
    public static final class_2960 field_15365 = new class_2960("damage_absorbed");
    public static final class_2960 field_15380 = new class_2960("damage_blocked_by_shield");
    public static final class_2960 field_15388 = new class_2960("damage_taken");
}
