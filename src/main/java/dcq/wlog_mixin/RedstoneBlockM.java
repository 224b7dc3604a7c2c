/*
 * Mixin that adds the WATERLOGGED boolean property to class_2457 so its states can hold the fluid
 * class_3612.field_15910. The constructor injection sets the flag to false in both the registered
 * default state and the shadowed field_24733, the builder injection adds the property, and
 * method_9545 reports that fluid for waterlogged states. Neighbour updates schedule a fluid tick
 * and copy the flag onto the returned state, while placement reads the fluid already at the target
 * position. Two static flags steer behaviour: Redlog.color selects the second colour bank and the
 * SQUID_INK_REDSTONE drops, and Redlog.place chooses between keeping the block in the fluid and
 * breaking it.
 */
package dcq.wlog_mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dcq.wlog.BlockIn;
import dcq.wlog.Redlog;
import dcq.wlog.RedstoneItems;

import net.minecraft.class_10225;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2457;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9848;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2457.class)
public abstract class RedstoneBlockM extends class_2248 implements class_3737,BlockIn{
    /**
     * Uses the shared property object class_2741.field_12508, so reads and writes here use the
     * same key as any other code built on that property.
     */
    private static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Shadowed and made mutable so the constructor injection can replace the value the target
     * constructor stored with one that carries WATERLOGGED=false.
     */
    @Shadow @Final @Mutable private class_2680 field_24733;
    // slots 0-15: normal power shades, slots 16-31: waterlogged power shades
    @Shadow private static final int[] field_24466 = class_156.method_654(new int[32], is -> {
        // First bank, with f = i/15: i = 15 gives g = 1.0, h = clamp(0.2) = 0.2 and j =
        // clamp(-0.1) = 0, while i = 0 uses the 0.3 offset, so g = 0.3 and h = j = 0.
        for (int i = 0; i <= 15; i++) {
            float f = i / 15.0F;
            float g = f * 0.6F + (f > 0.0F ? 0.4F : 0.3F);
            float h = class_3532.method_15363(f * f * 0.7F - 0.5F, 0.0F, 1.0F);
            float j = class_3532.method_15363(f * f * 0.6F - 0.7F, 0.0F, 1.0F);
            is[i] = class_9848.method_61318(1.0F, g, h, j);
        }
        // Second bank, stored at i + 16: i = 0 gives r = 0.07, g = 0.35, b = 0.35, and i = 15
        // gives r = 0.25, g = 0.98, b = 0.82, the same values RepeaterM uses for its waterlogged
        // particles.
        for (int i = 0; i <= 15; i++) {
            float f = i / 15.0F;
            float r = f * 0.15F + (f > 0.0F ? 0.1F : 0.07F);
            float g = f * 0.53F + (f > 0.0F ? 0.45F : 0.35F);
            float b = f * 0.41F + (f > 0.0F ? 0.41F : 0.35F);
            is[i + 16] = class_9848.method_61318(1.0F, r, g, b);
        }
    });

    public RedstoneBlockM(class_4970.class_2251 properties) {
        super(properties);
    }
    /**
     * Rewrites local index 5 of method_9496 when it is stored; adding 16 maps a value in 0-15 onto
     * the matching slot of the second bank, e.g. 7 becomes 23.
     */
    @ModifyVariable(method = "method_9496", index = 5, at = @At(value = "STORE"))
    private int modifyColor(int color, class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {// modify COLOR
        // With Redlog.color off, the stored value passes through unchanged, so waterlogged states
        // also use the first bank.
        if(!Redlog.color) return color;
        return blockState.method_11654(WATERLOGGED)? 16 + color : color;
    }

    /**
     * Copies the flag from the incoming blockState onto the new state stored at local index 6 of
     * method_55766, so a waterlogged block stays waterlogged when that state replaces it.
     */
    @ModifyVariable(method = "method_55766", index = 6, at = @At(value = "STORE"))
    private class_2680 modifyState(class_2680 state, class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_3965 blockHitResult){
        return state.method_11657(WATERLOGGED, blockState.method_11654(WATERLOGGED));
    }
    @Inject(at = @At("TAIL"), method = "<init>")
    private void init(class_4970.class_2251 properties, CallbackInfo info) {
        // Both the registered default state and field_24733 get WATERLOGGED=false, so states
        // derived from either of them start without the fluid.
        regDefaultState(getBlockState().method_11657(WATERLOGGED,false));
        field_24733 = field_24733.method_11657(WATERLOGGED,false);
    }
    /**
     * Injected at HEAD, so every waterlogged state schedules a fluid tick before the target method
     * computes its result; the delay comes from method_15789 of the same fluid.
     */
    @Inject(at = @At("HEAD"), method = "method_9559")
    private void update(class_2680 blockState, class_4538 levelReader, class_10225 scheduledTickAccess, class_2338 blockPos, class_2350 direction, class_2338 blockPos2, class_2680 blockState2, class_5819 randomSource, CallbackInfoReturnable<class_2680> info) {
        if (blockState.method_11654(WATERLOGGED)) {
            scheduledTickAccess.method_64312(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelReader));
        }
    }
    @Inject(at = @At("TAIL"), method = "method_9515")
    private void createBlockStateDefinition(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo info) {
        // Every read of WATERLOGGED in this class depends on the property being added to the
        // block's state definition here.
        builder.method_11667(WATERLOGGED);
    }
    @Override
    protected class_3610 method_9545(class_2680 blockState) {
        // Waterlogged states return the fluid state method_15729(false) of class_3612.field_15910;
        // all other states defer to the inherited result.
        return blockState.method_11654(WATERLOGGED)? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }
    /**
     * The three dropAllResources overloads share one pattern: they act only on a class_3218 level,
     * collect the drops, and spawn each one with method_9577. A stack is converted with
     * method_56701(RedstoneItems.SQUID_INK_REDSTONE, 1) only when the state is waterlogged and
     * Redlog.color is on. Afterwards they call method_26180. On any other level type nothing
     * drops.
     */
    @Override
    public void dropAllResources(class_2680 blockState, class_1937 level, class_2338 blockPos) {
        if (level instanceof class_3218) {
            method_9562(blockState, (class_3218) level, blockPos, null).forEach((itemStack) -> {
                method_9577(level, blockPos, (blockState.method_11654(WATERLOGGED)&&Redlog.color)? itemStack.method_56701(RedstoneItems.SQUID_INK_REDSTONE,1) : itemStack);
            });
            // This overload has no item argument, so it passes class_1799.field_8037 where the
            // last overload passes its itemStack.
            blockState.method_26180((class_3218) level, blockPos, class_1799.field_8037, true);
        }
    }

    @Override
    public void dropAllResources(class_2680 blockState, class_1936 levelAccessor, class_2338 blockPos, @Nullable class_2586 blockEntity) {
        if (levelAccessor instanceof class_3218) {
            method_9562(blockState, (class_3218) levelAccessor, blockPos, blockEntity).forEach((itemStack) -> {
                method_9577((class_3218) levelAccessor, blockPos, (blockState.method_11654(WATERLOGGED)&&Redlog.color)? itemStack.method_56701(RedstoneItems.SQUID_INK_REDSTONE,1) : itemStack);
            });
            blockState.method_26180((class_3218) levelAccessor, blockPos, class_1799.field_8037, true);
        }
    }
    @Override
    public void dropAllResources(class_2680 blockState, class_1937 level, class_2338 blockPos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 itemStack) {
        if (level instanceof class_3218) {
            method_9609(blockState, (class_3218) level, blockPos, blockEntity, entity, itemStack).forEach((itemStack2) -> {
                method_9577(level, blockPos, (blockState.method_11654(WATERLOGGED)&&Redlog.color)? itemStack2.method_56701(RedstoneItems.SQUID_INK_REDSTONE,1) : itemStack2);
            });
            blockState.method_26180((class_3218) level, blockPos, itemStack, true);
        }
    }
    @ModifyReturnValue(method = "method_9559", at = @At(value = "RETURN"))
    public class_2680 getConnectionState(class_2680 state,class_2680 blockState, class_4538 levelReader, class_10225 scheduledTickAccess, class_2338 blockPos, class_2350 direction, class_2338 blockPos2, class_2680 blockState2, class_5819 randomSource) {
        return (state.method_28498(WATERLOGGED)&&blockState.method_28498(WATERLOGGED))? state.method_11657(WATERLOGGED, blockState.method_11654(WATERLOGGED)) : state;
    }
    /**
     * With Redlog.place on, it accepts class_3612.field_15910 whatever the current flag is. With
     * it off, it accepts that fluid only for a dry state and only when blockGetter is a
     * class_1937; in that case it calls method_22352(blockPos, true) before returning true. Any
     * other fluid is refused.
     */
    public boolean method_10310(@Nullable class_1309 livingEntity, class_1922 blockGetter, class_2338 blockPos, class_2680 blockState, class_3611 fluid) {
        if(Redlog.place){
            return fluid== class_3612.field_15910;
        }else{
            if (!blockState.method_11654(WATERLOGGED) && fluid== class_3612.field_15910) {
                if (!(blockGetter instanceof class_1937)) return false;
                ((class_1937) blockGetter).method_22352(blockPos,true);
                return true;
            }
            return false;
        }
    }
    public boolean method_10311(class_1936 levelAccessor, class_2338 blockPos, class_2680 blockState, class_3610 fluidState) {
        // Redlog.place on: a dry state meeting that fluid is set to WATERLOGGED=true with flag 3
        // and gets a fluid tick, but only where method_8608 is false; true is returned either way.
        if(Redlog.place){
            if (!blockState.method_11654(WATERLOGGED)&&fluidState.method_15772()==class_3612.field_15910) {
                if (!levelAccessor.method_8608()) {
                    levelAccessor.method_8652(blockPos, blockState.method_11657(WATERLOGGED, true), 3);
                    levelAccessor.method_64312(blockPos, fluidState.method_15772(), fluidState.method_15772().method_15789(levelAccessor));
                }
                return true;
            }
            return false;
        }else{
            if (!blockState.method_11654(WATERLOGGED) && fluidState.method_15772() == class_3612.field_15910) {
                levelAccessor.method_22352(blockPos,true);
                levelAccessor.method_8652(blockPos, class_2246.field_10382.method_9564(), 3);
                levelAccessor.method_64312(blockPos, fluidState.method_15772(), fluidState.method_15772().method_15789(levelAccessor));
                return true;
            }
            return false;
        }
    }
    /**
     * Only waterlogged states yield a new class_1799(class_1802.field_8705); dry states return
     * class_1799.field_8037. With Redlog.place off, the block is removed and replaced by
     * class_2246.field_10124 with a tick after 1; with it on, only the flag is cleared and the
     * block stays.
     */
    public class_1799 method_9700(@Nullable class_1309 livingEntity, class_1936 levelAccessor, class_2338 blockPos, class_2680 blockState) {
        if (blockState.method_11654(WATERLOGGED)) {
            if(!Redlog.place){
                levelAccessor.method_22352(blockPos,true);
                levelAccessor.method_8652(blockPos, class_2246.field_10124.method_9564(), 3);
                levelAccessor.method_64310(blockPos, class_2246.field_10124,1);
            }else levelAccessor.method_8652(blockPos, blockState.method_11657(WATERLOGGED, false), 3);
            return new class_1799(class_1802.field_8705);
        }
        return class_1799.field_8037;
    }
    @ModifyReturnValue(method = "method_9605", at = @At(value = "RETURN"))
    public class_2680 getStateForPlacement(class_2680 state,class_1750 blockPlaceContext) {
        if(state!=null){
            boolean iswater=blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037()).method_15772()== class_3612.field_15910;
            if(state.method_26184(blockPlaceContext.method_8045(), blockPlaceContext.method_8037())){
                // In this mode, two combinations refuse placement by returning null: a
                // SQUID_INK_REDSTONE item outside the fluid, and class_1802.field_8725 inside it.
                if(!Redlog.place){
                    class_1799 item=blockPlaceContext.method_8041();
                    if(!iswater&&item.method_31574(RedstoneItems.SQUID_INK_REDSTONE.method_8389())) return null;
                    if(iswater&&item.method_31574(class_1802.field_8725)) return null;
                }
                return state.method_11657(WATERLOGGED, iswater);
            }
            // States that fail method_26184 are returned unchanged, without the item being
            // checked.
            return state;
        }else{
            return null;
        }
    }
}
