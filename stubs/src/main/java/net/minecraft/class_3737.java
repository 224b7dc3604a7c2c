/** Stand-in for the game's waterloggable block: takes water in, refuses it twice, gives it to a bucket. */
package net.minecraft;

public interface class_3737 {
    default boolean method_10310(class_1309 entity, class_1922 level, class_2338 pos, class_2680 state, class_3611 fluid) {
        return fluid == class_3612.field_15910 && !state.method_11654(class_2741.field_12508);
    }

    default boolean method_10311(class_1936 level, class_2338 pos, class_2680 state, class_3610 fluid) {
        if (state.method_11654(class_2741.field_12508) || fluid.method_15772() != class_3612.field_15910) {
            return false;
        }
        if (!level.method_8608()) {
            level.method_8652(pos, state.method_11657(class_2741.field_12508, true), 3);
            level.method_64312(pos, fluid.method_15772(), fluid.method_15772().method_15789(level));
        }
        return true;
    }

    default class_1799 method_9700(class_1309 entity, class_1936 level, class_2338 pos, class_2680 state) {
        if (!state.method_11654(class_2741.field_12508)) {
            return class_1799.field_8037;
        }
        // Unlike Minecraft, a block that can no longer survive is not broken here.
        level.method_8652(pos, state.method_11657(class_2741.field_12508, false), 3);
        return new class_1799(class_1802.field_8705);
    }
}
