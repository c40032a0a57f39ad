// Stand-in for Minecraft's map colours.
package net.minecraft.world.level.material;

/**
 * Bare objects without the colour values Minecraft's have.
 */
public class MapColor {
    public static final MapColor f_283947_ = new MapColor();
    public static final MapColor f_283906_ = new MapColor();
    public static final MapColor f_283757_ = new MapColor();
    public static final MapColor f_283942_ = new MapColor();
}
