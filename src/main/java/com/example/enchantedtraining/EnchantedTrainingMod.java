/*
 * Sets the mod up at load time. It registers the items and the creative tab contents on the mod
 * bus. It hooks the jump, player-tick and anvil handlers onto the game-wide Forge bus and starts
 * networking. The client jump listener is added only when running on a physical client.
 */
package com.example.enchantedtraining;

import com.example.enchantedtraining.client.ClientJumpHandler;
import com.example.enchantedtraining.event.CommonEvents;
import com.example.enchantedtraining.item.ModItems;
import com.example.enchantedtraining.net.Networking;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(EnchantedTrainingMod.MODID)
public final class EnchantedTrainingMod {
    public static final String MODID = "enchantedtraining";

    public EnchantedTrainingMod(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();
        ModItems.register(modBus);
        modBus.addListener(ModItems::addCreativeTabContents);

        MinecraftForge.EVENT_BUS.addListener(CommonEvents::onLivingJump);
        MinecraftForge.EVENT_BUS.addListener(CommonEvents::onPlayerTickPost);
        MinecraftForge.EVENT_BUS.addListener(CommonEvents::onAnvilUpdate);

        Networking.init();

        // ClientJumpHandler uses client-only classes such as Minecraft, so its listener is
        // registered only on the client distribution.
        if (FMLEnvironment.dist.isClient()) {
            MinecraftForge.EVENT_BUS.addListener(ClientJumpHandler::onClientTick);
        }
    }
}
