/** Stand-in for the game's creative mode tabs. */
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_7706 {
    public static final class_5321<class_1761> field_40198 = new class_5321<>(class_2960.method_60656("creative_mode_tab"), class_2960.method_60656("redstone_blocks"));

    /** Builds a tab's entries, firing its item group event. */
    public static List<class_1792> build(class_5321<class_1761> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).handlers.forEach(handler -> handler.modifyEntries(entries));
        return entries.items;
    }
}
