// Stand-in for the game's ItemInHandRenderer; the stand-in draws no items.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
