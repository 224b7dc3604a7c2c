/** Stand-in for the game's block: its state definition, default state, placement and drops. */
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 {
    private class_2680 field_10646;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        method_9590(builder.any());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    protected final void method_9590(class_2680 state) {
        field_10646 = state;
    }

    public final class_2680 method_9564() {
        return field_10646;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public String descriptionId() {
        return "block.minecraft." + properties.name;
    }

    /** Each block drops one of its own item, if it has one. */
    public static List<class_1799> method_9562(class_2680 state, class_3218 level, class_2338 pos, class_2586 blockEntity) {
        class_1792 item = class_1802.BY_BLOCK.get(state.method_26204());
        return item == null ? List.of() : List.of(new class_1799(item));
    }

    /**
     * Ignores the entity and tool, which the game hands to the loot table, so enchantments such as
     * silk touch change nothing here.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 level, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        return method_9562(state, level, pos, blockEntity);
    }

    /**
     * Only records the stack; the game spawns it as an item entity near the position.
     */
    public static void method_9577(class_1937 level, class_2338 pos, class_1799 stack) {
        level.drops.add(stack);
    }

    public static void method_9497(class_2680 state, class_1937 level, class_2338 pos) {
        method_9610(state, level, pos, null);
    }

    public static void method_9610(class_2680 state, class_1936 level, class_2338 pos, class_2586 blockEntity) {
        if (level instanceof class_3218 server) {
            method_9562(state, server, pos, blockEntity).forEach(stack -> method_9577(server, pos, stack));
        }
    }

    public static void method_9511(class_2680 state, class_1937 level, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        method_9610(state, level, pos, blockEntity);
    }
}
