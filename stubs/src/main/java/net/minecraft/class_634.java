/** Stand-in for the client's connection: its payload receivers and the payloads it received. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class class_634 {
    public final Map<class_8710.class_9154<?>, ClientPlayNetworking.PlayPayloadHandler<?>> receivers = new HashMap<>();
    public final List<class_8710> received = new ArrayList<>();
}
