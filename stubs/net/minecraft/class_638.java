// Stand-in for Minecraft's client level.
package net.minecraft;

import java.util.HashMap;

public class class_638 extends HashMap<class_2338, class_2680> {
    /**
     * An unset position gives null here, where Minecraft's level gives an air state.
     */
    public class_2680 method_8320(class_2338 pos) { return get(pos); }
}
