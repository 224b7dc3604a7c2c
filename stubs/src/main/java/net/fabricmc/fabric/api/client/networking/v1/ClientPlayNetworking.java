/** Stand-in for Fabric API's client play networking: receivers of the connection being set up. */
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.*;

public final class ClientPlayNetworking {
    /** The client connection being set up; the server sets it before INIT fires. */
    public static class_634 connection;

    public interface Context {}

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public static <T extends class_8710> boolean registerReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return connection.receivers.putIfAbsent(type, handler) == null;
    }
}
