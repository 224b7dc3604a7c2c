/** Stand-in for the game's state definition; its builder collects a block's properties. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_2689 {
    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Minecraft rejects duplicate property names here; this stub does not.
            properties.addAll(List.of(added));
            return this;
        }

        /** The state holding each property's first value. */
        class_2680 any() {
            Map<class_2769<?>, Object> values = new HashMap<>();
            properties.forEach(property -> values.put(property, property.values.get(0)));
            return new class_2680((class_2248) owner, values);
        }
    }
}
