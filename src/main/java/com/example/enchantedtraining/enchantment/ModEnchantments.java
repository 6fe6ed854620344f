/*
 * Holds registry keys for three jump enchantments, built under the mod's namespace in the
 * enchantment registry. These are only keys: to use the enchantments, code must resolve them
 * through a registry lookup.
 */
package com.example.enchantedtraining.enchantment;

import com.example.enchantedtraining.EnchantedTrainingMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ModEnchantments {
    public static final ResourceKey<Enchantment> DOUBLE_JUMP = key("double_jump");
    public static final ResourceKey<Enchantment> TRIPLE_JUMP = key("triple_jump");
    public static final ResourceKey<Enchantment> QUADRUPLE_JUMP = key("quadruple_jump");

    private ModEnchantments() {
    }

    /**
     * The key combines the mod id with the path, so "double_jump" becomes
     * enchantedtraining:double_jump.
     */
    private static ResourceKey<Enchantment> key(String path) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(EnchantedTrainingMod.MODID, path);
        return ResourceKey.create(Registries.ENCHANTMENT, id);
    }
}
