// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
    public static final Item GOLD_BLOCK = new Item("gold_block"), DIAMOND_BLOCK = new Item("diamond_block"),
            NETHERITE_BLOCK = new Item("netherite_block"), ENCHANTED_BOOK = new Item("enchanted_book");
    public static final Item DIAMOND_BOOTS = new ArmorItem(ArmorItem.Type.BOOTS, new Item.Properties());
}
