/*
 * Checks the mod against the scripted session that Main.main plays: a one-time setup captures
 * everything the session prints, and one test compares that whole text. The other tests reuse the
 * state the session leaves behind, mainly Main.player still wearing the tier-2 boots, and drive
 * the anvil event and the extra-jump message directly.
 */
package com.example.enchantedtraining;

import static org.junit.jupiter.api.Assertions.*;

import com.example.enchantedtraining.net.Networking;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;
import com.example.enchantedtraining.trading.DruidTraderUtil;
import java.io.*;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import org.junit.jupiter.api.*;

class EnchantedTrainingModTest {
    /**
     * Compared character for character, so any change to a printed line or a Vec3 digit fails
     * sessionRunsEveryJob.
     */
    private static String session;

    @BeforeAll
    static void playSession() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Redirected before main runs, so anything printed while the mod loads also lands in
        // session.
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored in finally so a throwing session does not leave standard out captured for
            // later tests.
            System.setOut(out);
        }
        session = printed.toString();
    }

    @Test
    void sessionRunsEveryJob() {
        // Worked values: 0.62 is 0.42 plus 0.1 times tier 2; the third air jump is zero because
        // tier 2 allows two; cost 20 is 10 levels per tier; the steering z is 0.02F widened to
        // double, and x is that times the rounding residue of cos 90 degrees.
        assertEquals("""
                Charm on a trader: CONSUME Component[text=entity.enchantedtraining.druid] noAi=true
                Offer: ItemCost[item=gold_block, count=50] tier 1
                Offer: ItemCost[item=diamond_block, count=20] tier 2
                Offer: ItemCost[item=netherite_block, count=3] tier 3
                Anvil, tier 1 boots + tier 2 book: tier 2 Component[text=Springy] cost 20 levels, 1 book
                Ground jump: Vec3[x=0.0, y=0.62, z=0.0]
                Air jump: Vec3[x=0.0, y=0.42, z=0.0]
                Air jump: Vec3[x=0.0, y=0.42, z=0.0]
                Air jump: Vec3[x=0.0, y=0.0, z=0.0]
                Steering left facing -x: Vec3[x=1.2246467717743642E-18, y=0.0, z=0.019999999552965164]
                """, session);
    }

    @Test
    void anvilUpgradesOnlyJumpingBootsToAHigherTier() {
        WanderingTrader trader = new WanderingTrader(Main.player.level());
        DruidTraderUtil.setupDruid(trader);
        List<ItemStack> books = trader.getOffers().stream().map(MerchantOffer::result).toList();
        ItemStack tier2Boots = Main.player.getItemBySlot(EquipmentSlot.FEET);
        for (ItemStack left : List.of(tier2Boots, new ItemStack(Items.DIAMOND_BOOTS), books.get(0))) {
            for (ItemStack book : books) {
                AnvilUpdateEvent event = new AnvilUpdateEvent(left, book, null);
                MinecraftForge.EVENT_BUS.post(event);
                // Books arrive in offer order, tiers 1 to 3, so of the nine pairs only tier-2
                // boots plus the tier-3 book upgrade; plain boots, a book on the left, and equal
                // or lower tiers give empty output.
                assertEquals(left == tier2Boots && book == books.get(2), !event.getOutput().isEmpty());
            }
        }
    }

    @Test
    void landingRenewsExtraJumpsThatFlyingPlayersDoNotGet() {
        Main.player.setOnGround(true);
        // A grounded tick first clears the counters left by the session, which used both extra
        // jumps.
        Main.tick();
        Main.player.setOnGround(false);
        // Zeroed so a refused request shows as unchanged velocity.
        Main.player.setDeltaMovement(Vec3.ZERO);
        Main.player.getAbilities().flying = true;
        Networking.sendToServer(new ExtraJumpC2SPayload(0.0F, 0.0F));
        assertEquals(Vec3.ZERO, Main.player.getDeltaMovement());
        Main.player.getAbilities().flying = false;
        Networking.sendToServer(new ExtraJumpC2SPayload(Float.NaN, 5.0F));
        // NaN counts as 0 and 5 bounds to 1, giving the full 0.42 upward and a 0.2 push on z.
        assertEquals(0.42, Main.player.getDeltaMovement().y());
        assertEquals(0.2, Main.player.getDeltaMovement().z(), 1e-6);
    }
}
