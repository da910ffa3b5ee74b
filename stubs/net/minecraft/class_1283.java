// Stand-in for Minecraft's DamageTracker: no death messages are built.
package net.minecraft;

public class class_1283 {
    public void method_5547(class_1282 source, float originalHealth, float damage) {
    }
}
