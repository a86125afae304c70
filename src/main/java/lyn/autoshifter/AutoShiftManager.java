/*
 * Tracks whether the client is breaking a block from a fixed set, so that other hooks can force a
 * true result while that lasts. One shared instance holds two flags. onStartMining sets
 * isMiningOre only when the feature toggle in AutoShifter is on and the block matches, and
 * onStopMining clears it. shouldAutoShift checks the flag and the toggle together. The mixins call
 * the start and stop methods from their hooks and query shouldAutoShift.
 */
package lyn.autoshifter;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class AutoShiftManager {
    /**
     * The constructor is private, so every caller reaches the same flags through getInstance.
     */
    private static final AutoShiftManager INSTANCE = new AutoShiftManager();

    /**
     * Stays true from a matching onStartMining until the next onStopMining. A later start on a
     * non-matching block does not reset it.
     */
    private boolean isMiningOre = false;
    /**
     * Sampled only on a matching start and never cleared, so after stopping it still holds the
     * value from the last ore start.
     */
    private boolean wasShiftPressed = false;

    // Set of blocks that are considered ores
    private static final Set<class_2248> ORE_BLOCKS = new HashSet<>();

    static {
        // Filled once when the class loads and never changed afterwards. Matching compares the
        // object that method_26204 returns against these entries.
        ORE_BLOCKS.add(class_2246.field_10418);
        ORE_BLOCKS.add(class_2246.field_29219);
        ORE_BLOCKS.add(class_2246.field_10212);
        ORE_BLOCKS.add(class_2246.field_29027);
        ORE_BLOCKS.add(class_2246.field_27120);
        ORE_BLOCKS.add(class_2246.field_29221);
        ORE_BLOCKS.add(class_2246.field_10571);
        ORE_BLOCKS.add(class_2246.field_29026);
        ORE_BLOCKS.add(class_2246.field_10080);
        ORE_BLOCKS.add(class_2246.field_29030);
        ORE_BLOCKS.add(class_2246.field_10013);
        ORE_BLOCKS.add(class_2246.field_29220);
        ORE_BLOCKS.add(class_2246.field_10090);
        ORE_BLOCKS.add(class_2246.field_29028);
        ORE_BLOCKS.add(class_2246.field_10442);
        ORE_BLOCKS.add(class_2246.field_29029);
        ORE_BLOCKS.add(class_2246.field_23077);
        ORE_BLOCKS.add(class_2246.field_10213);
        ORE_BLOCKS.add(class_2246.field_22109);
    }

    private AutoShiftManager() {
    }

    public static AutoShiftManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null state yields false, so callers can pass a lookup result without checking it first.
     */
    public static boolean isOreBlock(class_2680 blockState) {
        if (blockState == null) {
            return false;
        }
        return ORE_BLOCKS.contains(blockState.method_26204());
    }

    /**
     * While the toggle is off this returns before looking at the block. Turning the toggle on
     * later does not retroactively start tracking a block that is already being broken.
     */
    public void onStartMining(class_2680 blockState) {
        if (!AutoShifter.isEnabled()) {
            return;
        }

        if (isOreBlock(blockState)) {
            class_310 mc = class_310.method_1551();
            // field_1690 is dereferenced just below, so the start is abandoned and the flags stay
            // as they were.
            if (mc.field_1724 == null || mc.field_1690 == null) {
                return;
            }
            this.wasShiftPressed = mc.field_1690.field_1832.method_1434();
            this.isMiningOre = true;
            AutoShifter.LOGGER.debug("Started mining ore block: {}", blockState.method_26204());
        }
    }

    /**
     * Safe to call repeatedly. The debug line is logged only on an actual change from true to
     * false.
     */
    public void onStopMining() {
        if (isMiningOre) {
            this.isMiningOre = false;
            AutoShifter.LOGGER.debug("Stopped mining ore block");
        }
    }

    /**
     * Checking the toggle here as well means that /autoshifter off takes effect at once, even
     * while isMiningOre is still true.
     */
    public boolean shouldAutoShift() {
        return isMiningOre && AutoShifter.isEnabled();
    }

    public boolean wasShiftAlreadyPressed() {
        return wasShiftPressed;
    }

    public boolean isMiningOre() {
        return isMiningOre;
    }
}
