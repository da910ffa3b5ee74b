// Stand-in for Minecraft's Selectable (its Narratable part included).
package net.minecraft;

public interface class_6379 {
    void method_37020(class_6382 builder);
}
