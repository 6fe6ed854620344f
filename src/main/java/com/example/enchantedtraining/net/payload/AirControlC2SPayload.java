/*
 * Carries the client's forward and strafe air-control input to the server as two floats.
 * STREAM_CODEC writes forward then strafe and reads them back in that same order, so encode and
 * decode must change together.
 */
package com.example.enchantedtraining.net.payload;

import com.example.enchantedtraining.EnchantedTrainingMod;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * RU: Пакет управления движением в воздухе (C2S).
 * EN: C2S air-control input: forward and strafe values.
 */
public record AirControlC2SPayload(float forward, float strafe) implements CustomPacketPayload {
    /**
     * Identifies the payload by the mod's "air_control" id, which type() returns.
     */
    public static final CustomPacketPayload.Type<AirControlC2SPayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(EnchantedTrainingMod.MODID, "air_control"));

    public static final StreamCodec<FriendlyByteBuf, AirControlC2SPayload> STREAM_CODEC = new StreamCodec<>() {
        @Override public AirControlC2SPayload decode(FriendlyByteBuf buf) {
            // Java evaluates arguments left to right, so the first float read becomes forward,
            // matching the write order in encode.
            return new AirControlC2SPayload(buf.readFloat(), buf.readFloat());
        }
        @Override public void encode(FriendlyByteBuf buf, AirControlC2SPayload v) {
            buf.writeFloat(v.forward());
            buf.writeFloat(v.strafe());
        }
    };

    @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
