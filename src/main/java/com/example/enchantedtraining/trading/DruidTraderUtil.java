/*
 * Turns a wandering trader into a stationary, persistent druid that sells three jump enchantment
 * books. setupDruid sets the name and behaviour flags, then replaces every existing offer with
 * three block-for-book trades built by createOffer, which gets each book from createBook.
 */
package com.example.enchantedtraining.trading;

import com.example.enchantedtraining.enchantment.ModEnchantments;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public final class DruidTraderUtil {
    private DruidTraderUtil() {}

    public static void setupDruid(WanderingTrader trader) {
        trader.setCustomName(Component.translatable("entity.enchantedtraining.druid"));
        // The translated name stays set but is hidden unless the player looks straight at the
        // trader.
        trader.setCustomNameVisible(false);
        trader.setPersistenceRequired();
        trader.setNoAi(true);
        // A delay of 0 stops the wandering trader's timed despawn countdown.
        trader.setDespawnDelay(0);
        trader.setWanderTarget(trader.blockPosition());

        MerchantOffers offers = trader.getOffers();
        // Clearing first means repeated calls always leave exactly the same three offers.
        offers.clear();

        // For example, 50 gold blocks buy a level 1 Double Jump book.
        offers.add(createOffer(trader, 50, Items.GOLD_BLOCK, ModEnchantments.DOUBLE_JUMP));
        offers.add(createOffer(trader, 20, Items.DIAMOND_BLOCK, ModEnchantments.TRIPLE_JUMP));
        offers.add(createOffer(trader, 3, Items.NETHERITE_BLOCK, ModEnchantments.QUADRUPLE_JUMP));
    }

    private static MerchantOffer createOffer(WanderingTrader trader, int cost, net.minecraft.world.level.ItemLike item, net.minecraft.resources.ResourceKey<Enchantment> enchant) {
        // 9999 maximum uses, no villager experience, and a price multiplier of 0, so demand does
        // not raise the price.
        return new MerchantOffer(new ItemCost(item, cost), createBook(trader, enchant), 9999, 0, 0.0f);
    }

    private static ItemStack createBook(WanderingTrader trader, net.minecraft.resources.ResourceKey<Enchantment> enchant) {
        HolderLookup.RegistryLookup<Enchantment> registry = trader.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        // Throws if the enchantment key is missing from the trader's registry.
        Holder<Enchantment> holder = registry.get(enchant).orElseThrow();
        return EnchantedBookItem.createForEnchantment(new EnchantmentInstance(holder, 1));
    }
}
