// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.phys.Vec2;

public class Input {
    public float leftImpulse, forwardImpulse;
    public boolean up, down, left, right;

    public Vec2 getMoveVector() { return new Vec2(leftImpulse, forwardImpulse); }
}
