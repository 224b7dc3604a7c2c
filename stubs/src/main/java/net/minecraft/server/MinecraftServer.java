/** Stand-in for the game's server: a world's saved game rules, online players, /gamerule. */
package net.minecraft.server;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final class_5219 data = new class_5219();
    private final class_3324 players = new class_3324();

    /** A world whose saved game rules are given as name=value. */
    public MinecraftServer(String... savedRules) {
        for (String saved : savedRules) {
            String[] nameValue = saved.split("=", 2);
            store(nameValue[0], nameValue[1]);
        }
    }

    public class_5219 method_27728() {
        return data;
    }

    public class_3324 method_3760() {
        return players;
    }

    public void start() {
        ServerLifecycleEvents.SERVER_STARTED.handlers.forEach(handler -> handler.onServerStarted(this));
    }

    /** A player joins: its client's connection is set up, then the server's. */
    public class_3222 join() {
        class_3222 player = new class_3222();
        ClientPlayNetworking.connection = player.client;
        // The game fires client and server events on separate threads; here both run
        // synchronously, client first.
        ClientPlayConnectionEvents.INIT.handlers.forEach(handler -> handler.onPlayInit(player.client, null));
        players.method_14571().add(player);
        class_3244 connection = new class_3244(player);
        ServerPlayConnectionEvents.JOIN.handlers.forEach(handler -> handler.onPlayReady(connection, null, this));
        return player;
    }

    /** Runs "/gamerule name value" and returns the rule's command result. */
    public int command(String line) {
        String[] words = line.split(" ");
        // The game also accepts a name alone, reporting the value; here that throws.
        if (words.length != 3 || !words[0].equals("/gamerule")) {
            throw new IllegalArgumentException("Unknown command: " + line);
        }
        class_12279<Object> rule = store(words[1], words[2]);
        return rule.commandResult().applyAsInt(data.method_146().method_76185(rule));
    }

    @SuppressWarnings("unchecked")
    private class_12279<Object> store(String name, String value) {
        class_12279<Object> rule = (class_12279<Object>) class_7923.GAME_RULE.entries.get(class_2960.method_60656(name));
        if (rule == null) {
            throw new IllegalArgumentException("Unknown game rule: " + name);
        }
        data.method_146().set(rule, rule.parser().apply(value));
        return rule;
    }
}
