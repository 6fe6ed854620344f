/*
 * Holds the Forge event callbacks. Player ground jumps go to the movement boost, and server-side
 * player ticks go to the movement handler at the end phase. On the anvil, supported boots that
 * already carry a jump enchantment can be combined with a higher-tier jump item. The result
 * replaces every jump enchantment with the single strongest one at level 1, carries over
 * compatible enchantments from the right item and applies the requested name. It costs one right
 * item and an XP cost that depends on the tier.
 */
package com.example.enchantedtraining.event;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;
import com.example.enchantedtraining.movement.TrainingMovementHandler;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class CommonEvents {
    private CommonEvents() {
    }

    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player player) {
            TrainingMovementHandler.boostGroundJump(player);
        }
    }

    public static void onPlayerTickPost(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Only server-side players are ticked, so movement state is advanced in one place.
        if (event.player instanceof ServerPlayer serverPlayer && !serverPlayer.level().isClientSide()) {
            TrainingMovementHandler.tickPlayer(serverPlayer);
        }
    }

    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Returning without setting an output leaves the vanilla anvil result in place.
        if (left.isEmpty() || right.isEmpty()) {
            return;
        }

        if (!TrainingMovementHandler.isSupportedTrainingBoots(left.getItem())) {
            return;
        }

        ItemEnchantments leftEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(left);
        ItemEnchantments rightEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(right);
        int leftTier = TrainingJumpEnchantments.getTier(leftEnchantments);
        int rightTier = TrainingJumpEnchantments.getTier(rightEnchantments);

        // The left boots must already carry a jump tier, and the right tier must be strictly
        // higher. For example, left 1 with right 3 proceeds, while left 2 with right 2 returns.
        if (leftTier <= 0 || rightTier <= leftTier) {
            return;
        }

        // The enchantment registry is read from the running server. When this is not running on
        // the server's own thread, no output is set.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null || !server.isSameThread()) {
            return;
        }

        HolderLookup.RegistryLookup<Enchantment> registry = server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        ItemStack result = left.copy();
        // The mutable set is built from the copy, and every existing jump enchantment is stripped
        // so that exactly one remains after the set below.
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(result));
        mutable.removeIf(TrainingJumpEnchantments::isJumpEnchantment);

        Holder<Enchantment> strongestHolder = TrainingJumpEnchantments.holderForTier(registry, rightTier);
        if (strongestHolder == null) {
            return;
        }

        // Level 1 is always used, because the tier is carried by which enchantment is chosen, not
        // by its level.
        mutable.set(strongestHolder, 1);

        // Carry over compatible non-jump enchantments from the right item; jump enchantments
        // are replaced by the single strongest one set above.
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : rightEnchantments.entrySet()) {
            Holder<Enchantment> enchantment = entry.getKey();
            int level = entry.getIntValue();
            if (level <= 0 || TrainingJumpEnchantments.isJumpEnchantment(enchantment)) {
                continue;
            }
            // An enchantment already on the result is raised to the higher of the two levels by
            // upgrade. For example, Protection II combined with Protection III gives III. A new
            // enchantment is added only if it is compatible with everything currently in the set.
            if (mutable.getLevel(enchantment) > 0
                    || EnchantmentHelper.isEnchantmentCompatible(mutable.keySet(), enchantment)) {
                mutable.upgrade(enchantment, level);
            }
        }
        EnchantmentHelper.setEnchantments(result, mutable.toImmutable());

        // A null name keeps whatever name the copied left item had, a blank name removes the
        // custom name, and any other text becomes the new name.
        String name = event.getName();
        if (name != null) {
            if (name.isBlank()) {
                result.remove(DataComponents.CUSTOM_NAME);
            } else {
                result.set(DataComponents.CUSTOM_NAME, Component.literal(name));
            }
        }

        event.setOutput(result);
        event.setMaterialCost(1);
        // The cost is applied last. Each attempt below runs only if the previous one failed, and
        // failures are swallowed.
        applyAnvilXpCost(event, TrainingJumpEnchantments.anvilCostForTier(rightTier));
    }

    /**
     * Tries setCost(long), then setCost(int), then writing a field named cost directly, and stops
     * at the first success. If none of these fits, for example the field has neither type, the
     * event's cost is left unchanged.
     */
    private static void applyAnvilXpCost(AnvilUpdateEvent event, int cost) {
        try {
            Method method = event.getClass().getMethod("setCost", long.class);
            method.invoke(event, (long) cost);
            return;
        } catch (Throwable ignored) {
        }

        try {
            Method method = event.getClass().getMethod("setCost", int.class);
            method.invoke(event, cost);
            return;
        } catch (Throwable ignored) {
        }

        try {
            Field field = event.getClass().getDeclaredField("cost");
            field.setAccessible(true);
            if (field.getType() == long.class) {
                field.setLong(event, cost);
            } else if (field.getType() == int.class) {
                field.setInt(event, cost);
            }
        } catch (Throwable ignored) {
        }
    }
}
