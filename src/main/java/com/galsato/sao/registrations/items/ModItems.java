/*
 * Creates and registers every mod item as a static field, so all registration happens when this
 * class is initialized. Each field goes through registerItem, which appends the item to
 * ITEMS_TO_TAB and registers it under the mod's namespace in class_7923.field_41178. Static
 * initializers run in textual order, so ITEMS_TO_TAB must stay above the first registerItem call
 * and BLACKWYRMCOAT above BLACK_WYRM_COAT. Swords take their durability and repair item from
 * ItemTiers constants.
 */
package com.galsato.sao.registrations.items;

import com.galsato.sao.ModSetup;
import com.galsato.sao.registrations.ItemTiers;
import com.galsato.sao.registrations.items.armors.BlackWyrmArmorMaterial;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static List<class_1792> ITEMS_TO_TAB = new ArrayList<>();
    /**
     * The icon supplier reads ANNEAL_BLADE only when it is invoked, which lets this field sit
     * above the line that assigns ANNEAL_BLADE.
     */
    public static final class_1761 CUSTOM_TAB = FabricItemGroup.builder(new class_2960(ModSetup.MODID, "item_tab")).method_47320(() -> new class_1799(ModItems.ANNEAL_BLADE)).method_47324();

    //armors
    public static final class_1741 BLACKWYRMCOAT = new BlackWyrmArmorMaterial();
    public static final class_1792 BLACK_WYRM_COAT = registerItem(
            "blackwyrm_coat",
            new DyeableSAOArmorItem(BLACKWYRMCOAT, class_1304.field_6174, new class_1792.class_1793())
    );

    // crafting items
    public static final class_1792 STEEL_INGOT = registerItem("steel_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 FROST_STEEL_INGOT = registerItem("frost_steel_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CRYSTALLITE_INGOT = registerItem("crystallite_ingot", new class_1792(new class_1792.class_1793()));

    // iron
    public static final class_1792 SMALL_SWORD = registerItem("small_sword", new class_1829(ItemTiers.SAO_IRON, 3, -2.4F, new class_1792.class_1793()));
    public static final class_1792 IRON_RAPIER = registerItem("iron_rapier", new class_1829(ItemTiers.SAO_IRON, 2, -2.8F, new class_1792.class_1793()));

    //steel
    public static final class_1792 ANNEAL_BLADE = registerItem("anneal_blade", new class_1829(ItemTiers.SAO_LOW_TIER_STEEL_ITEMS, 4, -2.4F, new class_1792.class_1793()));
    public static final class_1792 EBON_DAGGER = registerItem("ebon_dagger", new class_1829(ItemTiers.SAO_MIDDLE_TIER_STEEL_ITEMS, 3, -3.0F, new class_1792.class_1793()));
    public static final class_1792 GUILTY_THORN = registerItem("guilty_thorn", new class_1829(ItemTiers.SAO_MIDDLE_TIER_STEEL_ITEMS, 4, -2.4F, new class_1792.class_1793()));
    public static final class_1792 TYRANT_DRAGON = registerItem("tyrant_dragon", new class_1829(ItemTiers.SAO_MIDDLE_TIER_STEEL_ITEMS, 4, -2.4F, new class_1792.class_1793()));

    // frost steel
    public static final class_1792 BLADE_OF_FROST_STEEL = registerItem("blade_of_frost_steel", new class_1829(ItemTiers.SAO_FROST_STEEL, 5, -2.4F, new class_1792.class_1793()));
    /**
     * KARAKURENAI and MATE_CHOPPER use steel tiers rather than SAO_FROST_STEEL, so they get 1500
     * and 2000 durability and repair with STEEL_INGOT.
     */
    public static final class_1792 KARAKURENAI = registerItem("karakurenai", new class_1829(ItemTiers.SAO_HIGH_TIER_STEEL_ITEMS, 5, -2.4F, new class_1792.class_1793()));
    public static final class_1792 MATE_CHOPPER = registerItem("mate_chopper", new class_1829(ItemTiers.SAO_END_TIER_STEEL_ITEMS, 6, -2.0F, new class_1792.class_1793()));

    // lambent light items
    public static final class_1792 LAMBENT_LIGHT = registerItem("lambent_light", new class_1829(ItemTiers.SAO_LAMBENT_LIGHT, 4, -2.8F, new class_1792.class_1793()));
    public static final class_1792 LIBERATOR = registerItem("liberator", new class_1829(ItemTiers.SAO_LIBERATOR, 6, -2.4F, new class_1792.class_1793()));

    // other items
    public static final class_1792 ELUCIDATOR = registerItem("elucidator", new class_1829(ItemTiers.SAO_ELUCIDATOR, 6, -2.4F, new class_1792.class_1793()));
    public static final class_1792 DARK_REPULSER = registerItem("dark_repulser", new class_1829(ItemTiers.SAO_DARK_REPULSER, 6, -2.4F, new class_1792.class_1793()));

    /**
     * Adds the item to the list before registering it, so ITEMS_TO_TAB keeps declaration order.
     * The value returned is whatever method_10230 gives back, and the calling field stores that.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        ITEMS_TO_TAB.add(item);
        return class_2378.method_10230(class_7923.field_41178, new class_2960(ModSetup.MODID, name), item);
    }

    /**
     * Only prints a message, but calling any static method of this class forces class
     * initialization, which runs every registerItem call above.
     */
    public static void registerModItems() {
        System.out.println("Registered Mod Items for " + ModSetup.MODID);
    }
}
