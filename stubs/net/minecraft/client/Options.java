// Stand-in for Minecraft.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyUp = new KeyMapping(), keyDown = new KeyMapping(), keyLeft = new KeyMapping(),
            keyRight = new KeyMapping(), keyJump = new KeyMapping();
}
