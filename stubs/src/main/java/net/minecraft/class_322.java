/** Stand-in for the game's block colour provider. */
package net.minecraft;

public interface class_322 {
    int getColor(class_2680 state, class_1922 level, class_2338 pos, int tintIndex);
}
