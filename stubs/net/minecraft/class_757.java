// Stand-in for Minecraft's GameRenderer: its one shader the mod asks for.
package net.minecraft;

public class class_757 {
    private static final class_5944 RENDER_TYPE_CUTOUT = new class_5944();

    public static class_5944 method_34497() {
        return RENDER_TYPE_CUTOUT;
    }
}
