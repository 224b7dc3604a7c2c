/** Stand-in for the game's horizontal directions. */
package net.minecraft;

public enum class_2350 {
    /**
     * Lacks the game's up and down.
     */
    NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0);

    private final int stepX;
    private final int stepZ;

    class_2350(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public int method_10148() {
        return stepX;
    }

    public int method_10165() {
        return stepZ;
    }
}
