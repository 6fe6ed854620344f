// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public float readFloat() { return source.readFloat(); }
    public void writeFloat(float value) { source.writeFloat(value); }
}
