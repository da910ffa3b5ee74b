// Stand-in for Minecraft's PlayerEntityModel.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    /** Slim arms change the model's cuboids only, which nothing here draws. */
    public class_591(class_630 root, boolean thinArms) {
        super(root);
    }
}
