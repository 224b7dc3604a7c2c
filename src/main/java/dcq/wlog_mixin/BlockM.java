/*
 * Makes every class_2248 a BlockIn and overwrites its three static drop helpers so each one
 * forwards to the matching dropAllResources on the block behind the state. Each instance version
 * acts only on a class_3218 level. It computes the drop stacks with method_9562 or method_9609 and
 * spawns each one at the position with method_9577. It then calls method_26180 on the state with
 * the tool stack, or class_1799.field_8037. getBlockState and regDefaultState expose the shadowed
 * default-state field and its setter.
 */
package dcq.wlog_mixin;

import dcq.wlog.BlockIn;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2248.class)
public class BlockM implements BlockIn {

    @Shadow private class_2680 field_10646;
    /**
     * The empty body is never run, because Mixin binds this shadow to the target's own method, so
     * calling it sets class_2248's default state.
     */
    @Shadow protected final void method_9590(class_2680 blockState) {}
    @Override
    public class_2680 getBlockState() {
        return this.field_10646;
    }
    @Override
    public void regDefaultState(class_2680 blockState) {
        this.method_9590(blockState);
    }

    @Override
    public void dropAllResources(class_2680 blockState, class_1937 level, class_2338 blockPos) {
        // Any level that is not a class_3218 gets no drops and no method_26180 call.
        if (level instanceof class_3218) {
            // This overload has no block entity, so null is passed to the drop computation.
            class_2248.method_9562(blockState, (class_3218)level, blockPos, null).forEach(itemStack -> class_2248.method_9577(level, blockPos, itemStack));
            blockState.method_26180((class_3218)level, blockPos, class_1799.field_8037, true);
        }
    }

    @Override
    public void dropAllResources(class_2680 blockState, class_1936 levelAccessor, class_2338 blockPos, @Nullable class_2586 blockEntity) {
        if (levelAccessor instanceof class_3218) {
            // The accessor is cast again inside the lambda because method_9577 is called with the
            // class_3218 type here.
            class_2248.method_9562(blockState, (class_3218)levelAccessor, blockPos, blockEntity).forEach(itemStack -> class_2248.method_9577((class_3218)levelAccessor, blockPos, itemStack));
            blockState.method_26180((class_3218)levelAccessor, blockPos, class_1799.field_8037, true);
        }
    }

    @Override
    public void dropAllResources(class_2680 blockState, class_1937 level, class_2338 blockPos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 itemStack) {
        if (level instanceof class_3218) {
            class_2248.method_9609(blockState, (class_3218)level, blockPos, blockEntity, entity,itemStack).forEach(itemStack2 -> class_2248.method_9577(level, blockPos, itemStack2));
            // Unlike the other two overloads, the caller's itemStack, not class_1799.field_8037,
            // is passed on to method_26180.
            blockState.method_26180((class_3218)level, blockPos, itemStack, true);
        }
    }

/********************** redirect static methods : **********************/
    @Overwrite
    public static void method_9497(class_2680 blockState, class_1937 level, class_2338 blockPos) {
        ((BlockIn) blockState.method_26204()).dropAllResources(blockState, level, blockPos);
    }
    /**
     * Dispatch uses the block returned by method_26204, and the cast holds because this mixin
     * makes every class_2248 a BlockIn. Overriding dropAllResources on a block therefore changes
     * the drops for all callers of these static helpers.
     */
    @Overwrite
    public static void method_9610(class_2680 blockState, class_1936 levelAccessor, class_2338 blockPos,@Nullable class_2586 blockEntity) {
        ((BlockIn) blockState.method_26204()).dropAllResources(blockState,levelAccessor,blockPos,blockEntity);
    }
    /**
     * Entity and tool stack are passed through untouched, so method_9609 sees the same inputs the
     * static caller supplied.
     */
    @Overwrite
    public static void method_9511(class_2680 blockState, class_1937 level, class_2338 blockPos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 itemStack) {
        ((BlockIn) blockState.method_26204()).dropAllResources(blockState, level, blockPos, blockEntity, entity,itemStack);
    }
}
