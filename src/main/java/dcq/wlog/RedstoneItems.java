/*
 * Creates one item named redstone_squid_ink under the mod namespace as a class_1747 for the
 * existing block class_2246.field_10091. When initialize is called, it also adds that item to the
 * creative tab class_7706.field_40198.
 */
package dcq.wlog;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class RedstoneItems {
    /**
     * Built while this class initializes statically, which Redlog.onInitialize triggers by calling
     * initialize, so the registry write happens at that point.
     */
    public static final class_1792 SQUID_INK_REDSTONE = createRedstoneItem();

    public static void initialize() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198)
                .register(itemGroup -> itemGroup.method_45421(SQUID_INK_REDSTONE));
    }
    /**
     * The key is bound into the settings before the factory runs, so the item is built with
     * settings that already carry it, and the same key is then used for the registry write.
     */
    public static <GenericItem extends class_1792> GenericItem register(String name,
                                                                  Function<class_1792.class_1793, GenericItem> itemFactory, class_1792.class_1793 settings) {
        // Create the item key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Redlog.MOD_ID, name));
        // Create the item instance.
        GenericItem item = itemFactory.apply(settings.method_63686(itemKey));
        // Register the item.
        class_2378.method_39197(class_7923.field_41178, itemKey, item);
        return item;
    }
    public static class_1792 createRedstoneItem() {
        return register("redstone_squid_ink",
                settings->new class_1747(class_2246.field_10091,settings.method_63687()),new class_1792.class_1793());
    }
}
