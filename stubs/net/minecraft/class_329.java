// Stand-in for Minecraft's InGameHud: the game's own hotbar is not drawn here.
package net.minecraft;

public class class_329 extends class_332 {
    public void method_1753(class_4587 matrices, float tickDelta) {
        method_1759(tickDelta, matrices);
    }

    private void method_1759(float tickDelta, class_4587 matrices) {
    }
}
