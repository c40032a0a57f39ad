package com.lorlano.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Configuration for Smeltery Accelerator speed bonuses per tier.
 *
 * Each tier adds a percentage increase on top of the smeltery's base
 * heating rate. The value is kept within a range to prevent absurd values.
 *
 * Example: MK1 speedBonus = 0.25 means 25% more speed.
 * If the smeltery's base rate is 10/cycle and MK1 gives +25%,
 * MK1 heats at 12.5/cycle (accumulated fractionally, heatItems
 * called with whole numbers).
 */
public class LorlaNoConfig {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue MK1_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue MK2_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue MK3_SPEED_BONUS;
    public static final ForgeConfigSpec.DoubleValue MK4_SPEED_BONUS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // All four values live under the "general" section; pop must close it before build.
        builder.comment("Smeltery Accelerator Configuration").push("general");

        // defineInRange bounds each value, and the upper bound grows per tier: 10, 25, 50, then
        // 100. A bonus of 2.0 with a base rate of 10 adds 20 heat per boost pass.
        MK1_SPEED_BONUS = builder.comment(
                "Speed bonus fraction for the MK1 Smeltery Accelerator.",
                "The smeltery's base heating rate is multiplied by (1 + this value).",
                "Default 0.25 = 25% speed increase (1.25x total speed).",
                "Must be between 0.0 and 10.0.")
            .defineInRange("mk1SpeedBonus", 0.25, 0.0, 10.0);

        MK2_SPEED_BONUS = builder.comment(
                "Speed bonus fraction for the MK2 Smeltery Accelerator.",
                "The smeltery's base heating rate is multiplied by (1 + this value).",
                "Default 0.50 = 50% speed increase (1.50x total speed).",
                "Must be between 0.0 and 25.0.")
            .defineInRange("mk2SpeedBonus", 0.50, 0.0, 25.0);

        MK3_SPEED_BONUS = builder.comment(
                "Speed bonus fraction for the MK3 Smeltery Accelerator.",
                "The smeltery's base heating rate is multiplied by (1 + this value).",
                "Default 1.00 = 100% speed increase (2.00x total speed).",
                "Must be between 0.0 and 50.0.")
            .defineInRange("mk3SpeedBonus", 1.00, 0.0, 50.0);

        MK4_SPEED_BONUS = builder.comment(
                "Speed bonus fraction for the MK4 Smeltery Accelerator.",
                "The smeltery's base heating rate is multiplied by (1 + this value).",
                "Default 2.00 = 200% speed increase (3.00x total speed).",
                "Must be between 0.0 and 100.0.")
            .defineInRange("mk4SpeedBonus", 2.00, 0.0, 100.0);

        builder.pop();
        // SPEC is built only after every value is defined, since a value defined after build is
        // not part of the spec.
        SPEC = builder.build();
    }
}
