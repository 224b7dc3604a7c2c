/** Stand-in for the game's client; only passed along. */
package net.minecraft;

public class class_310 {}
