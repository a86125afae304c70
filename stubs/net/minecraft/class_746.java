// Stand-in for Minecraft's local player.
package net.minecraft;

public class class_746 {
    public boolean method_5715() { return class_310.method_1551().field_1690.field_1832.method_1434(); }
}
