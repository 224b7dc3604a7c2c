/*
 * Intercepts each block color registration made inside class_324.method_1689. The provider for
 * class_2246.field_10091 is replaced with one that adds 16 to the power value when the state is
 * waterlogged and Redlog.color is on. Every other registration passes through unchanged.
 */
package dcq.wlog_mixin;

import dcq.wlog.Redlog;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2457;
import net.minecraft.class_2741;
import net.minecraft.class_322;
import net.minecraft.class_324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_324.class)
public abstract class BlockColorM {
    @Redirect(method = "method_1689", at = @At(value = "INVOKE",target = "Lnet/minecraft/class_324;method_1690(Lnet/minecraft/class_322;[Lnet/minecraft/class_2248;)V"))
    private static void register(class_324 instance, class_322 blockColor, class_2248... blocks) {
        // Only blocks[0] is compared, and a matching call registers just field_10091 with the new
        // provider. Example: a waterlogged state with power 5 passes 21 to method_10487 while
        // color is on, and passes 5 when color is off.
        if(blocks[0]==class_2246.field_10091){
            // Waterlogged wire is tinted with the power offset by 16 while colored redstone is enabled.
            instance.method_1690((blockState,blockAndTintGetter,blockPos,tintIndex) -> class_2457.method_10487(Redlog.color&&blockState.method_11654(class_2741.field_12508)? blockState.method_11654(class_2457.field_11432)+16: blockState.method_11654(class_2457.field_11432)),class_2246.field_10091);
        }
        else{
            instance.method_1690(blockColor, blocks);
        }
    }
}
