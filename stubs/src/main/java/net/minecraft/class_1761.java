/** Stand-in for the game's creative mode tab; only named in keys. */
package net.minecraft;

public class class_1761 {}
