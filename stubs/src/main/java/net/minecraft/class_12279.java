/** Stand-in for the game's game rule: its id, default, parser and command result. */
package net.minecraft;

import java.util.function.Function;
import java.util.function.ToIntFunction;

public record class_12279<T>(class_2960 id, T defaultValue, Function<String, T> parser, ToIntFunction<T> commandResult) {}
