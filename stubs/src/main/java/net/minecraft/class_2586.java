/** Stand-in for the game's block entity; only passed along. */
package net.minecraft;

public class class_2586 {}
