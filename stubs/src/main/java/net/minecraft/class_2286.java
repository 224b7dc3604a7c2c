/** Stand-in for the game's comparator. */
package net.minecraft;

public class class_2286 extends class_2312 {
    public class_2286(class_4970.class_2251 properties) {
        super(properties);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Lacks the game's comparator mode property.
        builder.method_11667(class_2741.field_12481, class_2741.field_12484);
    }

    public class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }
}
