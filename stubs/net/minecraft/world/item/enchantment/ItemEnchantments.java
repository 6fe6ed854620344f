// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Holder;

public class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntOpenHashMap<>());
    final Object2IntOpenHashMap<Holder<Enchantment>> enchantments;

    private ItemEnchantments(Object2IntOpenHashMap<Holder<Enchantment>> enchantments) { this.enchantments = enchantments; }

    public int getLevel(Holder<Enchantment> enchantment) { return enchantments.getInt(enchantment); }
    public Set<Holder<Enchantment>> keySet() { return enchantments.keySet(); }
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return enchantments.object2IntEntrySet(); }

    public static final class Mutable extends ItemEnchantments {
        public Mutable(ItemEnchantments from) { super(new Object2IntOpenHashMap<>(from.enchantments)); }

        public void removeIf(Predicate<Holder<Enchantment>> filter) { enchantments.keySet().removeIf(filter); }
        /**
         * A level of zero or less is stored here, unlike Minecraft, which removes the enchantment
         * instead.
         */
        public void set(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
        public void upgrade(Holder<Enchantment> enchantment, int level) { enchantments.merge(enchantment, level, Math::max); }
        public ItemEnchantments toImmutable() { return new ItemEnchantments(new Object2IntOpenHashMap<>(enchantments)); }
    }
}
