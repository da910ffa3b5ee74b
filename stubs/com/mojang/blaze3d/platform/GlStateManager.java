// Stand-in for Blaze3D's GlStateManager: only the blend factors the mod names.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum class_4535 {
        SRC_COLOR
    }

    public enum class_4534 {
        ONE_MINUS_SRC_ALPHA
    }
}
