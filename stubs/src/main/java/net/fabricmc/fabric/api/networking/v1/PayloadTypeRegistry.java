/** Stand-in for Fabric API's payload type registry: the codec of each server-to-client payload type. */
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.*;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    public final Map<class_8710.class_9154<?>, class_9139<ByteBuf, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    /**
     * A second codec for the same type replaces the first here; Fabric API throws instead.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<ByteBuf, T> codec) {
        codecs.put(type, codec);
    }
}
