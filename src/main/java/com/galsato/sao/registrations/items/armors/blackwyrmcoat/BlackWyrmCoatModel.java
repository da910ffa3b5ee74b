package com.galsato.sao.registrations.items.armors.blackwyrmcoat;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_742;

/**
 * The coat worn over the player's body and arms.
 */
public class BlackWyrmCoatModel extends class_572<class_742> {
    public BlackWyrmCoatModel(class_630 root) {
        super(root);
    }

    /**
     * The player's parts, with the body and both arms covered by the dilated coat; arms are 3 px
     * wide when slim and 4 px otherwise.
     */
    public static class_5609 getModelData(class_5605 dilation, float pivotOffsetY, boolean slim) {
        class_5609 modelData = class_572.method_32011(dilation, pivotOffsetY);
        class_5610 root = modelData.method_32111();
        float armWidth = slim ? 3.0F : 4.0F;
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(0.0F, pivotOffsetY, 0.0F));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(1.0F - armWidth, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, dilation), class_5603.method_32090(-5.0F, 2.0F + pivotOffsetY, 0.0F));
        root.method_32117("left_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, dilation), class_5603.method_32090(5.0F, 2.0F + pivotOffsetY, 0.0F));
        return modelData;
    }
}
