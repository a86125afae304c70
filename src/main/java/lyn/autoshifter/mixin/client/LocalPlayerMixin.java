/*
 * Mixes into class_746 so that method_5715 reports true whenever AutoShiftManager says
 * auto-shifting is active.
 */
package lyn.autoshifter.mixin.client;

import lyn.autoshifter.AutoShiftManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class LocalPlayerMixin {

    /**
     * At RETURN the original result is already computed. It is replaced only when shouldAutoShift
     * is true and is never forced to false.
     */
    @Inject(method = "method_5715", at = @At("RETURN"), cancellable = true)
    private void onIsShiftKeyDown(CallbackInfoReturnable<Boolean> cir) {
        // If we should auto-shift, return true
        if (AutoShiftManager.getInstance().shouldAutoShift()) {
            cir.setReturnValue(true);
        }
    }
}
