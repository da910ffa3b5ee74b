/*
 * Draws the Black Wyrm coat on a player model as an extra render layer. The constructor builds a
 * BlackWyrmCoatModel once, from 64 by 64 model data made with ClientInit.ARMOR_DILATION and the
 * slim flag. Each frame, method_4199 delegates to renderArmor, which does nothing unless the
 * field_6174 slot holds BLACK_WYRM_COAT. When it does, the model is posed and drawn twice: first
 * the border texture with white tint, then the dyeable texture tinted by the stack's color.
 */
package com.galsato.sao.registrations.items.armors.blackwyrmcoat;

import com.galsato.sao.ClientInit;
import com.galsato.sao.ModSetup;
import com.galsato.sao.registrations.items.DyeableSAOArmorItem;
import com.galsato.sao.registrations.items.ModItems;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;

public class BlackWyrmCoatLayerRenderer
        extends class_3887<class_742, class_591<class_742>> {
   private static final class_2960 TEXTURE = new class_2960(
           ModSetup.MODID,
           "textures/models/armor/blackwyrmcoat_border.png");

   private static final class_2960 TEXTURE_DYEABLE = new class_2960(
           ModSetup.MODID,
            "textures/models/armor/blackwyrmcoat_dyeable.png");

   BlackWyrmCoatModel model;

   public BlackWyrmCoatLayerRenderer(class_3883<class_742, class_591<class_742>> context, class_5617.class_5618 modelContext, boolean slim) {
      super(context);

      class_5607 modelData = class_5607.method_32110(BlackWyrmCoatModel.getModelData(ClientInit.ARMOR_DILATION , 0f, slim), 64, 64);
      this.model = new BlackWyrmCoatModel(modelData.method_32109());

   }

   public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_742 livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
      renderArmor(matrixStack, vertexConsumerProvider, livingEntity, class_1304.field_6174, light, limbAngle,
              limbDistance, tickDelta, animationProgress, headYaw, headPitch);
   }

   private void renderArmor(class_4587 matrixStack, class_4597 vertexConsumerProvider, class_742 livingEntity, class_1304 armorSlot, int light, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
      // This equality check is what the cast below relies on, since BLACK_WYRM_COAT is constructed
      // as a DyeableSAOArmorItem in ModItems.
      if (livingEntity.method_6118(class_1304.field_6174).method_7909().equals(ModItems.BLACK_WYRM_COAT)) {
         this.method_17165().method_2818(model);

         class_1799 armor = livingEntity.method_6118(class_1304.field_6174);
         DyeableSAOArmorItem item = (DyeableSAOArmorItem)livingEntity.method_6118(class_1304.field_6174).method_7909();
         // Tint channels default to 0, so an undyed coat draws the dyeable texture with a tint of
         // 0,0,0. When a color exists, its bytes are split into floats from 0 to 1; for example,
         // 0x336699 gives red 51/255 = 0.2, green 102/255 = 0.4 and blue 153/255 = 0.6.
         int color = 0;
         int red = 0;
         int green = 0;
         int blue = 0;
         float[] rgb = new float[3];
         if (item.method_7801(armor)) {
            color = item.method_7800(armor);
            red = (color & 0x00FF0000) >> 16;
            rgb[0] = red / 255F;
            green = (color & 0x0000FF00) >> 8;
            rgb[1] = green / 255F;
            blue = color & 0x000000FF;
            rgb[2] = blue / 255F;
         }
         // Posing happens before either draw so that both passes use the entity's current limb and
         // head angles.
         this.model.method_17087(livingEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);

         // The second pass fetches a new buffer because each buffer comes from a render layer
         // built for one texture.
         class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23578(TEXTURE));
         // The two branches differ only in the overlay argument: the literal 3 while field_6235 is
         // above zero, and class_4608.field_21444 otherwise.
         if (livingEntity.field_6235 > 0) {
            this.model.method_2828(matrixStack, vertexConsumer, light, 3, 1.0F, 1.0F, 1.0F, 1.0F);
            vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23578(TEXTURE_DYEABLE));
            this.model.method_2828(matrixStack, vertexConsumer, light, 3, rgb[0], rgb[1], rgb[2], 1.0F);
         } else {
            this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
            vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23578(TEXTURE_DYEABLE));
            this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, rgb[0], rgb[1], rgb[2], 1.0F);
         }
      }
   }
}
