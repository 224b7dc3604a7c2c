/** Stand-in for the game's repeater: delay, and red dust particles while powered. */
package net.minecraft;

public class class_2462 extends class_2312 {
    public class_2462(class_4970.class_2251 properties) {
        super(properties);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Lacks the game's locked property.
        builder.method_11667(class_2741.field_12481, class_2741.field_12494, class_2741.field_12484);
    }

    public class_2680 method_9605(class_1750 context) {
        return super.method_9605(context);
    }

    public class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        if (state.method_11654(class_2741.field_12484)) {
            // The game offsets this randomly and may place it by delay.
            level.method_8406(class_2390.field_11188, pos.method_10263() + 0.5, pos.method_10264() + 0.4, pos.method_10260() + 0.5, 0.0, 0.0, 0.0);
        }
    }
}
