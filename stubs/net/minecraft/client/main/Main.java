// Stand-in for Minecraft's client start: plays one short session through the mod.
package net.minecraft.client.main;

import com.example.enchantedtraining.EnchantedTrainingMod;
import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class Main {
    private static FMLJavaModLoadingContext context;
    public static ServerPlayer player;

    /** Loads the mod as Forge does, then starts the integrated server with the local player; once. */
    public static void boot() {
        if (context == null) {
            context = new FMLJavaModLoadingContext();
            new EnchantedTrainingMod(context);
            context.getModEventBus().post(new RegisterEvent(Registries.ITEM));
            MinecraftServer server = new MinecraftServer();
            Minecraft client = Minecraft.getInstance();
            client.level = new Level(true, server.registryAccess());
            client.player = new LocalPlayer(client.level);
            player = server.placeNewPlayer(client.player.getUUID());
        }
    }

    /** One game tick: the client's, then the server player's. */
    public static void tick() {
        // No physics or gravity runs in this tick, unlike Minecraft's, so only the mod changes
        // velocity.
        Minecraft.getInstance().player.tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    /**
     * Unlike Minecraft's client entry point, which reads launch options and opens the game, this
     * main ignores its arguments and plays a fixed session on one thread, printing one line per
     * step.
     */
    public static void main(String[] args) {
        boot();
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES);
        context.getModEventBus().post(tab);
        ItemStack charm = new ItemStack(tab.getEntries().get(0));
        WanderingTrader trader = new WanderingTrader(player.level());
        System.out.println("Charm on a trader: " + charm.getItem().interactLivingEntity(charm, player, trader,
                InteractionHand.MAIN_HAND) + " " + trader.getCustomName() + " noAi=" + trader.isNoAi());
        trader.getOffers().forEach(offer -> System.out.println("Offer: " + offer.itemCostA() + " tier " + tier(offer.result())));

        ItemStack boots = new ItemStack(Items.DIAMOND_BOOTS);
        EnchantmentHelper.setEnchantments(boots, EnchantmentHelper.getEnchantmentsForCrafting(trader.getOffers().get(0).result()));
        AnvilUpdateEvent anvil = new AnvilUpdateEvent(boots, trader.getOffers().get(1).result(), "Springy");
        MinecraftForge.EVENT_BUS.post(anvil);
        ItemStack upgraded = anvil.getOutput();
        System.out.println("Anvil, tier 1 boots + tier 2 book: tier " + tier(upgraded) + " " + upgraded.get(DataComponents.CUSTOM_NAME)
                + " cost " + anvil.getCost() + " levels, " + anvil.getMaterialCost() + " book");

        Minecraft client = Minecraft.getInstance();
        player.setItemSlot(EquipmentSlot.FEET, upgraded);
        player.jumpFromGround();
        System.out.println("Ground jump: " + player.getDeltaMovement());
        player.setOnGround(false);
        client.player.setOnGround(false);
        for (int t = 1; t <= 30; t++) {
            client.options.keyJump.setDown(t % 10 == 0);
            tick();
            if (t % 10 == 0) {
                System.out.println("Air jump: " + player.getDeltaMovement());
                player.setDeltaMovement(Vec3.ZERO);
            }
        }
        client.options.keyLeft.setDown(true);
        player.setYRot(90.0F);
        tick();
        System.out.println("Steering left facing -x: " + player.getDeltaMovement());
    }

    private static int tier(ItemStack stack) {
        return TrainingJumpEnchantments.getTier(EnchantmentHelper.getEnchantmentsForCrafting(stack));
    }
}
