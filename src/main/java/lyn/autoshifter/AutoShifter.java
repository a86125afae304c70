/*
 * Holds the feature's global on/off flag and exposes it through a client command. onInitialize
 * registers a callback that adds "autoshifter" with "on" and "off" subcommands, which set the
 * flag. The bare command only reports the current state. The flag is static and is read by
 * AutoShiftManager on each query.
 */
package lyn.autoshifter;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoShifter implements ModInitializer {
    public static final String MOD_ID = "autoshifter";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Starts true, so the feature is active until someone runs "/autoshifter off".
     */
    private static boolean enabled = true;

    @Override
    public void onInitialize() {
        LOGGER.info("AutoShifter initializing...");

        // Register the /autoshifter command
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // In Brigadier each executes handler returns 1 to signal one successful run.
            dispatcher.register(
                ClientCommandManager.literal("autoshifter")
                    .then(ClientCommandManager.literal("on")
                        .executes(context -> {
                            enabled = true;
                            context.getSource().sendFeedback(class_2561.method_43470("§aAutoShifter enabled!"));
                            return 1;
                        }))
                    .then(ClientCommandManager.literal("off")
                        .executes(context -> {
                            enabled = false;
                            context.getSource().sendFeedback(class_2561.method_43470("§cAutoShifter disabled!"));
                            return 1;
                        }))
                    .executes(context -> {
                        // §a and §c color the status word green or red. The §r in the message
                        // resets the formatting so the rest of the text is uncolored.
                        String status = enabled ? "§aenabled" : "§cdisabled";
                        context.getSource().sendFeedback(class_2561.method_43470("AutoShifter is currently " + status + "§r. Use /autoshifter on or /autoshifter off to toggle."));
                        return 1;
                    })
            );
        });

        LOGGER.info("AutoShifter initialized successfully!");
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Has the same effect as the on/off subcommands, but sends no chat feedback.
     */
    public static void setEnabled(boolean enabled) {
        AutoShifter.enabled = enabled;
    }
}
