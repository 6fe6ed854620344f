// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.Collection;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

public final class EnchantmentHelper {
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        ItemEnchantments enchantments = stack.get(componentType(stack));
        return enchantments == null ? ItemEnchantments.EMPTY : enchantments;
    }

    public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) { stack.set(componentType(stack), enchantments); }

    public static boolean isEnchantmentCompatible(Collection<Holder<Enchantment>> present, Holder<Enchantment> candidate) {
        return present.stream().noneMatch(other -> other.equals(candidate)
                || other.value().exclusiveSet().contains(candidate.key()) || candidate.value().exclusiveSet().contains(other.key()));
    }

    private static DataComponentType<ItemEnchantments> componentType(ItemStack stack) {
        return stack.is(Items.ENCHANTED_BOOK) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS;
    }
}
