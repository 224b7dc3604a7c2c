/*
 * Defines two boolean game rules and mirrors their values into the static flags place and color.
 * Each change made through a command is pushed to every connected player as a rule payload whose
 * kind selects the flag: 0 for place, 1 for color. The server reference is captured on
 * SERVER_STARTED, and both flags are reread there from the world's stored rules. Joining players
 * receive both current values. onInitialize also registers the items and the payload type used for
 * these sends.
 */
package dcq.wlog;

import io.netty.buffer.ByteBuf;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_12279;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5198;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Redlog implements ModInitializer {
	public static final String MOD_ID = "redlog";
	/**
	 * The rule callbacks walk this server's player list, so they depend on the SERVER_STARTED
	 * handler having set it first.
	 */
	public static MinecraftServer minecraftServer;
	/**
	 * BlockColorM's tint reads this flag; on the server it follows color_redstone, and on a client
	 * it follows the last kind-1 payload.
	 */
	public static boolean color=false;
	/**
	 * On the server this follows any_redstone; on a client it follows the last kind-0 payload.
	 */
	public static boolean place=true;

	public final static Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public record rule(boolean enabled,int kind) implements class_8710 {
		public static final class_8710.class_9154<rule> TYPE = new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "sync_water_gamerules"));
		/**
		 * Writes enabled with field_48547 and then kind with field_48550, and decodes in the same
		 * order into the record constructor.
		 */
		public static final class_9139<ByteBuf, rule> STREAM_CODEC = class_9139.method_56435(class_9135.field_48547, rule::enabled, class_9135.field_48550, rule::kind, rule::new);
		@Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
	}

	private static final class_2960 PLACE_ANY_REDSTONE=class_2960.method_60656("any_redstone_on_water");
	/**
	 * A command change stores the value in place, broadcasts it as kind 0 and reports 1 or 0 as
	 * the command result.
	 */
	public static final class_12279<Boolean> any_redstone= GameRuleBuilder.forBoolean(false).commandResultSupplier(value->{
		place=value;
		for (class_3222 player : Redlog.minecraftServer.method_3760().method_14571()) {ServerPlayNetworking.send(player, new rule(value,0));}
		return value?1:0;
	}).category(class_5198.field_24100).buildAndRegister(PLACE_ANY_REDSTONE);
	private static final class_2960 REDSTONE_COLOR=class_2960.method_60656("colored_redstone");
	/**
	 * Defaults to true, unlike any_redstone; changes go to color and are broadcast as kind 1.
	 */
	public static final class_12279<Boolean> color_redstone= GameRuleBuilder.forBoolean(true).commandResultSupplier(value->{
		color=value;
		for (class_3222 player : Redlog.minecraftServer.method_3760().method_14571()) {ServerPlayNetworking.send(player, new rule(value,1));}
		return value?1:0;
	}).category(class_5198.field_24100).buildAndRegister(REDSTONE_COLOR);

	@Override
	public void onInitialize() {
		RedstoneItems.initialize();
		// The payload type must be registered for server-to-client play before any rule is sent.
		PayloadTypeRegistry.playS2C().register(rule.TYPE, rule.STREAM_CODEC);
		ServerLifecycleEvents.SERVER_STARTED.register((server) -> {
			minecraftServer=server;
			// Reading the stored rules replaces the static defaults, so a world saved with
			// different values starts with matching flags.
			place=server.method_27728().method_146().method_76185(any_redstone);
			color=server.method_27728().method_146().method_76185(color_redstone);
		});
		// Both flags go to each joining player because clients only otherwise learn of later
		// command changes.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			ServerPlayNetworking.send(handler.field_14140, new rule(place,0));
			ServerPlayNetworking.send(handler.field_14140, new rule(color,1));
		});
	}
}
