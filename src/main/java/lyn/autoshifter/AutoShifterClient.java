package lyn.autoshifter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AutoShifterClient implements ClientModInitializer {
    /**
     * Empty because AutoShiftManager creates its instance when the class loads.
     */
    @Override
    public void onInitializeClient() {
        // Nothing to set up here; the command is registered in the common initializer
    }
}
