/** Stand-in for the game's block item: places its block through the block's placement state. */
package net.minecraft;

public class class_1747 extends class_1792 {
    public final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
    }

    public String descriptionId() {
        return properties.blockDescriptionId ? block.descriptionId() : super.descriptionId();
    }

    /** Places the block; a null placement state refuses. */
    public boolean place(class_1750 context) {
        // The game's block item also checks space and survival first.
        class_2680 state = block.method_9605(context);
        return state != null && context.method_8045().method_8652(context.method_8037(), state, 3);
    }
}
