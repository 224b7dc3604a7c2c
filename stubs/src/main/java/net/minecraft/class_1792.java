/** Stand-in for the game's item and its settings. */
package net.minecraft;

public class class_1792 {
    protected final class_1793 properties;

    public class_1792(class_1793 properties) {
        // Settings without an id are accepted here, while the game's item throws when its settings
        // lack an id.
        this.properties = properties;
    }

    public class_1792 method_8389() {
        return this;
    }

    public String descriptionId() {
        return "item." + properties.id.location().namespace() + "." + properties.id.location().path();
    }

    public static class class_1793 {
        class_5321<class_1792> id;
        boolean blockDescriptionId;

        public class_1793 method_63686(class_5321<class_1792> id) {
            this.id = id;
            return this;
        }

        public class_1793 method_63687() {
            blockDescriptionId = true;
            return this;
        }
    }
}
