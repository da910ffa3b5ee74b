// Stand-in for Minecraft's WolfEntity.
package net.minecraft;

public class class_1493 extends class_1321 implements class_5354 {
    public class_1493(class_1937 world) {
        super(class_1299.WOLF, world);
    }
}
