// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public record Level(boolean isClientSide, RegistryAccess registryAccess) {}
