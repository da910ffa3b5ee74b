// Stand-in for Minecraft's NarrationPart: TITLE and HINT.
package net.minecraft;

public enum class_6381 {
    field_33788,
    field_33790
}
