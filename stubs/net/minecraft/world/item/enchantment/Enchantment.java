// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.Set;
import net.minecraft.resources.ResourceKey;

public record Enchantment(Set<ResourceKey<Enchantment>> exclusiveSet) {}
