package com.galsato.sao.gui.nameplate;

import com.galsato.sao.ModSetup;
import com.galsato.sao.gui.FastColor;
import com.galsato.sao.gui.GuiHelper;
import com.galsato.sao.interfaces.MobChanger;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_757;

public class HpBar {
  /**
   * All offsets are relative to the pose the caller passes in. The push inside is matched by the
   * pop at the end.
   */
  public static void draw(class_1309 entity, class_4587 matrixStackIn, class_327 font, float health, float maxhealth) {
    // This is a negative half width, used to center the HP text on x 137.
    float hpWidth = -font.method_1727((int) health + "/" + (int) maxhealth) / 2;

    // ------------------------------------------ BEGIN BAR --------------------------------------
    float sizeXmaxhp = 111f;

    float widthMultiplier = sizeXmaxhp / maxhealth;
    int currentWidth = (int) Math.floor(health * widthMultiplier);

    int bgo = 1;

    if (bgo != 0) {
      matrixStackIn.method_22903();
      class_2960 bar = new class_2960(ModSetup.MODID, "textures/gui/sao_hpbar.png");
      GuiHelper.bind(bar);
      RenderSystem.depthMask(true);

      // The frame gets a slight green tint, and bgo doubles as its alpha.
      RenderSystem.setShaderColor(0.85F, 1.0F, 0.85F, bgo);
      RenderSystem.setShader(class_757::method_34497);
      RenderSystem.setShaderTexture(0, bar);
      RenderSystem.enableBlend();
      RenderSystem.enableDepthTest();
      // Source colour is used as the blend factor, so darker texels blend more weakly.
      RenderSystem.blendFunc(GlStateManager.class_4535.SRC_COLOR, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA);

      // The shift comes before the scale, so the shift is in unscaled units and everything after
      // it is at 0.75 size.
      matrixStackIn.method_46416(-45.0F, 5.0F, 0.0F);

      float scale = 0.75f;
      matrixStackIn.method_22905(scale, scale, scale);

      // The frame is the 127x11 region at v 40.
      GuiHelper.blit(matrixStackIn, 0, 0, 0, 40, 127, 11);

      // Each later layer steps z by -0.01 so it does not z-fight with the layer below under depth
      // test.
      matrixStackIn.method_22904(0.0, 0.0, -0.01);

      GuiHelper.bind(bar);

      // The fill is 121 px at full HP. That is wider than the width computed above it, which is
      // recomputed before use.
      float sizeXhp = 111 + 10;
      int sizeYhp = 8;

      int level = 1;
      // Mob level is sqrt(exp) with no halving. A player gets sqrt(exp)/2 + 1. Example: 16 exp
      // gives 4 for a mob and 3 for a player. Any other entity stays at level 1.
      if (entity instanceof class_1308 mob) {
        level = (int) Math.sqrt(((MobChanger) mob).getExp());
      } else if (entity instanceof class_1657 player) {
        level = (int) ((Math.sqrt(((PlayerEntityExtension) player).getExpSAO()) / 2)) + 1;
      }
      if (entity instanceof class_1308 mob) {
        double temphp = ((MobChanger) entity).getTempHp();

        // Field for dealt Temp HP amount. Not important if it's not more than HP
        if (temphp > health) {

          // =========== RED TEMP HP PROGRESS BAR START ===========
          float red = 0.5f;
          float green = 1.0f;
          float blue = 0;

          // The colour follows the temp HP ratio, not current HP.
          float hpRatio = (float) (temphp / maxhealth);
          if (hpRatio > 0.5) {
            red += 1.f - hpRatio; // Add red as health drops
          } else {
            red += 1.f - hpRatio; // Increase red to make it appear more yellow
            green -= 1.f - hpRatio * 2; // Lowering green progressively lower will make it more red
          }

          RenderSystem.setShaderColor(red - 0.2f, green - 0.2f, blue - 0.2f, 1.0f);

          matrixStackIn.method_22904(0.0, 0.0, -0.01);
          widthMultiplier = sizeXhp / maxhealth;
          // The red part starts where the current HP bar ends
          int xStartPoint = (int) Math.floor(health * widthMultiplier);
          int currentTempHpWidth = (int) Math.floor(temphp * widthMultiplier); // Length of the PROGRESS BAR in the red
          // TEMP HP meter
          GuiHelper.blit(matrixStackIn, 2 + xStartPoint, 2, xStartPoint, 52, currentTempHpWidth - xStartPoint, sizeYhp);

        }
        // =========== RED TEMP HP PROGRESS BAR END ===========

      } else if (entity instanceof class_1657 player) {
        double temphp = ((PlayerEntityExtension) entity).getTempHpSAO();

        // Field for dealt Temp HP amount. Not important if it's not more than HP
        if (temphp > health) {

          // =========== RED TEMP HP PROGRESS BAR START ===========
          float red = 0.5f;
          float green = 1.0f;
          float blue = 0;

          float hpRatio = (float) (temphp / maxhealth);
          if (hpRatio > 0.5) {
            red += 1.f - hpRatio; // Add red as health drops
          } else {
            red += 1.f - hpRatio; // Increase red to make it appear more yellow
            green -= 1.f - hpRatio * 2; // Lowering green progressively lower will make it more red
          }

          RenderSystem.setShaderColor(red - 0.2f, green - 0.2f, blue - 0.2f, 1.0f);

          matrixStackIn.method_22904(0.0, 0.0, -0.01);
          widthMultiplier = sizeXhp / maxhealth;
          // The red part starts where the current HP bar ends
          int xStartPoint = (int) Math.floor(health * widthMultiplier);
          int currentTempHpWidth = (int) Math.floor(temphp * widthMultiplier); // Length of the PROGRESS BAR in the red
          // TEMP HP meter
          GuiHelper.blit(matrixStackIn, 2 + xStartPoint, 2, xStartPoint, 52, currentTempHpWidth - xStartPoint, sizeYhp);

        }
        // =========== RED TEMP HP PROGRESS BAR END ===========
      }

      float red = 0.5f;
      float green = 1.0f;
      float blue = 0;

      float hpRatio = health / maxhealth;
      if (hpRatio > 0.5) {
        red += 1.f - hpRatio; // Add red as health drops
      } else {
        red += 1.f - hpRatio; // Increase red to make it appear more yellow
        green -= 1.f - hpRatio * 2; // Lowering green progressively lower will make it more red
      }
      // The current HP bar is drawn last so it sits over the temp segment.
      RenderSystem.setShaderColor(red, green, blue, bgo);

      widthMultiplier = sizeXhp / maxhealth;
      currentWidth = (int) Math.floor(health * widthMultiplier);

      GuiHelper.blit(matrixStackIn, 2, 2, 0, 52, currentWidth, sizeYhp);

      // This moves back and up for the text. The 137 and 31 text coordinates are tuned to this
      // shift.
      matrixStackIn.method_22904(-75.0, -29.0, -0.01);

      // Now it's time for numbers ----- Draw the HP Numbers
      int color = FastColor.ARGB32.color(255, 255, 255, 255);
      GuiHelper.drawString(matrixStackIn, font, String.valueOf((int) health + "/" + (int) maxhealth), (int) hpWidth + 137, 31, color, false);

      // We'll draw the LVL
      matrixStackIn.method_46416(0.0F, -10.0F, 0.0F);
      hpWidth = -font.method_1727("Lvl " + level) / 2;
      GuiHelper.drawString(matrixStackIn, font, "Lvl " + level, (int) hpWidth + 137, 31, color, false);

      // We'll draw the name
      matrixStackIn.method_46416(0.0F, -10.0F, 0.0F);
      hpWidth = -font.method_1727(entity.method_5477().getString()) / 2;
      GuiHelper.drawString(matrixStackIn, font, entity.method_5477().getString(), (int) hpWidth + 137, 31, color, false);

      // This pop undoes the translations and scale applied since the push.
      matrixStackIn.method_22909();
    }
  }

}
