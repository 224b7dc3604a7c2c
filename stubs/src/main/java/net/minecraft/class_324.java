/** Stand-in for the client's block colours. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_324 {
    private final Map<class_2248, class_322> providers = new HashMap<>();

    public static class_324 method_1689() {
        class_324 colors = new class_324();
        colors.method_1690((state, level, pos, tintIndex) -> class_2457.method_10487(state.method_11654(class_2457.field_11432)), class_2246.field_10091);
        colors.method_1690((state, level, pos, tintIndex) -> 0x3F76E4, class_2246.field_10382);
        return colors;
    }

    public void method_1690(class_322 provider, class_2248... blocks) {
        for (class_2248 block : blocks) {
            providers.put(block, provider);
        }
    }

    public int tint(class_2680 state) {
        // A block with no provider throws here; the game returns -1.
        return providers.get(state.method_26204()).getColor(state, null, null, 0);
    }
}
