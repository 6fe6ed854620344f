// Stand-in for Forge.
package net.minecraftforge.event.network;

import net.minecraft.server.level.ServerPlayer;

public class CustomPayloadEvent {
    public record Context(ServerPlayer getSender) {
        /**
         * Runs work at once, unlike Forge, which queues it on the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
    }
}
