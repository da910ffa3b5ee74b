// Stand-in for Minecraft's EntityAttributes, with the game's own ranges.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = method_26871("generic.max_health", new class_1329("attribute.name.generic.max_health", 20.0, 1.0, 1024.0).method_26829(true));
    public static final class_1320 field_23719 = method_26871("generic.movement_speed", new class_1329("attribute.name.generic.movement_speed", 0.7, 0.0, 1024.0).method_26829(true));
    public static final class_1320 field_23721 = method_26871("generic.attack_damage", new class_1329("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0));
    public static final class_1320 field_23723 = method_26871("generic.attack_speed", new class_1329("attribute.name.generic.attack_speed", 4.0, 0.0, 1024.0).method_26829(true));

    private static class_1320 method_26871(String id, class_1320 attribute) {
        return class_2378.method_10226(class_7923.field_41190, id, attribute);
    }
}
