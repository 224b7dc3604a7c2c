/** Stand-in for the game's game rule category; only passed along. */
package net.minecraft;

public final class class_5198 {
    public static final class_5198 field_24100 = new class_5198();
}
