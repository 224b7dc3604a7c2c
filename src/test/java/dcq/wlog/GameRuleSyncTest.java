package dcq.wlog;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_12279;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Jobs 2 to 5: the two game rules, their sync on start and join, and the client's receiver. */
class GameRuleSyncTest {
    @Test
    void anyRedstoneOnWaterRule() {
        setRuleWithTwoPlayersOnline("any_redstone_on_water", Redlog.any_redstone, 0, () -> Redlog.place);
    }

    @Test
    void coloredRedstoneRule() {
        setRuleWithTwoPlayersOnline("colored_redstone", Redlog.color_redstone, 1, () -> Redlog.color);
    }

    private static void setRuleWithTwoPlayersOnline(String name, class_12279<Boolean> rule, int kind, BooleanSupplier mirror) {
        MinecraftServer server = new MinecraftServer();
        server.start();
        List<class_3222> players = List.of(server.join(), server.join());
        for (boolean value : new boolean[] {true, false}) {
            // Joining already delivered both rules, so the list is cleared to count only what this
            // command sends.
            players.forEach(player -> player.client.received.clear());
            assertEquals(value ? 1 : 0, server.command("/gamerule " + name + " " + value));
            assertEquals(value, server.method_27728().method_146().method_76185(rule));
            assertEquals(value, mirror.getAsBoolean());
            players.forEach(player -> assertEquals(List.of(new Redlog.rule(value, kind)), player.client.received));
        }
    }

    @Test
    void serverStartReadsTheSavedRulesAndAJoiningPlayerGetsBoth() {
        Redlog.place = false;
        Redlog.color = true;
        MinecraftServer server = new MinecraftServer("any_redstone_on_water=true", "colored_redstone=false");
        server.start();
        assertTrue(Redlog.place);
        assertFalse(Redlog.color);
        assertEquals(List.of(new Redlog.rule(true, 0), new Redlog.rule(false, 1)), server.join().client.received);
    }

    @Test
    void clientReceiverSetsPlaceForKindZeroColorForKindOneAndIgnoresOthers() {
        MinecraftServer server = new MinecraftServer();
        server.start();
        class_3222 player = server.join();
        // These are set after the join, because joining sends both rules and would overwrite them.
        // Each is the opposite of what the next send sets, so every assert below sees a change.
        Redlog.place = true;
        Redlog.color = false;
        ServerPlayNetworking.send(player, new Redlog.rule(false, 0));
        assertFalse(Redlog.place);
        ServerPlayNetworking.send(player, new Redlog.rule(true, 1));
        assertTrue(Redlog.color);
        ServerPlayNetworking.send(player, new Redlog.rule(true, 2));
        ServerPlayNetworking.send(player, new Redlog.rule(false, -1));
        assertFalse(Redlog.place);
        assertTrue(Redlog.color);
    }
}
