// Stand-in for Minecraft's block placement context.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
