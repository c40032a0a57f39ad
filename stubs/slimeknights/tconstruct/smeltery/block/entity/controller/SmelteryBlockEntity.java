// Stand-in for Tinkers' Construct's smeltery controller block entity.
package slimeknights.tconstruct.smeltery.block.entity.controller;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import slimeknights.tconstruct.smeltery.block.entity.module.MeltingModuleInventory;
import slimeknights.tconstruct.smeltery.block.entity.module.MultitankFuelModule;

public class SmelteryBlockEntity extends BlockEntity {
    private static final BlockEntityType<SmelteryBlockEntity> TYPE =
        BlockEntityType.Builder.m_155273_(SmelteryBlockEntity::new).m_58966_(null);
    private final MultitankFuelModule fuelModule = new MultitankFuelModule();
    private final MeltingModuleInventory meltingInventory = new MeltingModuleInventory();

    public SmelteryBlockEntity(BlockPos pos, BlockState state) {
        super(TYPE, pos, state);
    }

    public MultitankFuelModule getFuelModule() {
        return fuelModule;
    }

    public MeltingModuleInventory getMeltingInventory() {
        return meltingInventory;
    }
}
