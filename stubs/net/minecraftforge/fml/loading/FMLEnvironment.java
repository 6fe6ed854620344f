// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

/** Like a single-player game: the client and its integrated server in one process. */
public final class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
