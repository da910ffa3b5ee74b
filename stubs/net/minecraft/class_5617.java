// Stand-in for Minecraft's EntityRendererFactory and its Context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617 {
    final class class_5618 {
        final class_327 textRenderer;

        public class_5618(class_327 textRenderer) {
            this.textRenderer = textRenderer;
        }

        /** Bakes a registered model layer. */
        public class_630 method_32167(class_5601 layer) {
            return EntityModelLayerRegistry.PROVIDERS.get(layer).createModelData().method_32109();
        }
    }
}
