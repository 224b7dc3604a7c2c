/** Stand-in for Fabric API's server play networking: a payload crosses to the player's client as bytes. */
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<ByteBuf, class_8710> codec = (class_9139<ByteBuf, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
        ByteBuf buf = Unpooled.buffer();
        codec.encode(buf, payload);
        class_8710 received = codec.decode(buf);
        player.client.received.add(received);
        // This runs the client handler at once with a null context, whereas Fabric sends the
        // payload over the network.
        ClientPlayNetworking.PlayPayloadHandler handler = player.client.receivers.get(received.method_56479());
        if (handler != null) {
            handler.receive(received, null);
        }
    }
}
