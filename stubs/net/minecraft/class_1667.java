// Stand-in for Minecraft's ArrowEntity.
package net.minecraft;

/**
 * This class has no potion effects, unlike Minecraft.
 */
public class class_1667 extends class_1665 {
    public class_1667(class_1937 world, class_1297 owner) {
        super(class_1299.ARROW, world, owner);
    }
}
