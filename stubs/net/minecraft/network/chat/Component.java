// Stand-in for Minecraft.
package net.minecraft.network.chat;

/** Without the client's language files, a translatable text shows its key. */
public record Component(String text) {
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key) { return new Component(key); }
}
