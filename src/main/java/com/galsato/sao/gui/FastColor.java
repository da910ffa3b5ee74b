package com.galsato.sao.gui;

public class FastColor {
    public static class ARGB32 {
        /**
         * Packs the four 0..255 channels as 0xAARRGGBB.
         */
        public static int color(int alpha, int red, int green, int blue) {
            return alpha << 24 | red << 16 | green << 8 | blue;
        }
    }
}
