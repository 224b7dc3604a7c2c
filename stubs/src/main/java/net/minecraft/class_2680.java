/** Stand-in for the game's block state: a block and a value for each of its properties. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        return (T) values.get(held(property));
    }

    /**
     * Accepts any value, where the game throws for one outside the property's list and returns
     * shared state instances.
     */
    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Object> changed = new HashMap<>(values);
        changed.put(held(property), value);
        return new class_2680(block, changed);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    private class_2769<?> held(class_2769<?> property) {
        if (!method_28498(property)) {
            throw new IllegalArgumentException("Cannot use property " + property.name + " as it does not exist in " + block.descriptionId());
        }
        return property;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26184(class_4538 level, class_2338 pos) {
        return block.canSurvive(this, level, pos);
    }

    /** After-break effects; the stand-in has none. */
    public void method_26180(class_3218 level, class_2338 pos, class_1799 tool, boolean dropExperience) {}

    public class_3610 fluid() {
        return block.method_9545(this);
    }
}
