// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private String id;

    /**
     * Ignores the properties and leaves id null, unlike Minecraft's items.
     */
    public Item(Properties properties) {}

    Item(String id) { this.id = id; }

    public Item asItem() { return this; }
    public String toString() { return id; }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public static class Properties {}
}
