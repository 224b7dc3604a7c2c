/** Stand-in for the game's block placement context. */
package net.minecraft;

public record class_1750(class_1937 level, class_2338 pos, class_1799 stack) {
    public class_1937 method_8045() {
        return level;
    }

    public class_2338 method_8037() {
        return pos;
    }

    public class_1799 method_8041() {
        return stack;
    }
}
