/** Stand-in for the game's utilities. */
package net.minecraft;

import java.util.function.Consumer;

public final class class_156 {
    public static <T> T method_654(T object, Consumer<? super T> setup) {
        setup.accept(object);
        return object;
    }
}
