// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.item.ItemStack;

public class AnvilUpdateEvent {
    private final ItemStack left, right;
    private final String name;
    private ItemStack output = ItemStack.EMPTY;
    private int materialCost;
    private long cost;

    /**
     * Cost starts at 0 here, while Forge's constructor also takes the anvil's base cost and the
     * player.
     */
    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name) { this.left = left; this.right = right; this.name = name; }

    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public String getName() { return name; }
    public ItemStack getOutput() { return output; }
    public void setOutput(ItemStack output) { this.output = output; }
    public int getMaterialCost() { return materialCost; }
    public void setMaterialCost(int materialCost) { this.materialCost = materialCost; }
    public long getCost() { return cost; }
    public void setCost(long cost) { this.cost = cost; }
}
