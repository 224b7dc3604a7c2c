/** Stand-in for the game's shared block state properties. */
package net.minecraft;

import java.util.List;

public final class class_2741 {
    public static final class_2746 field_12508 = new class_2746("waterlogged");
    public static final class_2746 field_12484 = new class_2746("powered");
    public static final class_2769<class_2350> field_12481 = new class_2769<>("facing", List.of(class_2350.values()));
    public static final class_2769<Integer> field_12494 = new class_2769<>("delay", List.of(1, 2, 3, 4));
}
