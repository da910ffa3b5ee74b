// Stand-in for Minecraft's DiffuseLighting: no lights are set.
package net.minecraft;

public class class_308 {
    public static void method_34742() {
    }

    public static void method_24211() {
    }
}
