// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.UUID;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Thread serverThread = Thread.currentThread();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private ServerPlayer player;

    public MinecraftServer() { ServerLifecycleHooks.handleServerAboutToStart(this); }

    public boolean isSameThread() { return Thread.currentThread() == serverThread; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public ServerPlayer getPlayer(UUID id) { return player != null && player.getUUID().equals(id) ? player : null; }

    /**
     * Replaces the one held player, unlike Minecraft's player list.
     */
    public ServerPlayer placeNewPlayer(UUID id) {
        player = new ServerPlayer(new Level(false, registryAccess));
        player.setUUID(id);
        return player;
    }
}
