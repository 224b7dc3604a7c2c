/** Stand-in for the game's dust particle options. */
package net.minecraft;

public record class_2390(int color, float scale) {
    public static final class_2390 field_11188 = new class_2390(class_9848.method_61318(1.0F, 1.0F, 0.0F, 0.0F), 1.0F);
}
