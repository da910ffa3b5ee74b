// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5859 = new class_1282("drown");
    public static final class_1282 field_16992 = new class_1282("sweetBerryBush");
    public static final class_1282 field_27856 = new class_1282("freeze");

    private boolean projectile;

    /** No death messages are built here, so the name is not kept. */
    public class_1282(String name) {
    }

    public static class_1282 method_5532(class_1657 attacker) {
        return new class_1285("player", attacker, attacker);
    }

    public static class_1282 method_5511(class_1309 attacker) {
        return new class_1285("mob", attacker, attacker);
    }

    public static class_1282 method_5522(class_1665 projectile, class_1297 attacker) {
        // Built as a plain class_1285 with a projectile flag set; Minecraft uses a separate
        // projectile source type.
        class_1282 source = new class_1285("arrow", projectile, attacker);
        source.projectile = true;
        return source;
    }

    public class_1297 method_5526() {
        return null;
    }

    public class_1297 method_5529() {
        return null;
    }

    public boolean method_5514() {
        return false;
    }

    public float method_5528() {
        return 0.1F;
    }

    public boolean method_5533() {
        return projectile;
    }

    public boolean method_5534() {
        return false;
    }

    public boolean method_5535() {
        return false;
    }

    public boolean method_32872() {
        return false;
    }

    public boolean method_37354() {
        return false;
    }
}
