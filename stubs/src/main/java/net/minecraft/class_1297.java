/** Stand-in for the game's entity; only passed along. */
package net.minecraft;

public class class_1297 {}
