/*
 * Injects at the start of class_922.method_38563. For any class_1657 whose name is in
 * UpsideDownPlayers, the call returns true at once; every other entity falls through to the
 * original method.
 */
package midetec.mixin;

import midetec.UpsideDownPlayers;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_922.class)
public class LivingEntityRendererMixin {

    @Inject(method = "method_38563", at = @At("HEAD"), cancellable = true)
    private static void flipMarkedPlayers(class_1309 entity, CallbackInfoReturnable<Boolean> cir) {
        // Names are compared as exact strings from method_5477().getString(), so case and spacing
        // must match what was marked.
        if (entity instanceof class_1657 && UpsideDownPlayers.names().contains(entity.method_5477().getString())) {
            // On a cancellable callback, setting a return value also cancels the rest of the
            // target method.
            cir.setReturnValue(true);
        }
    }
}
