/*
 * Replaces the registration of two attributes to give them wider ranges. Before the original
 * register runs, the max health id gets a class_1329 with default 20, minimum 1 and maximum
 * 102400, with method_26829(true) applied. The attack damage id gets default 2, minimum 0 and
 * maximum 20480. Each is registered under the same id in class_7923.field_41190 and returned;
 * other ids fall through to the original method.
 */
package com.galsato.sao.mixin;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5134.class)
public class EntityAttributesMixin {
    @Inject(at = @At("HEAD"), method = "register", cancellable = true)
    private static void register(final String id, class_1320 attribute, CallbackInfoReturnable<class_1320> info) {

        if(id.equals("generic.max_health")){
            attribute = (new class_1329("attribute.name.generic.max_health", 20.0, 1.0, 102400.0)).method_26829(true);
            class_1320 attributes = class_2378.method_10226(class_7923.field_41190, id, attribute);
            // Setting the return value on this cancellable injection returns early, so the
            // original body never runs for this id.
            info.setReturnValue(attributes);
        }
        else if(id.equals("generic.attack_damage")){
            // Unlike max health, method_26829 is not applied to this attribute.
            class_1320 clampedAttribute = new class_1329("attribute.name.generic.attack_damage", 2.0, 0.0, 20480.0);
            class_1320 attributes = class_2378.method_10226(class_7923.field_41190, id, clampedAttribute);
            info.setReturnValue(attributes);
        }
    }
}
