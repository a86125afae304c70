/*
 * Exercises the AutoShifter mod through the stub client. One shared class_310 holds a world where
 * ORE is field_10442 and STONE is field_10340, and every test starts by calling method_2925 on its
 * game mode. The helpers call the game-mode methods and then return the player's method_5715
 * answer, so a chain of && checks reads the shift state after each step. The tests cover when
 * mining starts and ends shift, switching it with AutoShifter.setEnabled and with the autoshifter
 * command, and how a held sneak key is treated.
 */
package lyn.autoshifter;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class AutoShifterTest {
    static final class_2338 ORE = new class_2338(0, 64, 0);
    static final class_2338 STONE = new class_2338(1, 64, 0);
    static class_310 mc;

    @BeforeEach
    void reset() throws Exception {
        // The client is built only once because its constructor runs every mod entrypoint through
        // Loader.runEntrypoints and becomes the instance that class_746 reads.
        if (mc == null) {
            mc = new class_310();
            mc.field_1687.put(ORE, new class_2680(class_2246.field_10442));
            mc.field_1687.put(STONE, new class_2680(class_2246.field_10340));
        }
        // Calling method_2925 first ends any mining left by the previous test, so a shift it left
        // on does not carry over.
        mc.field_1761.method_2925();
    }

    boolean shift() { return mc.field_1724.method_5715(); }
    boolean mine(class_2338 pos) { mc.field_1761.method_2910(pos, class_2350.field_11036); return shift(); }
    boolean keepMining(class_2338 pos) { mc.field_1761.method_2902(pos, class_2350.field_11036); return shift(); }

    @Test
    void shiftsFromOreStartUntilStopOrNonOre() {
        assertFalse(mine(STONE));
        // Once mining starts on ORE, shift stays on through a new mine call on STONE and a
        // continue on ORE.
        assertTrue(mine(ORE) && mine(STONE) && keepMining(ORE));
        mc.field_1761.method_2925();
        assertFalse(shift());
        mine(ORE);
        // Continuing on STONE turns shift off, and continuing on ORE afterwards leaves it off;
        // isOreBlock(null) must also answer false.
        assertFalse(keepMining(STONE) || keepMining(ORE) || AutoShiftManager.isOreBlock(null));
    }

    @Test
    void disablingStopsShiftAtOnceAndEnablingResumes() {
        AutoShifter.setEnabled(false);
        assertFalse(mine(ORE));
        AutoShifter.setEnabled(true);
        assertFalse(shift());
        mine(ORE);
        AutoShifter.setEnabled(false);
        assertFalse(shift());
        AutoShifter.setEnabled(true);
        assertTrue(shift());
    }

    @Test
    void sneakKeyStillWorksAndIsRecordedAtOreStart() {
        // With the key held, shift is on even on STONE, and starting on ORE records the key as
        // already pressed.
        mc.field_1690.field_1832.method_23481(true);
        assertTrue(mine(STONE) && mine(ORE) && AutoShiftManager.getInstance().wasShiftAlreadyPressed());
        mc.field_1690.field_1832.method_23481(false);
        mine(ORE);
        assertFalse(AutoShiftManager.getInstance().wasShiftAlreadyPressed());
    }

    @Test
    void commandReportsAndSwitchesAutoShift() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured because the stub source prints feedback to System.out.
        System.setOut(new PrintStream(out));
        var commands = ClientCommandManager.getActiveDispatcher();
        var source = new FabricClientCommandSource();
        // Mining ORE first turns shift on, so the checks show "off" dropping it and "on" restoring
        // it mid-mining.
        mine(ORE);
        commands.execute("autoshifter", source);
        commands.execute("autoshifter off", source);
        assertFalse(AutoShifter.isEnabled() || shift());
        commands.execute("autoshifter on", source);
        assertTrue(AutoShifter.isEnabled() && shift());
        System.setOut(console);
        assertEquals("AutoShifter is currently §aenabled§r. Use /autoshifter on or /autoshifter off to toggle.\n"
            + "§cAutoShifter disabled!\n§aAutoShifter enabled!\n", out.toString());
    }
}
