// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft;

public class class_636 {
    /**
     * These bodies do nothing, unlike Minecraft's game mode, which breaks blocks and talks to the
     * server.
     */
    public boolean method_2910(class_2338 pos, class_2350 direction) { return true; }
    public void method_2925() { }
    public boolean method_2902(class_2338 pos, class_2350 direction) { return true; }
}
