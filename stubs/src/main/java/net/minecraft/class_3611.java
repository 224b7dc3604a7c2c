/** Stand-in for the game's fluid: its source state and tick delay. */
package net.minecraft;

public class class_3611 {
    private final int tickDelay;

    public class_3611(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    public class_3610 method_15729(boolean falling) {
        // The falling flag is ignored here, unlike Minecraft, which stores it in the state.
        return new class_3610(this, true);
    }

    public int method_15789(class_4538 level) {
        return tickDelay;
    }
}
