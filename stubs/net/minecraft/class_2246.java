// Stand-in for Minecraft's blocks.
package net.minecraft;

import java.util.Arrays;

/**
 * Only these twenty blocks exist here; Minecraft's blocks class defines every block.
 */
public enum class_2246 implements class_2248 {
    field_10418("coal_ore"), field_29219("deepslate_coal_ore"), field_10212("iron_ore"), field_29027("deepslate_iron_ore"),
    field_27120("copper_ore"), field_29221("deepslate_copper_ore"), field_10571("gold_ore"), field_29026("deepslate_gold_ore"),
    field_10080("redstone_ore"), field_29030("deepslate_redstone_ore"), field_10013("emerald_ore"), field_29220("deepslate_emerald_ore"),
    field_10090("lapis_ore"), field_29028("deepslate_lapis_ore"), field_10442("diamond_ore"), field_29029("deepslate_diamond_ore"),
    field_23077("nether_gold_ore"), field_10213("nether_quartz_ore"), field_22109("ancient_debris"), field_10340("stone");

    private final String id;

    class_2246(String id) { this.id = id; }

    public static class_2246 byId(String id) {
        return Arrays.stream(values()).filter(block -> block.id.equals(id)).findAny().orElseThrow(() -> new IllegalArgumentException("unknown block " + id));
    }
}
