/** Stand-in for the game's living entity; only passed along. */
package net.minecraft;

public class class_1309 {}
