// Stand-in for Minecraft's EntityHurtPlayerCriterion: no advancements are kept.
package net.minecraft;

public class class_2044 {
    public void method_22467(class_3222 player, class_1282 source, float dealt, float taken, boolean blocked) {
    }
}
