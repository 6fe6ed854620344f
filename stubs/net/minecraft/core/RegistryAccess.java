// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/** Holds enchantments only, each found when its data file is on the classpath. */
public final class RegistryAccess {
    private final Map<ResourceKey<Enchantment>, Holder<Enchantment>> enchantments = new HashMap<>();

    /**
     * Serves enchantments for any registry asked, unlike Minecraft, which throws when the registry
     * is absent.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registry) {
        return key -> {
            String data = "/data/" + key.location().namespace() + "/enchantment/" + key.location().path() + ".json";
            if (RegistryAccess.class.getResource(data) != null) {
                enchantments.computeIfAbsent((ResourceKey) key, found -> new Holder<>(found, new Enchantment(Set.of())));
            }
            return Optional.ofNullable((Holder<T>) (Holder) enchantments.get(key));
        };
    }
}
