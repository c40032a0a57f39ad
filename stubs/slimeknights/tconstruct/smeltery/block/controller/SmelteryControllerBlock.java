// Stand-in for Tinkers' Construct's smeltery controller block.
package slimeknights.tconstruct.smeltery.block.controller;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.block.entity.controller.SmelteryBlockEntity;

public class SmelteryControllerBlock extends BaseEntityBlock {
    public static final SmelteryControllerBlock SMELTERY_CONTROLLER = new SmelteryControllerBlock();

    private SmelteryControllerBlock() {
        super(BlockBehaviour.Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SmelteryBlockEntity(pos, state);
    }
}
