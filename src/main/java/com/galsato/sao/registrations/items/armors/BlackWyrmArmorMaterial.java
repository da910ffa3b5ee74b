/*
 * Armor material for the Black Wyrm coat. Per-slot durability and protection come from two
 * four-entry arrays indexed by the slot's method_5927 value, and the remaining values are
 * constants.
 */
package com.galsato.sao.registrations.items.armors;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class BlackWyrmArmorMaterial implements class_1741 {
    private static final int[] BASE_DURABILITY = new int[]{23, 25, 26, 21};
    /** Damage reduction of each armor piece, in half points (armor bar pips){@code [boots, leggings, chestplate, helmet]} */
    private static final int[] PROTECTION_VALUES = new int[]{2, 5, 6, 2};

    /**
     * Scales the base value by 25; for example, index 2 gives 26 * 25 = 650. An index outside 0 to
     * 3 would throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public int method_7696(class_1304 type) {
        return BASE_DURABILITY[type.method_5927()] * 25;
    }

    /**
     * Reads the table with the same index as durability, so both arrays must stay aligned and four
     * entries long.
     */
    @Override
    public int method_7697(class_1304 type) {
        return PROTECTION_VALUES[type.method_5927()];
    }

    @Override
    public int method_7699() {
        return 15;
    }

    @Override
    public class_3414 method_7698() {
        return class_3417.field_14581;
    }

    @Override
    public class_1856 method_7695() {
        return class_1856.method_8091(class_1802.field_8745);
    }

    @Override
    public String method_7694() {
        return "blackwyrm";
    }

    @Override
    public float method_7700() {
        return 0;
    }

    @Override
    public float method_24355() {
        return 0;
    }
}
