// Stand-in for Minecraft's ArmorItem: durability and protection from its material.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    private final int protection;

    /**
     * Unlike Minecraft's armor, no armor or toughness modifiers are built for the slot.
     */
    public class_1738(class_1741 material, class_1304 slot, class_1793 settings) {
        super(settings.maxDamageIfAbsent(material.method_7696(slot)));
        this.material = material;
        this.protection = material.method_7697(slot);
    }

    public int method_7687() {
        return protection;
    }

    @Override
    public boolean canRepair(class_1799 stack, class_1799 ingredient) {
        return material.method_7695().test(ingredient);
    }
}
