/*
 * Applies jump-enchanted boots to a player: a boost on ground jumps, a limited number of mid-air
 * jumps asked for by the client, and slight steering while in the air. Per-player state lives in
 * two static maps keyed by UUID; handleExtraJumpRequest and handleAirControlIntent fill them from
 * client input, and tickPlayer clears both as soon as the player is not airborne. The tier is read
 * again from the boots on every call, so swapping boots mid-air changes the limit at once.
 */
package com.example.enchantedtraining.movement;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;

/**
 * A player's jump tier is its number of extra jumps in one airborne phase. The count and the air
 * control intent, (strafe, 0, forward) with strafe positive to the left, are dropped on landing.
 */
public final class TrainingMovementHandler {
    /**
     * A missing entry means no extra jumps used yet.
     */
    private static final Map<UUID, Integer> EXTRA_JUMPS_USED = new HashMap<>();
    /**
     * The last bounded input, applied again on every airborne tick until replaced or cleared.
     */
    private static final Map<UUID, Vec3> AIR_CONTROL_INTENT = new HashMap<>();

    private TrainingMovementHandler() {
    }

    public static boolean isSupportedTrainingBoots(Item item) {
        return item instanceof ArmorItem armor && armor.getType() == ArmorItem.Type.BOOTS;
    }

    public static void boostGroundJump(Player player) {
        int tier = getTier(player);
        if (tier > 0) {
            // Example: tier 2 adds 0.2, so the usual 0.42 jump becomes 0.62, as the test session
            // prints.
            player.setDeltaMovement(player.getDeltaMovement().add(0.0, 0.1 * tier, 0.0));
        }
    }

    public static void handleExtraJumpRequest(ServerPlayer player, float forward, float strafe) {
        int used = EXTRA_JUMPS_USED.getOrDefault(player.getUUID(), 0);
        // Refused silently on the ground, while flying or gliding, or once the used count reaches
        // the tier; with tier 0 every request is refused.
        if (!isAirborne(player) || used >= getTier(player)) {
            return;
        }
        Vec3 motion = player.getDeltaMovement();
        // Vertical speed is replaced, not added, so a jump while falling fast still gives the full
        // 0.42 upward; horizontal speed is kept.
        player.setDeltaMovement(new Vec3(motion.x(), 0.42, motion.z()));
        // A forward value of 5 bounds to 1, so at yaw 0 this adds 0.2 to z, as the test checks.
        player.moveRelative(0.2F, intent(forward, strafe));
        // Resets fall distance so a later landing is measured from this jump, not from the start
        // of the fall.
        player.fallDistance = 0.0F;
        EXTRA_JUMPS_USED.put(player.getUUID(), used + 1);
        // Marks the velocity change for sending to the client.
        player.hurtMarked = true;
    }

    public static void handleAirControlIntent(ServerPlayer player, float forward, float strafe) {
        AIR_CONTROL_INTENT.put(player.getUUID(), intent(forward, strafe));
    }

    public static void tickPlayer(ServerPlayer player) {
        // Flying and gliding count as not airborne here too, so either of them renews the jumps
        // just as landing does.
        if (!isAirborne(player)) {
            EXTRA_JUMPS_USED.remove(player.getUUID());
            AIR_CONTROL_INTENT.remove(player.getUUID());
            return;
        }
        Vec3 intent = AIR_CONTROL_INTENT.get(player.getUUID());
        if (intent != null && getTier(player) > 0) {
            // 0.02 per tick: full left strafe facing -x (yaw 90) adds about 0.02 to z, as the
            // session's steering line shows.
            player.moveRelative(0.02F, intent);
            player.hurtMarked = true;
        }
    }

    private static boolean isAirborne(Player player) {
        return !player.onGround() && !player.getAbilities().flying && !player.isFallFlying();
    }

    private static int getTier(Player player) {
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
        // Boots of any material qualify; any other item on the feet gives tier 0.
        if (!isSupportedTrainingBoots(boots.getItem())) {
            return 0;
        }
        return TrainingJumpEnchantments.getTier(EnchantmentHelper.getEnchantmentsForCrafting(boots));
    }

    /** Client values bounded to -1..1; one that is not a number counts as 0. */
    private static Vec3 intent(float forward, float strafe) {
        // Strafe becomes x and forward becomes z, the layout moveRelative expects.
        return new Vec3(bound(strafe), 0.0, bound(forward));
    }

    private static float bound(float value) {
        // Math.min and Math.max would pass NaN through, hence the explicit check; infinities clamp
        // like any other value, so positive infinity gives 1.
        return Float.isNaN(value) ? 0.0F : Math.max(-1.0F, Math.min(1.0F, value));
    }
}
