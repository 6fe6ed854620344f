// Stand-in for Forge.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    /**
     * Id and direction are ignored.
     */
    public <T> MessageBuilder<T> messageBuilder(Class<T> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type); }

    public void send(Object message, PacketDistributor target) {
        // Unlike Forge, which sends a packet over the network, this encodes, decodes and handles
        // the message at once, ignoring the target.
        messages.get(message.getClass()).handle(message, new FriendlyByteBuf(Unpooled.buffer()));
    }

    public final class MessageBuilder<T> {
        private final Class<T> type;
        private BiConsumer<T, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, T> decoder;
        private BiConsumer<T, CustomPayloadEvent.Context> consumer;

        private MessageBuilder(Class<T> type) { this.type = type; }

        public MessageBuilder<T> encoder(BiConsumer<T, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<T> decoder(Function<FriendlyByteBuf, T> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<T> consumerMainThread(BiConsumer<T, CustomPayloadEvent.Context> consumer) { this.consumer = consumer; return this; }
        public void add() { messages.put(type, this); }

        private void handle(Object message, FriendlyByteBuf buf) {
            encoder.accept(type.cast(message), buf);
            consumer.accept(decoder.apply(buf), new CustomPayloadEvent.Context(
                    ServerLifecycleHooks.getCurrentServer().getPlayer(Minecraft.getInstance().player.getUUID())));
        }
    }
}
