// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    private float yRot;
    public float fallDistance;
    public boolean hurtMarked;
    public int tickCount;

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    /**
     * Always the origin, unlike Minecraft.
     */
    public BlockPos blockPosition() { return new BlockPos(0, 0, 0); }

    /** Adds the input (x to the left, z forward) times amount, turned by the yaw (0 faces +z). */
    public void moveRelative(float amount, Vec3 relative) {
        // Unlike Minecraft, inputs longer than 1 are not normalized first.
        double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
        double left = relative.x() * amount, forward = relative.z() * amount;
        deltaMovement = deltaMovement.add(left * cos - forward * sin, relative.y() * amount, forward * cos + left * sin);
    }
}
