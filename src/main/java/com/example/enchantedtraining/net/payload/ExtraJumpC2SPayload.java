package com.example.enchantedtraining.net.payload;

import com.example.enchantedtraining.EnchantedTrainingMod;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * RU: Пакет запроса экстра-прыжка (C2S) без NBT — передаётся только направление ввода.
 * EN: C2S request for an extra jump sending only the input direction (no NBT).
 */
public record ExtraJumpC2SPayload(float forward, float strafe) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<ExtraJumpC2SPayload> TYPE =
            new CustomPacketPayload.Type<>(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(EnchantedTrainingMod.MODID, "extra_jump"));

    /**
     * Two floats, forward then strafe, 8 bytes in all. Nothing here bounds or validates the
     * client-supplied values.
     */
    public static final StreamCodec<FriendlyByteBuf, ExtraJumpC2SPayload> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public ExtraJumpC2SPayload decode(FriendlyByteBuf buf) {
            return new ExtraJumpC2SPayload(buf.readFloat(), buf.readFloat());
        }
        @Override
        public void encode(FriendlyByteBuf buf, ExtraJumpC2SPayload value) {
            buf.writeFloat(value.forward());
            buf.writeFloat(value.strafe());
        }
    };

    /**
     * Returns the extra_jump type, kept distinct from air_control.
     */
    @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
