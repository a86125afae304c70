// Stand-in for Minecraft's direction.
package net.minecraft;

public enum class_2350 {
    /**
     * Only one constant here, where Minecraft's direction has six.
     */
    field_11036
}
