/** Stand-in for the game's blocks. */
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251("air"));
    /**
     * Always a source here; the game's water reads its level property.
     */
    public static final class_2248 field_10382 = new class_2248(new class_4970.class_2251("water")) {
        protected class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    };
    public static final class_2248 STONE = new class_2248(new class_4970.class_2251("stone"));
    public static final class_2248 field_10091 = new class_2457(new class_4970.class_2251("redstone_wire"));
    public static final class_2248 COMPARATOR = new class_2286(new class_4970.class_2251("comparator"));
    public static final class_2248 REPEATER = new class_2462(new class_4970.class_2251("repeater"));
}
