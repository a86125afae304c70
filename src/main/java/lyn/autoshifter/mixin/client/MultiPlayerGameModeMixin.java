/*
 * Injects at HEAD of three class_636 methods to drive AutoShiftManager. method_2910 starts
 * tracking using the state at pos, and method_2925 stops it. method_2902 stops it when the block
 * at pos does not match. All state lookups go through field_1687 of the client instance and are
 * skipped when it is null.
 */
package lyn.autoshifter.mixin.client;

import lyn.autoshifter.AutoShiftManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class MultiPlayerGameModeMixin {

    @Inject(method = "method_2910", at = @At("HEAD"))
    private void onStartDestroyBlock(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        class_310 mc = class_310.method_1551();
        // If field_1687 is null, no start call is made and the manager's state is left unchanged.
        if (mc.field_1687 != null) {
            class_2680 blockState = mc.field_1687.method_8320(pos);
            AutoShiftManager.getInstance().onStartMining(blockState);
        }
    }

    @Inject(method = "method_2925", at = @At("HEAD"))
    private void onStopDestroyBlock(CallbackInfo ci) {
        // Unconditional, because onStopMining already ignores the call when nothing is being
        // tracked.
        AutoShiftManager.getInstance().onStopMining();
    }

    /**
     * This hook only ever clears the flag. Moving onto an ore here does not start auto-shifting
     * unless the method_2910 hook runs for that block.
     */
    @Inject(method = "method_2902", at = @At("HEAD"))
    private void onContinueDestroyBlock(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        // Stop auto-shifting when the block being destroyed is not an ore
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 != null) {
            class_2680 blockState = mc.field_1687.method_8320(pos);
            // A null lookup counts as a non-match here, so it also clears the flag.
            if (!AutoShiftManager.isOreBlock(blockState)) {
                AutoShiftManager.getInstance().onStopMining();
            }
        }
    }
}
