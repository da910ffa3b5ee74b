// Stand-in for Minecraft's ServerPlayNetworkHandler (the stand-in's receivers get none).
package net.minecraft;

public class class_3244 {
}
