/*
 * On each client connection init, registers a receiver that copies rule payloads into Redlog's
 * static flags: kind 0 sets place, kind 1 sets color, and any other kind is ignored.
 */
package dcq.wlog;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class Redlog_Client implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientPlayConnectionEvents.INIT.register((handler, mc) -> {
			ClientPlayNetworking.registerReceiver(Redlog.rule.TYPE, (payload, ctx) -> {
				if(payload.kind()==0){Redlog.place=payload.enabled();}
				else if(payload.kind()==1){Redlog.color=payload.enabled();}
			});
		});
	}
}
