/*
 * Builds and draws a stat-allocation screen. On setup it copies the player's experience and six
 * attributes from PlayerEntityExtension into public fields, and places six small buttons, one per
 * attribute, shown only while unspent points remain. Each button calls changeData, which raises
 * one attribute on the player and in its mirrored field, sets statsChanged, and hides every button
 * once the point budget is used up. Drawing reads the mirrored fields for the level, the derived
 * values and an experience bar, while hp and cor are read live from the player. Closing sends the
 * attributes through HelperFunctions only if a button was pressed, and the bound open key also
 * closes the screen.
 */
package com.galsato.sao.gui.statisticsscreen;

import com.google.common.collect.Multimap;
import com.galsato.sao.ClientInit;
import com.galsato.sao.HelperFunctions;
import com.galsato.sao.ModSetup;
import com.galsato.sao.gui.FastColor;
import com.galsato.sao.gui.GuiHelper;
import com.galsato.sao.gui.plus.PlusButton;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5134;
import net.minecraft.class_898;

import org.joml.Quaternionf;

public class StatisticsScreen extends class_437 {
    public static final class_2960 BG = new class_2960(ModSetup.MODID, "textures/gui/stats_bg.png");
    /**
     * Set by any accepted button press and read on close, so stats that were not changed are not
     * sent.
     */
    public boolean statsChanged = false;
    /**
     * Indexed 0 to 5 in the order STR, AGI, DEX, VIT, INT, LUCK and filled during setup;
     * changeData dereferences every slot, so setup must run before any button can fire.
     */
    private PlusButton[] plusButton = new PlusButton[6];
    /**
     * The fields below are copies of the player's values taken at setup and incremented alongside
     * the player in changeData; drawing reads these rather than the player, so they must stay in
     * step.
     */
    public int EXP;
    public int STR;
    public int AGI;
    public int DEX;
    public int VIT;
    public int INT;
    public int LUCK;
    public StatisticsScreen() {
        super(class_2561.method_43471("screen.rpgmodsao.stats"));
    }
    public boolean method_25421() {
        return false;
    }

    @Override
    protected void method_25426() {
    	// Reads the current client player; the casts below assume it implements
    	// PlayerEntityExtension.
    	class_1657 pl = class_310.method_1551().field_1724;
    	int exp = ((PlayerEntityExtension)pl).getExpSAO();
    	int str = ((PlayerEntityExtension)pl).getStrengthSAO();
    	int agi = ((PlayerEntityExtension)pl).getAgilitySAO();
    	int dex = ((PlayerEntityExtension)pl).getDexteritySAO();
    	int vit = ((PlayerEntityExtension)pl).getVitalitySAO();
    	int in = ((PlayerEntityExtension)pl).getIntelligenceSAO();
    	int luc = ((PlayerEntityExtension)pl).getLuckSAO();
    	this.EXP = exp;
    	this.STR = str;
    	this.AGI = agi;
    	this.DEX = dex;
    	this.VIT = vit;
    	this.INT = in;
    	this.LUCK = luc;	
		// level is derived from exp as sqrt(exp) / 2
		int lvl = (int) (Math.sqrt(exp) / 2);
		// Each level grants 5 points and the first 10 attribute points are free. For exp 100, lvl
		// is 5 (sqrt 10 / 2), and a stat total of 20 spends 10, leaving 25 - 10 = 15.
		int unspentPoints = 0;
		if (lvl == 0) {
			unspentPoints = ((str + agi + dex + vit + in + luc) - 10);
		}
		else {
			unspentPoints = (lvl * 5) - ((str + agi + dex + vit + in + luc) - 10);
		}
    	int screenHeight = this.field_22790;
    	int screenWidth = this.field_22789;
    	int statsWidth = 115;
    	int statsHeight = 153;
		int startX = 72;
		int startY = 30;
		// Places buttons in two columns of three rows 10 pixels apart. k 0 to 2 sit 72 pixels left
		// of centre at y offsets 30, 40 and 50. At k 3 the position resets to 14 pixels left, so k
		// 3 to 5 repeat those rows beside VIT, INT and LUK.
		for (int k = 0; k < 6; k++) {
			if (k == 3) {
				startX = 14;
				startY = 30;
			}
    		// Maps button k to the dataType cases 3 to 8 of changeData; a fresh local per
    		// iteration lets the lambda capture it.
    		int datatype = k+3;
    		// Visibility is fixed here at setup; afterwards only changeData changes it, and only
    		// to hide the buttons.
    		boolean visible = unspentPoints > 0;
    		plusButton[k] = this.method_37063(new PlusButton(screenWidth / 2 - startX, screenHeight / 2 + (startY), 8, 8, class_2561.method_43473(), button -> 
    		changeData(datatype), visible));
    		startY+=10;
    	}
        super.method_25426();
    }
    
    /**
     * Adds one point to the chosen attribute on the player and in its mirrored field. A dataType
     * outside 3 to 8 changes nothing but still re-checks the budget. No budget check precedes the
     * increment, so button visibility is the only limit on spending.
     */
    public void changeData(int dataType) {
    	class_1657 pl = class_310.method_1551().field_1724;
		switch (dataType) {
		case 3:
			(((PlayerEntityExtension)pl)).setStrengthSAO((((PlayerEntityExtension)pl).getStrengthSAO()) + 1);
        	STR++;
			statsChanged = true;
			
			break;
		case 4:
			(((PlayerEntityExtension)pl)).setAgilitySAO((((PlayerEntityExtension)pl).getAgilitySAO()) + 1);
        	AGI++;
        	statsChanged = true;

			break;
		case 5:
			(((PlayerEntityExtension)pl)).setDexteritySAO((((PlayerEntityExtension)pl).getDexteritySAO()) + 1);
        	DEX++;
        	statsChanged = true;

			break;
		case 6:
			(((PlayerEntityExtension)pl)).setVitalitySAO((((PlayerEntityExtension)pl).getVitalitySAO()) + 1);
        	VIT++;
        	statsChanged = true;

			break;
		case 7:
			(((PlayerEntityExtension)pl)).setIntelligenceSAO((((PlayerEntityExtension)pl).getIntelligenceSAO()) + 1);
			INT++;
			statsChanged = true;

			break;
		case 8:
			(((PlayerEntityExtension)pl)).setLuckSAO((((PlayerEntityExtension)pl).getLuckSAO()) + 1);
			LUCK++;
			statsChanged = true;

			break;
		}
		// Recomputes unspent points from the player's updated values with the setup formula, so
		// the press that spends the last point hides the whole set.
		int exp = (((PlayerEntityExtension)pl).getExpSAO());
		 int str = (((PlayerEntityExtension)pl).getStrengthSAO());
   	 	 int agi = (((PlayerEntityExtension)pl).getAgilitySAO());
   	 	 int dex = (((PlayerEntityExtension)pl).getDexteritySAO());
   	 	 int vit = (((PlayerEntityExtension)pl).getVitalitySAO());
   	 	 int in =  (((PlayerEntityExtension)pl).getIntelligenceSAO());
   	 	 int luc = (((PlayerEntityExtension)pl).getLuckSAO());
   	 	 int lvl = (int) (Math.sqrt(exp) / 2);
   	 	 int unspentPoints = 0;
   	 	 if (lvl == 0) {
   	 		 unspentPoints = ((str + agi + dex + vit + in + luc) - 10);
   	 	 }
   	 	 else {
   	 		 unspentPoints = (lvl * 5) - ((str + agi + dex + vit + in + luc ) - 10);
   	 	 }
   	 	 // Hides all six buttons together once the budget reaches zero or below.
   	 	 if(unspentPoints <= 0) {
   	 		for (int i = 0; i < 6; i++) {
   	 			plusButton[i].visible = false;
   	 		}
   	 	 }	 		
	}
    /**
     * On close, sends the six attributes only when a button was pressed during this visit, then
     * calls the base close.
     */
    @Override
    public void method_25419() {
    	if (statsChanged) {
    		class_1657 pl = class_310.method_1551().field_1724;
           	 int str = (((PlayerEntityExtension)pl).getStrengthSAO());
           	 int agi = (((PlayerEntityExtension)pl).getAgilitySAO());
           	 int dex = (((PlayerEntityExtension)pl).getDexteritySAO());
           	 int vit = (((PlayerEntityExtension)pl).getVitalitySAO());
           	 int in =  (((PlayerEntityExtension)pl).getIntelligenceSAO());
           	 int luc = (((PlayerEntityExtension)pl).getLuckSAO());
		// Experience is not passed, only the six attributes and the player.
		HelperFunctions.setAllDataForServerFromClient(str, agi, dex, vit, in, luc, pl);
    	}

		super.method_25419();
	}
	/**
	 * Draws the background, labels, values derived from the mirrored fields and an experience bar,
	 * then calls the base draw last.
	 */
	@Override
    public void method_25394(class_4587 stack, int x, int y, float delta) {
    	
    	int statsWidth = 115;
    	int statsHeight = 153;
    	int screenHeight = this.field_22790;
    	int screenWidth = this.field_22789;
		class_327 fontrenderer = this.field_22793;

		
		// Pushed here and popped just before the base draw, so nothing drawn here leaves a
		// transform on the shared stack.
		stack.method_22903();
		
		RenderSystem.setShaderTexture(0, BG);
		// The panel's right edge sits 3 pixels left of the horizontal centre, and its top is 16
		// pixels above vertical centring.
		this.method_25302(stack, screenWidth / 2 - statsWidth - 3, screenHeight / 2 - statsHeight / 2 - 16 , 0, 0, statsWidth, statsHeight);
		
		GuiHelper.drawString(stack, fontrenderer, "Status", screenWidth / 2 - 61 - fontrenderer.method_1727("Status") / 2, screenHeight / 2 - 85, Integer.parseInt("474747", 16), false);

		GuiHelper.drawString(stack, fontrenderer, "Lvl", screenWidth / 2 - 113, screenHeight / 2 - 70, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "Hp", screenWidth / 2 - 113, screenHeight / 2 - 60, Integer.parseInt("474747", 16), false);
		
		GuiHelper.drawString(stack, fontrenderer, "Damage", screenWidth / 2 - 113, screenHeight / 2 - 35, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "Mov. speed", screenWidth / 2 - 113, screenHeight / 2 - 25, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "Att. speed", screenWidth / 2 - 113, screenHeight / 2 - 15, Integer.parseInt("474747", 16), false);

		GuiHelper.drawString(stack, fontrenderer, "Cor", screenWidth / 2 - 113, screenHeight / 2 + 10, Integer.parseInt("9c8251", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "Unspent points", screenWidth / 2 - 113, screenHeight / 2 + 20, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "STR", screenWidth / 2 - 113, screenHeight / 2 + 30, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "AGI", screenWidth / 2 - 113, screenHeight / 2 + 40, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "DEX", screenWidth / 2 - 113, screenHeight / 2 + 50, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "VIT", screenWidth / 2 - 60, screenHeight / 2 + 30, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "INT", screenWidth / 2 - 60, screenHeight / 2 + 40, Integer.parseInt("474747", 16), false);
		GuiHelper.drawString(stack, fontrenderer, "LUK", screenWidth / 2 - 60, screenHeight / 2 + 50, Integer.parseInt("474747", 16), false);

  	// Values in the upper block are drawn 52 pixels left of centre, to the right of their labels
  	// at 113.
  	int startX = 52;
   	 class_1657 pl = class_310.method_1551().field_1724;
 	 // Cor and hp come from the player each frame; the attributes come from the mirrored fields.
 	 int cor = (((PlayerEntityExtension)pl).getCorSAO());
 	 int exp = EXP;
 	 int str = STR;
	 int agi = AGI;
	 int dex = DEX;
	 int vit = VIT;
	 int in =  INT;
	 int luc = LUCK;
	 int hp = (int) (((PlayerEntityExtension)pl).getHpSAO());
	 int lvl = (int) (Math.sqrt(exp) / 2);
	 int unspentPoints = 0;
	   	 if (lvl == 0) {
	   		 unspentPoints = ((str + agi + dex + vit + in + luc) - 10);
	   	 }
	   	 else {
	   		 unspentPoints = (lvl * 5) - ((str + agi + dex + vit + in + luc ) - 10);
	   	 }
	   	 // The shown level is one-based, so lvl 0 displays as 1.
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(lvl+1), screenWidth / 2 - startX, screenHeight / 2 - 70, Integer.parseInt("474747", 16), false);
	   	 // Maximum hp is shown as VIT times ModSetup.hpSzorzo.
	   	 GuiHelper.drawString(stack, fontrenderer, hp + "/" + (vit * ModSetup.hpSzorzo), screenWidth / 2 - startX, screenHeight / 2 - 60, Integer.parseInt("474747", 16), false);
	   	 
	   	 Multimap<class_1320, class_1322> attributeMod = pl.method_6030().method_7909().getAttributeModifiers(pl.method_6030(), class_1304.field_6173);
		 Object[] plusAttr = {0D, 4D};
		 if(attributeMod.containsKey(class_5134.field_23723)) {
			 attributeMod.get(class_5134.field_23723).forEach((s) -> plusAttr[1] = (double)plusAttr[1] + s.method_6186());
		 }
		 if(attributeMod.containsKey(class_5134.field_23721)) {
			 attributeMod.get(class_5134.field_23721).forEach((s) -> plusAttr[0] = (double)plusAttr[0] + s.method_6186());
		 }
		// Damage equals STR, movement speed is AGI / 1000 (AGI 100 shows 0.1), and attack speed
		// below is DEX / 100 as a float (DEX 25 shows 0.25).
		float movementSpeed = (float) agi / 1000;

	   	 int damage = str;
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(damage), screenWidth / 2 - startX, screenHeight / 2 - 35, Integer.parseInt("474747", 16), false);
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(movementSpeed), screenWidth / 2 - startX, screenHeight / 2 - 25, Integer.parseInt("474747", 16), false);
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf((float) dex/100), screenWidth / 2 - startX, screenHeight / 2 - 15, Integer.parseInt("474747", 16), false);
	   			   				
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(cor), screenWidth / 2 - startX, screenHeight / 2 + 10, Integer.parseInt("9c8251", 16), false);
	   	 
	   	 // The left attribute column is 90 pixels left of centre, and unspent points sit 55
	   	 // further right. After subtracting 53, the right column is 37 pixels left of centre.
	   	 startX = 90;
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(unspentPoints), screenWidth / 2 - startX + 55, screenHeight / 2 + 21, Integer.parseInt("474747", 16), false);
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(str), screenWidth / 2 - startX, screenHeight / 2 + 30, Integer.parseInt("474747", 16), false);
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(agi), screenWidth / 2 - startX, screenHeight / 2 + 40, Integer.parseInt("474747", 16), false);
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(dex), screenWidth / 2 - startX, screenHeight / 2 + 50, Integer.parseInt("474747", 16), false);
	   	 startX-= 53;
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(vit), screenWidth / 2 - startX, screenHeight / 2 + 30, Integer.parseInt("474747", 16), false);
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(in), screenWidth / 2 - startX, screenHeight / 2 + 40, Integer.parseInt("474747", 16), false);
	   	 GuiHelper.drawString(stack, fontrenderer, String.valueOf(luc), screenWidth / 2 - startX, screenHeight / 2 + 50, Integer.parseInt("474747", 16), false);

	   	 // Level L starts at (2L)^2 experience, the inverse of sqrt(exp) / 2. currentExp is the
	   	 // progress past that start, and maxExp is the span to the next level, 8L + 4, which is
	   	 // never zero. For exp 50, lvl is 3, minExp 36, currentExp 14 and maxExp 28.
	   	 int nextLvl = (lvl+1);
	   	 int minExp = (((lvl * 2) * (lvl * 2)));
	   	 int currentExp = (exp - (lvl * 2) * (lvl * 2));
	   	 int maxExp = ((nextLvl * 2) * (nextLvl * 2)) - minExp;
	   	 int textWidth = fontrenderer.method_1727(currentExp + "/" + maxExp);
	// A translucent track spanning the panel width and 10 pixels high sits under the fill drawn
	// next.
	class_332.method_25294(stack, screenWidth / 2 - statsWidth - 3, screenHeight / 2 - statsHeight / 2 + 137, screenWidth / 2 - 3, screenHeight / 2 - statsHeight / 2 + 147, FastColor.ARGB32.color(125, 0, 0, 0));
	// The two screenWidth / 2 terms cancel, so the full bar is statsWidth (115) wide; the fill
	// scales that by currentExp / maxExp, e.g. 115 / 28 * 14 = 57.5, truncated to 57.
	int expBgWidth = (int) ((float) (screenWidth / 2 - 3 - (screenWidth / 2 - statsWidth- 3)) / maxExp * currentExp);
	class_332.method_25294(stack, screenWidth / 2 - statsWidth - 3, screenHeight / 2 - statsHeight / 2 + 137, screenWidth / 2 - statsWidth  + expBgWidth - 3, screenHeight / 2 - statsHeight / 2 + 147, FastColor.ARGB32.color(220, 110, 50, 110));
	// Centres the progress text on the panel's middle using its measured width.
	GuiHelper.drawString(stack, fontrenderer, currentExp + "/" + maxExp, screenWidth / 2 - statsWidth / 2 - textWidth / 2, screenHeight / 2 + 62, Integer.parseInt("ffffff", 16), false);
    	stack.method_22909();
    	super.method_25394(stack, x, y, delta);
    }
    
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
    	
    	// The key that opens this screen also closes it and consumes the event; other keys go to
    	// the base handling.
    	if(ClientInit.OPEN_SCREEN.method_1417(keyCode, scanCode)) {
            this.method_25419();
    		return true;
    	}    	
    	
        return super.method_25404(keyCode, scanCode, modifiers);
    }
    /**
     * Draws entity at screen point x, y, scaled by size, turned toward the mouse offsets plus the
     * ClientInit rotation values. The entity's own rotation fields are overwritten for the draw
     * and restored afterwards, so the live entity keeps its real pose.
     */
    public static void renderEntityInInventory(int x, int y, int size, float mouseX, float mouseY, class_1309 entity) {
        // atan bounds the mouse offsets below pi / 2. mouseX 40 gives about 0.785, turning the
        // body by about 15.7 and the head by about 31.4 on top of ClientInit.xRot + 180.
        float yawAngle = (float)Math.atan(mouseX / 40.0F);
        float pitchAngle = (float)Math.atan(mouseY / 40.0F);
        class_4587 modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.method_22903();
        // Moves the shared model-view to the target point and mirrors depth. It is pushed here and
        // popped near the end, then reapplied, so later drawing sees the old matrix.
        modelViewStack.method_22904(x, y, 1050.0D);
        modelViewStack.method_22905(1.0F, 1.0F, -1.0F);
        RenderSystem.applyModelViewMatrix();
        class_4587 entityStack = new class_4587();
        entityStack.method_22904(0.0D, 0.0D, 1000.0D);
        entityStack.method_22905(size, size, size);
        // Half a turn about Z, then a tilt about X from ClientInit.yRot and the mouse pitch. The
        // tilt is multiplied into flip before it is conjugated in place below, so the entity stack
        // keeps the unconjugated tilt while the dispatcher gets its inverse.
        Quaternionf flip = new Quaternionf().rotateZ((float) Math.PI);
        Quaternionf tilt = new Quaternionf().rotateX((float)(ClientInit.yRot / Math.PI * 0.1F + pitchAngle * 20.0F * 0.017453292F));
        flip.mul(tilt);
        entityStack.method_22907(flip);
        float oldBodyYaw = entity.field_6283;
        float oldYaw = entity.method_36454();
        float oldPitch = entity.method_36455();
        float oldPrevHeadYaw = entity.field_6259;
        float oldHeadYaw = entity.field_6241;
        entity.field_6283 = ClientInit.xRot + 180.0F + yawAngle * 20.0F;
        entity.method_36456(ClientInit.xRot + 180.0F + yawAngle * 40.0F);
        entity.method_36457(-pitchAngle * 20.0F);
        // Head yaw and previous head yaw are both set to the yaw just applied, so the head matches
        // the body's new facing.
        entity.field_6241 = entity.method_36454();
        entity.field_6259 = entity.method_36454();
        class_308.method_34742();
        // Shifts the model down 0.9 units in the scaled stack before drawing.
        entityStack.method_22904(0.0D, -0.9D, 0.0D);
        class_898 dispatcher = class_310.method_1551().method_1561();
        tilt.conjugate();
        dispatcher.method_24196(tilt);
        // Toggled off for this draw and back on right after it.
        dispatcher.method_3948(false);
        class_4597.class_4598 bufferSource = class_310.method_1551().method_22940().method_23000();
        RenderSystem.runAsFancy(() -> {
            dispatcher.method_3954(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, entityStack, bufferSource, 15728880);
        });
        // Flushes the buffered geometry before the entity fields and matrices are restored.
        bufferSource.method_22993();
        dispatcher.method_3948(true);
        entity.field_6283 = oldBodyYaw;
        entity.method_36456(oldYaw);
        entity.method_36457(oldPitch);
        entity.field_6259 = oldPrevHeadYaw;
        entity.field_6241 = oldHeadYaw;
        modelViewStack.method_22909();
        RenderSystem.applyModelViewMatrix();
        class_308.method_24211();
    }
    /**
     * True when the point lies in the half-open rectangle starting at posX, posY; the last two
     * parameters act as that rectangle's width and height.
     */
    private boolean isMouseOverArea(double mouseX, double mouseY, int posX, int posY, int screenWidth, int screenHeight) {
        return mouseX >= posX && mouseX < posX + screenWidth && mouseY >= posY && mouseY < posY + screenHeight;
    }
}
