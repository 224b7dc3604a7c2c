/*
 * Checks what the loader has set up before any test runs: the redlog:redstone_squid_ink item as a
 * block item for class_2246.field_10091 and alone in one creative tab, the payload codec, both
 * game rules with their defaults and one client connection handler. It also checks that
 * class_2741.field_12508 is false in the default state of three blocks and that six blocks
 * implement BlockIn.
 */
package dcq.wlog;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Job 1: the stand-in loader has applied the mixins and run both entrypoints before any test. */
class ModLoadTest {
    @Test
    void loadingRegistersTheModsParts() {
        class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655("redlog", "redstone_squid_ink"));
        assertSame(class_2246.field_10091, ((class_1747) item).block);
        // Equal ids show the item was built to use its block's name, since class_1747 otherwise
        // falls back to its own item id.
        assertEquals(class_2246.field_10091.descriptionId(), item.descriptionId());
        assertEquals(List.of(item), class_7706.build(class_7706.field_40198));
        assertSame(Redlog.rule.STREAM_CODEC, PayloadTypeRegistry.playS2C().codecs.get(new class_8710.class_9154<>(class_2960.method_60655("redlog", "sync_water_gamerules"))));
        assertEquals(false, class_7923.GAME_RULE.entries.get(class_2960.method_60656("any_redstone_on_water")).defaultValue());
        assertEquals(true, class_7923.GAME_RULE.entries.get(class_2960.method_60656("colored_redstone")).defaultValue());
        assertEquals(1, ClientPlayConnectionEvents.INIT.handlers.size());
        for (class_2248 block : List.of(class_2246.field_10091, class_2246.COMPARATOR, class_2246.REPEATER)) {
            assertFalse(block.method_9564().method_11654(class_2741.field_12508));
        }
        for (class_2248 block : List.of(class_2246.field_10124, class_2246.field_10382, class_2246.STONE, class_2246.field_10091, class_2246.COMPARATOR, class_2246.REPEATER)) {
            assertInstanceOf(BlockIn.class, block);
        }
    }
}
