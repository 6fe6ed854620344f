// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class WanderingTrader extends LivingEntity {
    private final MerchantOffers offers = new MerchantOffers();
    private Component customName;
    private boolean noAi;

    public WanderingTrader(Level level) { super(level); }

    public Component getCustomName() { return customName; }
    public void setCustomName(Component customName) { this.customName = customName; }
    public boolean isNoAi() { return noAi; }
    public void setNoAi(boolean noAi) { this.noAi = noAi; }
    public MerchantOffers getOffers() { return offers; }
    /**
     * These four do nothing, unlike Minecraft, which stores each flag, delay or target.
     */
    public void setCustomNameVisible(boolean visible) {}
    public void setPersistenceRequired() {}
    public void setDespawnDelay(int delay) {}
    public void setWanderTarget(BlockPos target) {}
}
