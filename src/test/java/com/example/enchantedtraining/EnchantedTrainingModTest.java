package com.example.enchantedtraining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Through the mod as the stand-in host joins it: one client and its server player. */
class EnchantedTrainingModTest {
    private final Minecraft client = Minecraft.getInstance();

    @BeforeEach
    void land() {
        Main.boot();
        client.options.keyLeft.setDown(false);
        client.player.input = null;
        Main.player.setYRot(0.0F);
        airborne(false);
        Main.tick();
        Main.player.setDeltaMovement(Vec3.ZERO);
    }

    @Test
    void sessionRunsEveryJob() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("""
                Tools tab item on a trader: CONSUME Component[text=entity.enchantedtraining.druid] noAi=true
                Offer: ItemCost[item=gold_block, count=50] tier 1
                Offer: ItemCost[item=diamond_block, count=20] tier 2
                Offer: ItemCost[item=netherite_block, count=3] tier 3
                Anvil, tier 1 boots + tier 2 book: tier 2 Component[text=Springy] cost 20
                Ground jump: Vec3[x=0.0, y=0.62, z=0.0]
                Air jump: Vec3[x=0.0, y=0.42, z=0.0]
                Air jump: Vec3[x=0.0, y=0.42, z=0.0]
                Air jump: Vec3[x=0.0, y=0.0, z=0.0]
                Steering forward facing -x: Vec3[x=-0.019999999552965164, y=0.0, z=1.2246467717743642E-18]
                """, printed.toString());
    }

    private void airborne(boolean airborne) {
        Main.player.setOnGround(!airborne);
        client.player.setOnGround(!airborne);
    }
}
