// Stand-in for Minecraft's PlayerHurtEntityCriterion: no advancements are kept.
package net.minecraft;

public class class_2115 {
    public void method_9097(class_3222 player, class_1297 entity, class_1282 source, float dealt, float taken, boolean blocked) {
    }
}
