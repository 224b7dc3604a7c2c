/** Stand-in for the game's block getter. */
package net.minecraft;

public interface class_1922 {
    class_2680 getBlockState(class_2338 pos);

    default class_3610 method_8316(class_2338 pos) {
        return getBlockState(pos).fluid();
    }
}
