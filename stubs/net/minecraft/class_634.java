// Stand-in for Minecraft's ClientPlayNetworkHandler (the stand-in's receivers get none).
package net.minecraft;

public class class_634 {
}
