/** Stand-in for Fabric API's client play connection events. */
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ClientPlayConnectionEvents {
    public static final Event<Init> INIT = new Event<>();

    public interface Init {
        void onPlayInit(class_634 handler, class_310 client);
    }
}
