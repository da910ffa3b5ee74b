// Stand-in for Minecraft's TameableEntity. No taming is played, so none has an owner.
package net.minecraft;

public abstract class class_1321 extends class_1429 {
    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return false;
    }

    public class_1309 method_6177() {
        return null;
    }
}
