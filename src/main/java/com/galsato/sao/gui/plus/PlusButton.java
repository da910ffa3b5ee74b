/*
 * A client-only button on ClickablePlusWidget that passes clicks to a PressAction callback and
 * tooltip drawing to a TooltipSupplier. renderButton first draws the base widget, then the
 * tooltip, but only while the button is hovered. method_37020 adds the default narrations and then
 * any text the supplier hands over. Both constructors set visible from their argument.
 */
package com.galsato.sao.gui.plus;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_6381;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class PlusButton extends ClickablePlusWidget {
    /**
     * A no-op tooltip, used by the constructor that takes no supplier. Its supply is also the
     * empty default, so narration gets only the default entries.
     */
    public static final TooltipSupplier EMPTY = (buttonWidget, matrixStack, mouseX, mouseY) -> {
    };
    protected final PressAction onPress;
    protected final TooltipSupplier tooltipSupplier;

    public PlusButton(int x, int y, int width, int height, class_2561 message, PressAction onPress, boolean visible) {
        this(x, y, width, height, message, onPress, EMPTY, visible);
        super.visible = visible;
    }

    public PlusButton(int x, int y, int width, int height, class_2561 message, PressAction onPress, TooltipSupplier tooltipSupplier, boolean visible) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.tooltipSupplier = tooltipSupplier;
        super.visible = visible;
    }

    @Override
    public void onPress() {
        this.onPress.onPress(this);
    }

    @Override
    public void renderButton(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.renderButton(matrices, mouseX, mouseY, delta);
        if (this.isHovered()) {
            this.renderTooltip(matrices, mouseX, mouseY);
        }

    }

    @Override
    public void renderTooltip(class_4587 matrices, int mouseX, int mouseY) {
        this.tooltipSupplier.onTooltip(this, matrices, mouseX, mouseY);
    }

    public void method_37020(class_6382 narrationMessageBuilder) {
        this.appendDefaultNarrations(narrationMessageBuilder);
        // Each text the supplier passes to the consumer becomes one more narration entry.
        // Suppliers that keep the default supply add none.
        this.tooltipSupplier.supply((text) -> {
            narrationMessageBuilder.method_37034(class_6381.field_33790, text);
        });
    }

    @Environment(EnvType.CLIENT)
    public interface PressAction {
        void onPress(PlusButton plusButton);
    }

    @Environment(EnvType.CLIENT)
    public interface TooltipSupplier {
        void onTooltip(PlusButton button, class_4587 matrixStack, int mouseX, int mouseY);

        /**
         * The default adds no narration text. Override it to narrate what the tooltip shows.
         */
        default void supply(Consumer<class_2561> consumer) {
        }
    }
}
