// Stand-in for Minecraft's Profiler: nothing is timed.
package net.minecraft;

public class class_3695 {
    public void method_15396(String location) {
    }

    public void method_15407() {
    }
}
