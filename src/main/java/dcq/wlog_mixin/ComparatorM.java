/*
 * Adds a waterlogged boolean property to class_2286. It declares the property in the state
 * definition and sets it false in the default state after construction. Waterlogged states report
 * fluid field_15910 and schedule a tick for that fluid on neighbour updates. At placement, the
 * property is set from the fluid at the target position. The definition is built during the
 * superclass constructor, before the constructor tail runs, so the default state already carries
 * the property when init sets it.
 */
package dcq.wlog_mixin;

import dcq.wlog.BlockIn;

import net.minecraft.class_10225;
import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2286;
import net.minecraft.class_2312;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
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

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2286.class)
public abstract class ComparatorM extends class_2312 implements class_3737 {
	private static final class_2746 WATERLOGGED = class_2741.field_12508;
	/**
	 * Present only to satisfy class_2312's constructor at compile time; Mixin does not merge mixin
	 * constructors into the target.
	 */
	protected ComparatorM(class_4970.class_2251 properties) {
		super(properties);
	}
	
	@Inject(at = @At("TAIL"), method = "<init>")
	private void init(class_4970.class_2251 properties, CallbackInfo info) {
		((BlockIn) this).regDefaultState(((BlockIn) this).getBlockState()
				.method_11657(WATERLOGGED, false));
	}

    @Inject(at = @At("HEAD"), method = "method_9559")
    private void update(
			class_2680 blockState, class_4538 levelReader, class_10225 scheduledTickAccess, class_2338 blockPos, class_2350 direction, class_2338 blockPos2, class_2680 blockState2, class_5819 randomSource, CallbackInfoReturnable<class_2680> info){
		if (blockState.method_11654(WATERLOGGED)) {
			// The tick is scheduled at this position for field_15910, with a delay from that
			// fluid's method_15789 for this level, so the fluid is processed after the neighbour
			// change.
			scheduledTickAccess.method_64312(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelReader));
		}
	}

    @Inject(at = @At("TAIL"), method = "method_9515")
	private void createBlockStateDefinition(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo info) {
		builder.method_11667(WATERLOGGED);
	}

	@Override
	protected class_3610 method_9545(class_2680 blockState) {
		// Waterlogged states report field_15910.method_15729(false); all others fall back to
		// class_2312's fluid state.
		return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
	}

    @SuppressWarnings({"SpellCheckingInspection", "MixinAnnotationTarget"})
    @Nullable
	@Override
	public class_2680 method_9605(class_1750 blockPlaceContext) {
		class_2680 blockState = super.method_9605(blockPlaceContext);
		// Waterlogging is set only when method_26184 accepts the state at the clicked position.
		// Example: placed into field_15910 it becomes true, and into any other fluid or none it
		// becomes false. If the check fails, the parent's state is returned with WATERLOGGED at
		// its default false.
		if(blockState.method_26184(blockPlaceContext.method_8045(), blockPlaceContext.method_8037())) {
			return blockState.method_11657(WATERLOGGED, blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037()).method_15772() == class_3612.field_15910);
		}
		return blockState;
	}
}
