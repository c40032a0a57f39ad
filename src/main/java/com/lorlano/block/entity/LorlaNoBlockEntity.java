package com.lorlano.block.entity;

import com.lorlano.block.AcceleratorTier;
import com.lorlano.block.LorlaNoBlock;
import com.lorlano.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import slimeknights.tconstruct.smeltery.block.entity.controller.SmelteryBlockEntity;
import slimeknights.tconstruct.smeltery.block.entity.module.MultitankFuelModule;

/**
 * Block Entity for the Smeltery Accelerator.
 * Every 20 ticks, it checks for a smeltery controller directly below it.
 * If found, it reads the smeltery's base heating rate and applies
 * an additional speed boost based on the accelerator's tier.
 *
 * The boost works by calling the melting inventory's heatItems() with
 * extra heat to advance melting progress beyond the normal rate.
 */
public class LorlaNoBlockEntity extends BlockEntity {
    /**
     * The logger name is the same string used as the mod id in the tooltip keys.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("stupendoussmelteryaccelerator");
    private static final String TAG_TIER = "tier";
    private static final String TAG_ACCUMULATOR = "accumulator";

    private final AcceleratorTier tier;

    /** Fractional accumulator for sub-integer heating amounts. */
    private double accumulator = 0.0;

    /**
     * Cached reference to the smeltery below. Re-checked every 20 ticks
     * to handle structure changes without every-tick overhead.
     */
    private int localTick = 0;
    /**
     * cachedSmeltery and connected are always set and cleared together.
     */
    private SmelteryBlockEntity cachedSmeltery = null;
    private boolean connected = false;

    public LorlaNoBlockEntity(BlockPos pos, BlockState state, AcceleratorTier tier) {
        super(ModBlockEntities.SMELTERY_ACCELERATOR.get(), pos, state);
        this.tier = tier;
    }

    /**
     * Called every server tick by the block entity ticker.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state,
                                   LorlaNoBlockEntity be) {
        be.tick(level, pos, state);
    }

    private void tick(Level level, BlockPos pos, BlockState state) {
        // Re-check connection every 20 ticks
        if (localTick == 0) {
            // Tick 0 of each 20-tick cycle rescans the block below; recheckConnection forces this
            // by resetting the counter to 0.
            refreshCachedSmeltery(level, pos);
        }

        if (connected && cachedSmeltery != null) {
            applySpeedBoost(state, level, pos);
        }

        // The counter is advanced after the boost, so applySpeedBoost sees values 0 to 19 before
        // the increment.
        localTick = (localTick + 1) % 20;
    }

    /**
     * Apply the speed bonus if conditions are met:
     * 1. A smeltery is directly below
     * 2. The smeltery is not removed
     * 3. The smeltery has fuel and a positive rate and temperature
     */
    private void applySpeedBoost(BlockState state, Level level, BlockPos pos) {
        SmelteryBlockEntity smeltery = cachedSmeltery;
        // A removed controller drops the connection at once instead of waiting for the next
        // 20-tick rescan.
        if (smeltery == null || smeltery.m_58901_()) {
            invalidateConnection(level, pos);
            return;
        }

        // Only boost once every 4 ticks
        if (localTick % 4 != 1) return;

        // Read the smeltery's current state from its fuel module
        MultitankFuelModule fuelModule = smeltery.getFuelModule();

        // Get the base rate and temperature from the fuel module
        if (!fuelModule.hasFuel()) return;
        // Reached only on ticks 1, 5, 9, 13 and 17 of each cycle, so there are five boost passes
        // per 20 ticks.
        int baseRate = fuelModule.getRate();
        int temperature = fuelModule.getTemperature();

        // A skipped pass leaves the accumulator unchanged, so its fraction carries over to the
        // next pass.
        if (baseRate <= 0 || temperature <= 0) return;

        // Calculate bonus: the tier's speed bonus fraction * base rate
        double bonusRate = baseRate * tier.getSpeedBonus();

        // Add to accumulator
        accumulator += bonusRate;

        // Apply whole-number heat, keeping the fraction for later
        if (accumulator >= 1.0) {
            // With a base rate of 10 and a bonus of 0.25, each pass adds 2.5: the first gives heat
            // 2 and keeps 0.5, and the next reaches 3.0 and gives heat 3. A bonus of 0.0 never
            // reaches 1.
            int heat = (int) accumulator;
            accumulator -= heat;

            // Add extra heat to the smeltery's melting progress
            smeltery.getMeltingInventory().heatItems(temperature, heat);
        }
    }

    /**
     * Find and cache the smeltery controller directly below.
     */
    private void refreshCachedSmeltery(Level level, BlockPos pos) {
        BlockPos belowPos = pos.m_7495_();
        BlockEntity belowBE = level.m_7702_(belowPos);

        // Only a controller exactly one block below counts.
        if (belowBE instanceof SmelteryBlockEntity smeltery) {
            // State updates and logging happen only for a new connection or a different controller
            // instance, which avoids a block update on every rescan.
            if (!connected || cachedSmeltery != smeltery) {
                this.cachedSmeltery = smeltery;
                this.connected = true;
                updateActiveState(level, pos, true);
                LOGGER.debug("Smeltery Accelerator {} ({}) connected to smeltery at {}",
                             tier.getId(), pos, belowPos);
            }
        } else {
            if (connected) {
                invalidateConnection(level, pos);
            }
        }
    }

    /**
     * The accumulator is cleared so a leftover fraction is not carried over to another smeltery.
     */
    private void invalidateConnection(Level level, BlockPos pos) {
        cachedSmeltery = null;
        connected = false;
        accumulator = 0.0;
        updateActiveState(level, pos, false);
    }

    /**
     * Force an immediate re-check of the smeltery connection.
     * Called when a neighbor update is detected.
     */
    public void recheckConnection() {
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            // The level must exist and be server-side; the client copy never ticks.
            localTick = 0; // Force immediate recheck
        }
    }

    /**
     * Called when this block is broken, to clean up state.
     */
    public void onRemoved() {
        cachedSmeltery = null;
        connected = false;
    }

    /**
     * Update the ACTIVE blockstate property to reflect connection status.
     */
    private void updateActiveState(Level level, BlockPos pos, boolean active) {
        BlockState currentState = level.m_8055_(pos);
        if (currentState.m_61138_(LorlaNoBlock.ACTIVE)) {
            if (currentState.m_61143_(LorlaNoBlock.ACTIVE) != active) {
                // The state is written only when the value differs; flag 3 triggers a block update
                // and sends the change to clients.
                level.m_7731_(pos,
                    currentState.m_61124_(LorlaNoBlock.ACTIVE, active),
                    3);
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128359_(TAG_TIER, tier.getId());
        // The accumulator is saved so fractional heat survives a chunk reload.
        tag.m_128347_(TAG_ACCUMULATOR, accumulator);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // tier comes from the block, only the accumulator is read back
        if (tag.m_128441_(TAG_ACCUMULATOR)) {
            // A tag without the key leaves the accumulator at 0.0.
            this.accumulator = tag.m_128459_(TAG_ACCUMULATOR);
        }
    }

    public AcceleratorTier getTier() {
        return tier;
    }

    public boolean isConnected() {
        return connected;
    }
}
