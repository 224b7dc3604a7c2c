/** Stand-in for the game's redstone wire: power, a dot or cross shape, its colour table and particles. */
package net.minecraft;

import java.util.stream.IntStream;

public class class_2457 extends class_2248 {
    public static final class_2769<Integer> field_11432 = new class_2769<>("power", IntStream.range(0, 16).boxed().toList());
    /**
     * One flag stands in for the game's four side connection properties.
     */
    public static final class_2746 CROSS = new class_2746("cross");
    private static final int[] field_24466 = new int[16];
    private final class_2680 field_24733;

    static {
        for (int power = 0; power < 16; power++) {
            // Pure red scaled by power; the game's table differs, starting dim red, not black.
            field_24466[power] = class_9848.method_61318(1.0F, power / 15.0F, 0.0F, 0.0F);
        }
    }

    public class_2457(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(CROSS, false));
        field_24733 = method_9564().method_11657(CROSS, true);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11432, CROSS);
    }

    public static int method_10487(int power) {
        return field_24466[power];
    }

    public class_2680 method_9605(class_1750 context) {
        return field_24733;
    }

    /** Rebuilds the wire's state from its default, keeping power and shape. */
    public class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return method_9564().method_11657(field_11432, state.method_11654(field_11432)).method_11657(CROSS, state.method_11654(CROSS));
    }

    protected boolean canSurvive(class_2680 state, class_4538 level, class_2338 pos) {
        return onBlock(level, pos);
    }

    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        int power = state.method_11654(field_11432);
        if (power != 0) {
            // The game spawns these with a random chance along connected sides.
            level.method_8406(new class_2390(field_24466[power], 1.0F), pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5, 0.0, 0.0, 0.0);
        }
    }

    /** Toggles between dot and cross. */
    public void method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        class_2680 toggled = (state.method_11654(CROSS) ? method_9564() : field_24733).method_11657(field_11432, state.method_11654(field_11432));
        level.method_8652(pos, toggled, 3);
    }
}
