// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public enum Type { BOOTS }

    private final Type type;

    public ArmorItem(Type type, Properties properties) { super(properties); this.type = type; }

    public Type getType() { return type; }
}
