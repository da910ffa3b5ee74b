// Stand-in for Minecraft's SoundEvent.
package net.minecraft;

public class class_3414 {
    /** No sound is played here, so the id is not kept. */
    public class_3414(class_2960 id) {
    }
}
