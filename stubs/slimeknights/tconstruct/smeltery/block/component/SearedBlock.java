// Stand-in for Tinkers' Construct's seared block.
package slimeknights.tconstruct.smeltery.block.component;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class SearedBlock {
    public static final BooleanProperty IN_STRUCTURE = new BooleanProperty("in_structure");
}
