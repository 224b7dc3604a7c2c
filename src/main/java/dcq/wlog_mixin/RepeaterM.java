/*
 * Mixin that gives class_2462 the same WATERLOGGED property as RedstoneBlockM and replaces its
 * particle method. The constructor injection registers a default state with the flag false, the
 * builder injection adds the property, and method_9545 reports the fluid class_3612.field_15910
 * for waterlogged states. Neighbour updates schedule a fluid tick, and placement sets the flag
 * from the fluid at the target position, with no Redlog checks. The overwritten method_9496 tints
 * particles for waterlogged states.
 */
package dcq.wlog_mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dcq.wlog.BlockIn;

import net.minecraft.class_10225;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2312;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_2462;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9848;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2462.class)
public abstract class RepeaterM extends class_2312 implements class_3737 {
    private static final class_2746 WATERLOGGED = class_2741.field_12508;

    protected RepeaterM(class_4970.class_2251 properties) {
        super(properties);
    }
    @Inject(at = @At("TAIL"), method = "<init>")
    private void init(class_4970.class_2251 properties, CallbackInfo info) {
        ((BlockIn) this).regDefaultState(((BlockIn) this).getBlockState().method_11657(WATERLOGGED,false));
    }
    /**
     * Injected at HEAD, so each waterlogged state schedules a fluid tick with the delay from
     * method_15789 before the target method runs.
     */
    @Inject(at = @At("HEAD"), method = "method_9559")
    private void update(class_2680 blockState, class_4538 levelReader, class_10225 scheduledTickAccess, class_2338 blockPos, class_2350 direction, class_2338 blockPos2, class_2680 blockState2, class_5819 randomSource, CallbackInfoReturnable<class_2680> info) {
        if (blockState.method_11654(WATERLOGGED)) {
            scheduledTickAccess.method_64312(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelReader));
        }
    }

    /**
     * Replaces the target method entirely and spawns a particle only when class_2741.field_12484
     * is set. Each coordinate starts at the block centre offset (x+0.5, y+0.4, z+0.5) plus (r -
     * 0.5) * 0.2 from method_43058, so it can vary by up to 0.1 each way when r lies in 0 to 1.
     */
    @Overwrite()
    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
        if (blockState.method_11654(class_2741.field_12484)) {
            class_2350 direction = blockState.method_11654(class_2741.field_12481);
            double d = blockPos.method_10263() + 0.5 + (randomSource.method_43058() - 0.5) * 0.2;
            double e = blockPos.method_10264() + 0.4 + (randomSource.method_43058() - 0.5) * 0.2;
            double f = blockPos.method_10260() + 0.5 + (randomSource.method_43058() - 0.5) * 0.2;
            // g stays -5 unless method_43056 is true, in which case it becomes 2 * field_12494 -
            // 1; e.g. field_12494 = 3 gives 5.
            float g =  -5.0F;
            if (randomSource.method_43056()) {
                g = 2 * blockState.method_11654(class_2741.field_12494) - 1;
            }

            // After dividing by 16, g scales the direction's method_10148 and method_10165
            // components: -5 gives an offset of -0.3125 and 5 gives 0.3125.
            g /= 16.0F;
            double h = g * direction.method_10148();
            double i = g * direction.method_10165();
            // Waterlogged states get a new class_2390 built from 0.25, 0.98 and 0.82, the values
            // of slot 31 in RedstoneBlockM's second bank; dry states use class_2390.field_11188.
            if (blockState.method_11654(WATERLOGGED)) {
                level.method_8406(new class_2390(class_9848.method_61318(1.0F, 0.25F, 0.98F, 0.82F), 1.0F), d + h, e, f + i, 0.0, 0.0, 0.0);
            } else {
                level.method_8406(class_2390.field_11188, d + h, e, f + i, 0.0, 0.0, 0.0);
            }
        }

    }
    @Inject(at = @At("TAIL"), method = "method_9515")
    private void createBlockStateDefinition(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo info) {
        // Every WATERLOGGED read in this class depends on the property being added to the state
        // definition here.
        builder.method_11667(WATERLOGGED);
    }

    @Override
    protected class_3610 method_9545(class_2680 blockState) {
        // Waterlogged states report method_15729(false) of class_3612.field_15910; all other
        // states use the inherited fluid state.
        return blockState.method_11654(WATERLOGGED)? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @ModifyReturnValue(method = "method_9605", at = @At(value = "RETURN"))
    public class_2680 getStateForPlacement(class_2680 state,class_1750 blockPlaceContext) {
        if(state!=null){
            if(state.method_26184(blockPlaceContext.method_8045(), blockPlaceContext.method_8037())){
                return state.method_11657(WATERLOGGED, blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037()).method_15772()== class_3612.field_15910);
            }
            return state;
        }else{
            return null;
        }
    }
}
