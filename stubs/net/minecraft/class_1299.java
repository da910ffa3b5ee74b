// Stand-in for Minecraft's EntityType: name, height and default attributes per type.
package net.minecraft;

import java.util.Map;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>("Player", 1.8F, Map.of(
            class_5134.field_23716, 20.0, class_5134.field_23719, 0.1, class_5134.field_23721, 1.0, class_5134.field_23723, 4.0));
    public static final class_1299<class_1493> WOLF = new class_1299<>("Wolf", 0.85F, Map.of(
            class_5134.field_23716, 8.0, class_5134.field_23719, 0.3, class_5134.field_23721, 2.0));
    public static final class_1299<class_7260> WARDEN = new class_1299<>("Warden", 2.9F, Map.of(
            class_5134.field_23716, 500.0, class_5134.field_23719, 0.3, class_5134.field_23721, 30.0));
    public static final class_1299<class_1430> COW = new class_1299<>("Cow", 1.4F, Map.of(
            class_5134.field_23716, 10.0, class_5134.field_23719, 0.2));
    public static final class_1299<class_1667> ARROW = new class_1299<>("Arrow", 0.5F, Map.of());
    public static final class_1299<class_1542> ITEM = new class_1299<>("Item", 0.25F, Map.of());

    final String name;
    final float height;
    /**
     * Kept on the type here; Minecraft holds default attributes in a separate registry.
     */
    final Map<class_1320, Double> defaultAttributes;

    private class_1299(String name, float height, Map<class_1320, Double> defaultAttributes) {
        this.name = name;
        this.height = height;
        this.defaultAttributes = defaultAttributes;
    }
}
