/*
 * Registers the mod's client-to-server packets on one Forge SimpleChannel and provides a helper
 * for sending them. init registers each payload type with its stream codec and a handler that
 * takes the sending player and queues the matching TrainingMovementHandler call with the payload's
 * forward and strafe values. Message ids come from the shared counter index, so registration order
 * fixes each type's id, and client and server must register in the same order.
 */
package com.example.enchantedtraining.net;

import com.example.enchantedtraining.EnchantedTrainingMod;
import com.example.enchantedtraining.movement.TrainingMovementHandler;
import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/**
 * SimpleChannel (Forge) RU: Канал мода для C2S-пакетов.
 */
public final class Networking {
    /**
     * Parsed with Integer.parseInt when CHANNEL is built, so it must stay a plain integer or class
     * initialization fails.
     */
    private static final String PROTOCOL = "1";
    /**
     * Next message id: ExtraJumpC2SPayload gets 0 and AirControlC2SPayload gets 1.
     */
    private static int index = 0;
    private static boolean initialized = false;
    private Networking() {}

    /** RU: Общий канал для всех пакетов мода */
    public static final net.minecraftforge.network.SimpleChannel CHANNEL =
            net.minecraftforge.network.ChannelBuilder.named(
                    net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(EnchantedTrainingMod.MODID, "main")
            )
            .clientAcceptedVersions((status, version) -> true)
            .serverAcceptedVersions((status, version) -> true)
            .networkProtocolVersion(Integer.parseInt(PROTOCOL))
            .simpleChannel();

    public static void init() {
        // A second call returns here, so ids are not consumed again and no packet type is
        // registered twice.
        if (initialized) return;
        initialized = true;
        // === RU: C2S-пакеты ===
        registerC2S(ExtraJumpC2SPayload.class, ExtraJumpC2SPayload.STREAM_CODEC, (payload, ctx) -> {
            var sp = ctx.getSender();
            // Packets with no sending player are ignored.
            if (sp != null) {
                ctx.enqueueWork(() -> TrainingMovementHandler.handleExtraJumpRequest(sp, payload.forward(), payload.strafe()));
            }
        });
        registerC2S(AirControlC2SPayload.class, AirControlC2SPayload.STREAM_CODEC, (payload, ctx) -> {
            var sp = ctx.getSender();
            if (sp != null) ctx.enqueueWork(() -> TrainingMovementHandler.handleAirControlIntent(sp, payload.forward(), payload.strafe()));
        });
    }

    private static <T> void registerC2S(Class<T> type, StreamCodec<FriendlyByteBuf, T> codec, java.util.function.BiConsumer<T, net.minecraftforge.event.network.CustomPayloadEvent.Context> handler) {
        // index++ passes the current value and then advances it.
        CHANNEL.messageBuilder(type, index++, net.minecraftforge.network.NetworkDirection.PLAY_TO_SERVER)
                .encoder((msg, buf) -> codec.encode(buf, msg))
                .decoder(codec::decode)
                .consumerMainThread(handler)
                .add();
    }

    /** Отправка пакета на сервер (RU: SERVER.noArg()) */
    public static void sendToServer(Object payload) {
        // A null payload is silently dropped instead of being sent.
        if (payload == null) return;
        CHANNEL.send(payload, net.minecraftforge.network.PacketDistributor.SERVER.noArg());
    }
}
