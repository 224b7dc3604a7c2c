/** Stand-in for the game's diode block, the base of comparator and repeater. */
package net.minecraft;

public abstract class class_2312 extends class_2248 {
    protected class_2312(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(class_2741.field_12484, false));
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    protected boolean canSurvive(class_2680 state, class_4538 level, class_2338 pos) {
        // Any non-air block below counts here; Minecraft needs a solid top face.
        return onBlock(level, pos);
    }
}
