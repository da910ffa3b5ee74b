/*
 * Draws a 2 px plus sign and turns left clicks into onPress calls, which subclasses supply. The
 * render pass refreshes the hovered flag before drawing, and the bar colour reads that flag. The
 * click handler and the hover update share the same bounds test, so what lights up is exactly what
 * can be clicked.
 */
package com.galsato.sao.gui.plus;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4587;
import net.minecraft.class_6379;
import net.minecraft.class_6381;
import net.minecraft.class_6382;

/**
 * A small clickable square showing a plus sign. It draws only while visible, and a left click
 * inside its bounds while visible calls onPress.
 */
@Environment(EnvType.CLIENT)
public abstract class ClickablePlusWidget implements class_364, class_4068, class_6379 {
    public int x;
    public int y;
    protected int width;
    protected int height;
    protected class_2561 message;
    public boolean visible = true;
    protected boolean hovered;

    public ClickablePlusWidget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public abstract void onPress();

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (this.visible) {
            // This is the only place hovered changes, so isHovered and the colour reflect the
            // mouse at the last visible render; while hidden, hovered keeps its old value.
            this.hovered = this.isInside(mouseX, mouseY);
            this.renderButton(matrices, mouseX, mouseY, delta);
        }
    }

    /**
     * The plus sign: a horizontal and a vertical bar through the middle, white while hovered.
     */
    public void renderButton(class_4587 matrices, int mouseX, int mouseY, float delta) {
        int color = this.hovered ? 0xFFFFFFFF : 0xFF474747;
        // Each bar is 2 px thick, running from height/2 - 1 to height/2 + 1 with integer halving;
        // for a 9x9 widget at y 148 the horizontal bar covers y 151 and 152 across the full width.
        class_332.method_25294(matrices, this.x, this.y + this.height / 2 - 1, this.x + this.width, this.y + this.height / 2 + 1, color);
        class_332.method_25294(matrices, this.x + this.width / 2 - 1, this.y, this.x + this.width / 2 + 1, this.y + this.height, color);
    }

    public boolean isHovered() {
        return this.hovered;
    }

    public void renderTooltip(class_4587 matrices, int mouseX, int mouseY) {
    }

    protected void appendDefaultNarrations(class_6382 builder) {
        builder.method_37034(class_6381.field_33788, this.message);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Button 0 is the left mouse button; returning true marks the click handled, while a
        // hidden widget or an outside click returns false so others can take it.
        if (this.visible && button == 0 && this.isInside(mouseX, mouseY)) {
            this.onPress();
            return true;
        }
        return false;
    }

    /**
     * Left and top edges are inclusive, right and bottom exclusive, so a 9-wide widget at x 140
     * accepts x from 140 up to, but not including, 149.
     */
    private boolean isInside(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }
}
