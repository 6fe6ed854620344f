/*
 * Runs at the end of each client tick and turns local jump and movement input into requests sent
 * to the server. Static fields carry state from one tick to the next: whether jump was held,
 * whether the player was on the ground, the armed flag and an airborne tick counter. An extra jump
 * can be requested only after the player has been off the ground for more than the grace period
 * with jump released, and then only on a fresh press of jump. While airborne past the grace
 * period, forward and strafe intent are streamed as air-control payloads. Intent is read from the
 * player's Input, falling back to the raw key bindings, and is clamped to [-1, 1].
 */
package com.example.enchantedtraining.client;

import com.example.enchantedtraining.net.Networking;
import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.event.TickEvent;

public final class ClientJumpHandler {
    private static boolean jumpWasPressed = false;
    private static boolean wasOnGround = true;
    private static boolean extraJumpArmed = false;
    /**
     * 99 lies outside the clamped intent range, so the first airborne comparison always differs by
     * more than 0.01 and forces a send.
     */
    private static float lastAirForward = 99.0F;
    private static float lastAirStrafe = 99.0F;
    private static int ticksSinceGrounded = 0;
    /**
     * Ticks that must pass after leaving the ground before an extra jump can be armed. A ground
     * jump counts as tick 1, so arming is possible from tick 9, provided jump is not held.
     */
    private static final int GROUND_GRACE_TICKS = 8;

    private ClientJumpHandler() {
    }

    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        if (client.player == null || client.level == null) {
            // With no player or world, the state is reset so that the next session starts as
            // grounded, with jump unheld and nothing armed.
            jumpWasPressed = false;
            wasOnGround = true;
            extraJumpArmed = false;
            ticksSinceGrounded = 0;
            return;
        }

        boolean onGround = client.player.onGround();
        boolean jumpPressed = client.options.keyJump.isDown() || OptionalControllerCompat.isJumpPressed();
        boolean canRequestExtraJump = !client.player.getAbilities().flying && !client.player.isFallFlying();

        if (onGround) {
            ticksSinceGrounded = 0;
            extraJumpArmed = false;
        } else {
            ticksSinceGrounded++;
            // On the first airborne tick, the counter restarts at 1 whatever its previous value
            // was, and any leftover armed state is cleared.
            if (wasOnGround) {
                ticksSinceGrounded = 1;
                extraJumpArmed = false;
            }

            // Arm only once the grace period has passed with jump released.
            if (ticksSinceGrounded > GROUND_GRACE_TICKS && !jumpPressed) {
                extraJumpArmed = true;
            }
        }

        float forward = resolveForwardIntent(client);
        float strafe = resolveStrafeIntent(client);

        // A request is sent only on the tick jump goes from released to pressed, so holding the
        // key sends one request. No request is sent while flying in creative mode or gliding with
        // elytra.
        if (!onGround && extraJumpArmed && jumpPressed && !jumpWasPressed && canRequestExtraJump) {
            Networking.sendToServer(new ExtraJumpC2SPayload(forward, strafe));
        }

        boolean airborneControl = !onGround && ticksSinceGrounded > GROUND_GRACE_TICKS && canRequestExtraJump;
        if (airborneControl) {
            // A payload is sent when either axis moves by more than 0.01, and also on every even
            // tickCount. Unchanged input is therefore still resent at least every other tick.
            if (Math.abs(forward - lastAirForward) > 0.01F
                    || Math.abs(strafe - lastAirStrafe) > 0.01F
                    || client.player.tickCount % 2 == 0) {
                Networking.sendToServer(new AirControlC2SPayload(forward, strafe));
                lastAirForward = forward;
                lastAirStrafe = strafe;
            }
        } else {
            // Resetting the cached axes to the sentinel makes the next airborne phase send
            // immediately.
            lastAirForward = 99.0F;
            lastAirStrafe = 99.0F;
        }

        // These are updated last because the edge and takeoff checks above compare against the
        // previous tick's values.
        jumpWasPressed = jumpPressed;
        wasOnGround = onGround;
    }

    private static float resolveForwardIntent(Minecraft client) {
        Input input = client.player == null ? null : client.player.input;

        if (input != null) {
            Vec2 move = input.getMoveVector();
            // The move vector's y component is the forward axis. Values within 0.001 of zero count
            // as no input and fall through to the next source.
            if (move != null && Math.abs(move.y) > 0.001F) {
                return clampIntent(move.y);
            }

            // Fall back to the directional flags and forward impulse when the move vector is zero.
            if (input.up || input.down || Math.abs(input.forwardImpulse) > 0.001F) {
                return clampIntent(input.forwardImpulse);
            }
        }

        // This is the last resort, used when Input gives no forward value. Pressing both keys
        // cancels out to 0.
        float fromKeys = 0.0F;
        if (client.options.keyUp.isDown()) {
            fromKeys += 1.0F;
        }
        if (client.options.keyDown.isDown()) {
            fromKeys -= 1.0F;
        }

        return clampIntent(fromKeys);
    }

    private static float resolveStrafeIntent(Minecraft client) {
        Input input = client.player == null ? null : client.player.input;

        if (input != null) {
            Vec2 move = input.getMoveVector();
            if (move != null && Math.abs(move.x) > 0.001F) {
                return clampIntent(move.x);
            }

            // Same fallback as the forward axis.
            if (input.left || input.right || Math.abs(input.leftImpulse) > 0.001F) {
                return clampIntent(input.leftImpulse);
            }
        }

        // Raw keys map left to +1 and right to -1, as the move vector does.
        float fromKeys = 0.0F;
        if (client.options.keyLeft.isDown()) {
            fromKeys += 1.0F;
        }
        if (client.options.keyRight.isDown()) {
            fromKeys -= 1.0F;
        }

        return clampIntent(fromKeys);
    }

    /**
     * Values outside [-1, 1] snap to the nearest bound. For example, 1.5 becomes 1.0 and -2
     * becomes -1.0.
     */
    private static float clampIntent(float value) {
        if (value > 1.0F) {
            return 1.0F;
        }
        if (value < -1.0F) {
            return -1.0F;
        }
        return value;
    }
}
