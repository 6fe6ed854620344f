// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

public record BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> getTabKey, List<ItemLike> getEntries) {
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this(tabKey, new ArrayList<>()); }

    /**
     * Keeps the bare ItemLike, while Forge wraps it in an ItemStack.
     */
    public void accept(Supplier<? extends ItemLike> item) { getEntries.add(item.get()); }
}
