// Stand-in for Minecraft's client.
package net.minecraft;

import net.fabricmc.loader.Loader;

/**
 * Unlike Minecraft, no-argument construction here runs mod entrypoints.
 */
public class class_310 {
    private static class_310 instance;
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724 = new class_746();
    public final class_315 field_1690 = new class_315();
    public final class_636 field_1761 = new class_636();

    public class_310() throws Exception {
        instance = this;
        Loader.runEntrypoints();
    }

    public static class_310 method_1551() { return instance; }
}
