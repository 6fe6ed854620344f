/*
 * Registers the mod's single item, the druid charm, through a deferred register that register must
 * attach to the mod event bus, and adds it to the tools and utilities creative tab. Used on a
 * wandering trader, the charm hands the trader to DruidTraderUtil.setupDruid on the server only
 * and reports success on both sides; on any other entity it passes.
 */
package com.example.enchantedtraining.item;

import com.example.enchantedtraining.EnchantedTrainingMod;
import com.example.enchantedtraining.trading.DruidTraderUtil;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, EnchantedTrainingMod.MODID);
    /**
     * The supplier runs only when the item registry event fires, which needs ITEMS to be attached
     * by register first.
     */
    public static final RegistryObject<Item> DRUID_CHARM = ITEMS.register("druid_charm", () -> new DruidCharmItem(new Item.Properties()));

    private ModItems() {
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }

    public static void addCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(DRUID_CHARM);
        }
    }

    /** Makes a wandering trader the druid, on the server side; the charm is not used up. */
    private static final class DruidCharmItem extends Item {
        private DruidCharmItem(Properties properties) {
            super(properties);
        }

        @Override
        public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
            if (!(target instanceof WanderingTrader trader)) {
                // PASS leaves the interaction to other handlers, so the charm does nothing to
                // non-traders.
                return InteractionResult.PASS;
            }
            if (!player.level().isClientSide()) {
                DruidTraderUtil.setupDruid(trader);
            }
            // SUCCESS on the client and CONSUME on the server, as the session's printed CONSUME
            // shows; the stack is never shrunk, so the charm stays.
            return InteractionResult.sidedSuccess(player.level().isClientSide());
        }
    }
}
