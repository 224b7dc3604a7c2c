/** Stand-in for the game's block behaviour, the base of every block. */
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 properties;

    protected class_4970(class_2251 properties) {
        this.properties = properties;
    }

    protected class_3610 method_9545(class_2680 state) {
        return new class_3610(class_3612.EMPTY, false);
    }

    /** Neighbour update: the state the block takes after its neighbour changed. */
    public class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected boolean canSurvive(class_2680 state, class_4538 level, class_2338 pos) {
        return true;
    }

    /** Dust and diodes survive only on a non-air block. */
    protected static boolean onBlock(class_4538 level, class_2338 pos) {
        return level.getBlockState(pos.below()).method_26204() != class_2246.field_10124;
    }

    public static class class_2251 {
        final String name;

        public class_2251(String name) {
            this.name = name;
        }
    }
}
