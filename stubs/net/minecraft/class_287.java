// Stand-in for Minecraft's BufferBuilder.
package net.minecraft;

public class class_287 {
}
