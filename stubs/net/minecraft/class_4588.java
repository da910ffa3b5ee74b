// Stand-in for Minecraft's VertexConsumer: where a model's draw goes, with its layer's texture.
package net.minecraft;

public class class_4588 {
    public final class_2960 texture;

    public class_4588(class_2960 texture) {
        this.texture = texture;
    }
}
