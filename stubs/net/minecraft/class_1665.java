// Stand-in for Minecraft's PersistentProjectileEntity (its ProjectileEntity owner included).
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    private final class_1297 owner;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world, class_1297 owner) {
        super(type, world);
        this.owner = owner;
    }

    /**
     * Registers nothing; Minecraft tracks projectile flags and pierce level here.
     */
    @Override
    protected void method_5693() {
    }

    public class_1297 method_24921() {
        return owner;
    }
}
