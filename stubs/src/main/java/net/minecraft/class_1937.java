/** Stand-in for the game's level: states by position, scheduled ticks, particles and popped stacks. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    /** A scheduled tick of a fluid or a block. */
    public record Tick(class_2338 pos, Object type, int delay) {}

    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    public final List<Tick> ticks = new ArrayList<>();
    public final List<class_2390> particles = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public class_2680 getBlockState(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8608() {
        return client;
    }

    /**
     * Ignores flags and always returns true; the game returns false when the state is unchanged.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        if (drop) {
            class_2248.method_9610(getBlockState(pos), this, pos, null);
        }
        // Always leaves air; the game puts the block's fluid back.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
        ticks.add(new Tick(pos, fluid, delay));
    }

    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        ticks.add(new Tick(pos, block, delay));
    }

    public void method_8406(class_2390 particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
}
