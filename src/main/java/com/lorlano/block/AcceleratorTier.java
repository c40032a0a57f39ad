package com.lorlano.block;

import com.lorlano.config.LorlaNoConfig;

/**
 * Enum representing the four tiers of Smeltery Accelerators.
 * Each tier has a distinct speed bonus applied on top of the
 * smeltery's base heating rate.
 */
public enum AcceleratorTier {

    /**
     * getSpeedBonus reads the config value on every call instead of caching it, so each tier
     * always follows the currently loaded config.
     */
    MK1("mk1") {
        @Override
        public double getSpeedBonus() {
            return LorlaNoConfig.MK1_SPEED_BONUS.get();
        }
    },
    MK2("mk2") {
        @Override
        public double getSpeedBonus() {
            return LorlaNoConfig.MK2_SPEED_BONUS.get();
        }
    },
    MK3("mk3") {
        @Override
        public double getSpeedBonus() {
            return LorlaNoConfig.MK3_SPEED_BONUS.get();
        }
    },
    MK4("mk4") {
        @Override
        public double getSpeedBonus() {
            return LorlaNoConfig.MK4_SPEED_BONUS.get();
        }
    };

    /**
     * The lowercase id builds the tooltip translation keys and is written to the block entity's
     * "tier" tag, so renaming it changes both.
     */
    private final String id;

    AcceleratorTier(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the additional speed bonus fraction this tier provides.
     * For example, MK1 returns 0.25 by default, meaning the smeltery heats items
     * at (1 + 0.25) = 1.25x the normal rate.
     */
    public abstract double getSpeedBonus();

    /**
     * Returns the total speed multiplier this tier contributes.
     * multiplier = 1 + bonus
     */
    public double getSpeedMultiplier() {
        // The default MK4 bonus of 2.0 gives 3.0; a bonus of 0.0 gives 1.0, the smeltery's own
        // speed.
        return 1.0 + getSpeedBonus();
    }
}
