/** Stand-in for the game's saved world data. */
package net.minecraft;

public class class_5219 {
    private final class_1928 rules = new class_1928();

    public class_1928 method_146() {
        return rules;
    }
}
