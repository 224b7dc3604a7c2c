/** Stand-in for the game's player; only passed along. */
package net.minecraft;

public class class_1657 {}
