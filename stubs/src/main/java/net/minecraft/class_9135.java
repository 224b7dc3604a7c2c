/** Stand-in for the game's byte buffer codecs. */
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = class_9139.of(ByteBuf::readBoolean, ByteBuf::writeBoolean);
    class_9139<ByteBuf, Integer> field_48550 = class_9139.of(ByteBuf::readInt, ByteBuf::writeInt);
}
