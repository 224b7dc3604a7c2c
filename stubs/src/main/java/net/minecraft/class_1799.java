/** Stand-in for the game's item stack. */
package net.minecraft;

/**
 * As a record, stacks here are equal by item and count, while the game's item stack keeps identity
 * equality.
 */
public record class_1799(class_1792 item, int count) {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    public class_1799 method_56701(class_1792 other, int count) {
        return this.count == 0 ? field_8037 : new class_1799(other, count);
    }
}
