// Stand-in for Minecraft's EntityDamageSource: what hit (the source) and who is behind it (the attacker).
package net.minecraft;

public class class_1285 extends class_1282 {
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1285(String name, class_1297 source, class_1297 attacker) {
        super(name);
        this.source = source;
        this.attacker = attacker;
    }

    @Override
    public class_1297 method_5526() {
        return source;
    }

    @Override
    public class_1297 method_5529() {
        return attacker;
    }

    /** A mob's own hit scales with difficulty; a player's and a projectile's don't. */
    @Override
    public boolean method_5514() {
        return source instanceof class_1309 && !(source instanceof class_1657);
    }

    public boolean method_5549() {
        return false;
    }
}
