/** Stand-in for the game's block hit result; only passed along. */
package net.minecraft;

public class class_3965 {}
