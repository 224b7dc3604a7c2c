/*
 * Declares the drop and default-state hooks that BlockM adds to every class_2248, so static drop
 * helpers and mixins such as ComparatorM can reach per-block instance behaviour by casting a block
 * to this interface.
 */
package dcq.wlog;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.jspecify.annotations.Nullable;

public interface BlockIn {
    public void dropAllResources(class_2680 blockState, class_1937 level, class_2338 blockPos);
    public void dropAllResources(class_2680 blockState, class_1936 levelAccessor, class_2338 blockPos,@Nullable class_2586 blockEntity);
    public void dropAllResources(class_2680 blockState, class_1937 level, class_2338 blockPos,@Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 itemStack);

    public class_2680 getBlockState();
    /**
     * Replaces the block's default state; ComparatorM calls it at the end of construction to set
     * its added property to false.
     */
    public void regDefaultState(class_2680 blockState);
}
