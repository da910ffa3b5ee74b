/*
 * Defines the fixed set of tool tiers that the mod's swords are built from. Each enum constant
 * stores a mining level, durability, mining speed, attack damage, enchantability and a repair
 * ingredient, and the overridden class_1832 methods return these values unchanged. ModItems passes
 * these constants into its sword constructors. Several constants also read ModItems ingots for
 * repair, so the ingredient is kept behind a supplier.
 */
package com.galsato.sao.registrations;

import com.galsato.sao.registrations.items.ModItems;

import java.util.function.Supplier;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3489;
import net.minecraft.class_3528;

public enum ItemTiers implements class_1832 {

    /**
     * Arguments follow the constructor order: mining level, durability, mining speed, attack
     * damage, enchantability, then the repair ingredient supplier. SAO_WOOD and SAO_STONE repair
     * from a tag via method_8106; the rest repair from explicit items via method_8091.
     */
    SAO_WOOD(0, 59, 2.0F, 0.0F, 15, () -> class_1856.method_8106(class_3489.field_15537)),
    SAO_STONE(1, 131, 4.0F, 1.0F, 5, () -> class_1856.method_8106(class_3489.field_23802)),
    SAO_IRON(2,250, 6.0F, 2.0F, 14, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8620})),
    SAO_STEEL(2,500, 6.0F, 2.0F, 14, () -> class_1856.method_8091(new class_1935[]{ModItems.STEEL_INGOT})),
    SAO_FROST_STEEL(2,1000, 6.0F, 2.0F, 14, () -> class_1856.method_8091(new class_1935[]{ModItems.FROST_STEEL_INGOT})),
    SAO_LAMBENT_LIGHT(3,2000, 8.0F, 3.0F, 10, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8477})),
    SAO_LIBERATOR(3,2000, 8.0F, 3.0F, 10, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8477})),
    SAO_DARK_REPULSER(4,2500, 8.0F, 3.0F, 10, () -> class_1856.method_8091(new class_1935[]{ModItems.CRYSTALLITE_INGOT})),
    SAO_ELUCIDATOR(4,2500, 8.0F, 3.0F, 10, () -> class_1856.method_8091(new class_1935[]{class_1802.field_22020})),

    // tier items
    SAO_LOW_TIER_STEEL_ITEMS(2, 500, 6.0f, 2.0f, 14,() -> class_1856.method_8091(new class_1935[]{ModItems.STEEL_INGOT})),
    /**
     * The four steel tiers in this group are identical except for durability, which rises from 500
     * to 1000, 1500 and 2000, and all of them repair with STEEL_INGOT.
     */
    SAO_MIDDLE_TIER_STEEL_ITEMS(2, 1000, 6.0f, 2.0f, 14,() -> class_1856.method_8091(new class_1935[]{ModItems.STEEL_INGOT})),
    SAO_HIGH_TIER_STEEL_ITEMS(2, 1500, 6.0f, 2.0f, 14, () -> class_1856.method_8091(new class_1935[]{ModItems.STEEL_INGOT})),
    SAO_END_TIER_STEEL_ITEMS(2, 2000, 6.0f, 2.0f, 14, () -> class_1856.method_8091(new class_1935[]{ModItems.STEEL_INGOT})),

    SAO_DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8477})),
    SAO_GOLD(0, 32, 12.0F, 0.0F, 22, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8695})),
    SAO_NETHERITE(4,2031, 9.0F, 4.0F, 15, () -> class_1856.method_8091(new class_1935[]{class_1802.field_22020}));

    private final int miningLevel;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final class_3528<class_1856> repairIngredient;

    ItemTiers(int miningLevel, int itemDurability, float miningSpeed, float attackDamage, int enchantability, Supplier<class_1856> repairIngredient) {
        this.miningLevel = miningLevel;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        // The supplier is only wrapped here, not called, so ModItems fields such as STEEL_INGOT
        // are read when the repair ingredient is requested, not while the enum constants are being
        // built.
        this.repairIngredient = new class_3528<>(repairIngredient);
    }

    public int method_8025() {
        return itemDurability;
    }

    public float method_8027() {
        return miningSpeed;
    }

    public float method_8028() {
        return attackDamage;
    }

    public int method_8024() {
        return miningLevel;
    }

    public int method_8026() {
        return enchantability;
    }

    /**
     * Gets the ingredient through the class_3528 wrapper, which is the only place the stored
     * supplier is reached.
     */
    public class_1856 method_8023() {
        return repairIngredient.method_15332();
    }
}
