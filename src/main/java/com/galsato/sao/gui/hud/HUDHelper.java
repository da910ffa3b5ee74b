package com.galsato.sao.gui.hud;

import com.galsato.sao.ModSetup;
import com.galsato.sao.gui.FastColor;
import com.galsato.sao.gui.GuiHelper;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;

public class HUDHelper {
  public static void renderHUD(class_4587 matrixStackIn) {
    try {
      class_310 minecraft = class_310.method_1551();
      class_1657 player = minecraft.field_1724;
      class_327 font = minecraft.field_1772;
      // First we draw the bar frame, then we draw the bars and numbers over that.
      minecraft.method_16011().method_15396("hpBar");
      matrixStackIn.method_22903();

      class_2960 hpBarHolder = new class_2960(ModSetup.MODID, "textures/gui/sao_hpbar.png");
      GuiHelper.bind(hpBarHolder);
      RenderSystem.enableBlend();
      RenderSystem.setShaderColor(1, 1, 1, 1);
      // The frame is the 145x25 area at the top left of the sheet. It is drawn first so both bars
      // land on top of it.
      GuiHelper.blit(matrixStackIn, 0, 0, 0, 0, 145, 25);
      // ------------------------------------------ BEGIN BAR --------------------------------------

      class_2960 hpBar = new class_2960(ModSetup.MODID, "textures/gui/sao_hpbar.png");
      GuiHelper.bind(hpBar);
      RenderSystem.enableBlend();

      float red = 0.5f;
      float green = 1.0f;
      float blue = 0;
      // Dark red tempHP bar
      float maxHp = ((PlayerEntityExtension) player).getVitalitySAO() * ModSetup.hpSzorzo;
      float hp = (float) ((PlayerEntityExtension) player).getTempHpSAO();
      float sizeXhp = 102f; // LENGTH of the HP bar
      int sizeYhp = 8; // HEIGHT of the HP bar
      float widthMultiplier = sizeXhp / maxHp;
      // Example: maxHp 20, hp 15 gives 102/20 = 5.1 and floor(76.5) = 76 px.
      int currentWidth = (int) Math.floor(hp * widthMultiplier);

      // Example: a ratio of 0.75 gives red 0.75 and green 1. A ratio of 0.25 gives red 1.25 and
      // green 0.5.
      float hpRatio = hp / maxHp;
      if (hpRatio > 0.5) {
        red += 1.f - hpRatio; // Add red as health drops
      } else {
        red += 1.f - hpRatio; // Increase red to make it appear more yellow
        green -= 1.f - hpRatio * 2; // Lowering green progressively lower will make it more red
      }

      // The tempHP bar is darker (-0.2 per channel) and 80% opaque. It is drawn before the actual
      // bar at the same spot, so only the part beyond current HP stays visible.
      RenderSystem.setShaderColor(red - 0.2f, green - 0.2f, blue - 0.2f, 0.8f);
      GuiHelper.blit(matrixStackIn, 29, 5, 0, 26, currentWidth, sizeYhp);

      // Actual HP bar
      maxHp = ((PlayerEntityExtension) player).getVitalitySAO() * ModSetup.hpSzorzo;
      hp = (float) ((PlayerEntityExtension) player).getHpSAO();
      sizeXhp = 102f;
      sizeYhp = 8;
      widthMultiplier = sizeXhp / maxHp;
      currentWidth = (int) Math.floor(hp * widthMultiplier);

      red = 0.5f;
      green = 1.0f;
      hpRatio = hp / maxHp;
      if (hpRatio > 0.5) {
        red += 1.f - hpRatio; // Add red as health drops
      } else {
        red += 1.f - hpRatio; // Increase red to make it appear more yellow
        green -= 1.f - hpRatio * 2; // Lowering green progressively lower will make it more red
      }
      RenderSystem.setShaderColor(red, green, blue, 1.0f);
      // This uses the same texture row (v 26) and position as the tempHP bar, so it must stay
      // after that draw to cover it.
      GuiHelper.blit(matrixStackIn, 29, 5, 0, 26, currentWidth, sizeYhp);
      // Alpha 150 makes the text semi-transparent white.
      int color = FastColor.ARGB32.color(150, 255, 255, 255);

      // Example: 36 exp gives sqrt 6, halved is 3, shown as "Lv: 4".
      int level = (int) ((Math.sqrt(((PlayerEntityExtension) player).getExpSAO()) / 2));

      // We'll just draw the numbers
      GuiHelper.drawString(matrixStackIn, font, "Lv: " + (level + 1), 88, 16, color, false);
      // Both values are truncated to whole numbers for display.
      GuiHelper.drawString(matrixStackIn, font, (int) hp + "/" + (int) maxHp, 30, 6, color, false);

      // ----------------------------------- END BAR
      // -------------------------------------------
      matrixStackIn.method_22909();
      minecraft.method_16011().method_15407();

    } catch (Exception s) {
    }
  }

}
