package com.example.enchantedtraining.enchantment;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/**
 * Jump tiers, the number of extra jumps in the air: Double Jump 1, Triple Jump 2, Quadruple Jump 3.
 */
public final class TrainingJumpEnchantments {
    private static final List<ResourceKey<Enchantment>> BY_TIER =
            List.of(ModEnchantments.DOUBLE_JUMP, ModEnchantments.TRIPLE_JUMP, ModEnchantments.QUADRUPLE_JUMP);

    private TrainingJumpEnchantments() {
    }

    /** The highest tier present with a level above 0; 0 when none. */
    public static int getTier(ItemEnchantments enchantments) {
        int tier = 0;
        for (Holder<Enchantment> holder : enchantments.keySet()) {
            if (enchantments.getLevel(holder) > 0) {
                tier = Math.max(tier, tierOf(holder));
            }
        }
        return tier;
    }

    public static boolean isJumpEnchantment(Holder<Enchantment> holder) {
        return tierOf(holder) > 0;
    }

    /** Null for a tier outside 1..3 or a key the registry lacks. */
    public static Holder<Enchantment> holderForTier(HolderLookup.RegistryLookup<Enchantment> registry, int tier) {
        if (tier < 1 || tier > BY_TIER.size()) {
            return null;
        }
        return registry.get(BY_TIER.get(tier - 1)).orElse(null);
    }

    /** 10 levels a tier, under the anvil's 40-level cap. */
    public static int anvilCostForTier(int tier) {
        return 10 * tier;
    }

    private static int tierOf(Holder<Enchantment> holder) {
        for (int i = 0; i < BY_TIER.size(); i++) {
            if (holder.is(BY_TIER.get(i))) {
                return i + 1;
            }
        }
        return 0;
    }
}
