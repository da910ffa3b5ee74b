/*
 * Armor item class whose stacks can carry a dye color, with a static helper that reads the stored
 * color from a stack's NBT.
 */
package com.galsato.sao.registrations.items;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1768;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

public class DyeableSAOArmorItem extends class_1738 implements class_1768 {
    public DyeableSAOArmorItem(class_1741 armorMaterial, class_1304 equipmentSlot, class_1792.class_1793 settings) {
        super(armorMaterial, equipmentSlot, settings);
    }

    /**
     * Returns the int under display/color when the display compound exists and the type check with
     * 99 passes. A missing compound or key yields the fixed default 1908001, and tintIndex does
     * not affect the result.
     */
    public static int getItemColor(class_1799 stack, int tintIndex) {
        class_2487 nbtCompound = stack.method_7941("display");
        return nbtCompound != null && nbtCompound.method_10573("color", 99) ? nbtCompound.method_10550("color") : 1908001;
    }
}
