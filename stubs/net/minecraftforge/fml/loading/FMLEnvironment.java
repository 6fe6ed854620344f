// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Always CLIENT here; Forge sets it from the side the game launched as.
     */
    public static final Dist dist = Dist.CLIENT;
}
