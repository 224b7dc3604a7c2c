/** Stand-in for the game's server-side player, with its client's connection. */
package net.minecraft;

public class class_3222 {
    public final class_634 client = new class_634();
}
