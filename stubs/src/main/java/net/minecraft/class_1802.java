/** Stand-in for the game's items; each block item is the item its block drops. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1802 {
    /**
     * This map holds only the block items made below, while the game's map holds every registered
     * block item.
     */
    public static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();
    public static final class_1792 field_8725 = block(class_2246.field_10091);
    public static final class_1792 field_8705 = new class_1792(new class_1792.class_1793());
    public static final class_1792 STONE = block(class_2246.STONE);
    public static final class_1792 COMPARATOR = block(class_2246.COMPARATOR);
    public static final class_1792 REPEATER = block(class_2246.REPEATER);

    private static class_1792 block(class_2248 block) {
        class_1792 item = new class_1747(block, new class_1792.class_1793());
        BY_BLOCK.put(block, item);
        return item;
    }
}
