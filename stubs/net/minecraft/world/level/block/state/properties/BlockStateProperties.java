// Stand-in for Minecraft's shared block state properties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final BooleanProperty f_61431_ = new BooleanProperty("enabled");
}
