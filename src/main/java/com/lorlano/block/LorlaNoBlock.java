package com.lorlano.block;

import com.lorlano.block.entity.LorlaNoBlockEntity;
import com.lorlano.init.ModBlockEntities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import slimeknights.tconstruct.smeltery.block.component.SearedBlock;

/**
 * The Smeltery Accelerator block. Must be placed directly above a Smeltery Controller.
 * When present, it reads the smeltery's base heating rate at runtime and boosts
 * it by a tier-specific bonus.
 *
 * Tiers: MK1, MK2, MK3, MK4 with configurable speed bonuses.
 */
public class LorlaNoBlock extends BaseEntityBlock {

    /** Whether the accelerator has found a valid smeltery and is actively boosting. */
    public static final BooleanProperty ACTIVE = BlockStateProperties.f_61431_;

    /** Whether the block is part of a smeltery structure. */
    public static final BooleanProperty IN_STRUCTURE = SearedBlock.IN_STRUCTURE;

    private final AcceleratorTier tier;

    public LorlaNoBlock(BlockBehaviour.Properties properties, AcceleratorTier tier) {
        super(properties);
        this.tier = tier;
        // Both properties start false and must also be registered in m_7926_, or setting them on
        // the default state fails.
        this.m_49959_(this.f_49792_.m_61090_()
            .m_61124_(ACTIVE, false)
            .m_61124_(IN_STRUCTURE, false));
    }

    public AcceleratorTier getTier() {
        return tier;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ACTIVE, IN_STRUCTURE);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // A placed accelerator always starts inactive and outside a structure; the block entity
        // turns ACTIVE on only once it finds a controller below.
        return this.m_49966_()
            .m_61124_(ACTIVE, false)
            .m_61124_(IN_STRUCTURE, false);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The tier is handed from the block to the entity, which is why the entity never reads the
        // tier back from NBT.
        return new LorlaNoBlockEntity(pos, state, tier);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                  BlockEntityType<T> type) {
        // No ticker is returned on the client side, so all connection and heating logic runs on
        // the server only.
        if (level.m_5776_()) {
            return null;
        }
        // Returns a ticker only when the requested type is the accelerator's registered block
        // entity type.
        return m_152132_(type,
            ModBlockEntities.SMELTERY_ACCELERATOR.get(),
            (tickerLevel, tickerPos, tickerState, blockEntity) ->
                LorlaNoBlockEntity.serverTick(tickerLevel, tickerPos, tickerState, blockEntity));
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level,
                         List<Component> tooltip, TooltipFlag flag) {
        String tierKey = tier.getId();
        // This literal must match the language file keys, e.g.
        // "tooltip.stupendoussmelteryaccelerator.accelerator_mk1" and the same key with ".speed"
        // appended.
        String modid = "stupendoussmelteryaccelerator";
        tooltip.add(Component.m_237115_("tooltip." + modid + ".accelerator_" + tierKey));
        tooltip.add(Component.m_237115_("tooltip." + modid + ".accelerator_" + tierKey + ".speed"));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * When the block is broken, always ensure the BE is notified so
     * it can clean up its cached smeltery reference.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState,
                         boolean isMoving) {
        // Cleanup runs only when a different block replaces this one; an ACTIVE flip keeps the
        // same block and block entity, so the connection survives.
        if (!newState.m_60713_(this)) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof LorlaNoBlockEntity accel) {
                accel.onRemoved();
            }
        }
        // The base call comes last, because the block entity has to be looked up before the base
        // removal drops it.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /**
     * When a neighbor updates (e.g., something below was placed or removed),
     * schedule a re-check of the smeltery connection.
     */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block blockIn,
                         BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, blockIn, fromPos, isMoving);
        // Any neighbour change triggers this, not only the block below; the recheck only resets
        // the counter, so the scan itself runs on the next server tick.
        if (!level.m_5776_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof LorlaNoBlockEntity accel) {
                accel.recheckConnection();
            }
        }
    }
}
