// Stand-in for Minecraft's KeyBinding: a binding counts the presses of its key until they are read.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private final int code;
    private int timesPressed;

    /** No controls screen lists bindings here, so the name and category are not kept. */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        KEY_TO_BINDINGS.put(code, this);
    }

    public static void onKeyPressed(int code) {
        class_304 binding = KEY_TO_BINDINGS.get(code);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == code;
    }
}
