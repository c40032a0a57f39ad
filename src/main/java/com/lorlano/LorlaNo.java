/*
 * Runs when Forge constructs the mod. The block, item and block entity registers join the mod
 * event bus so their entries are registered when it fires. The COMMON spec is read by Forge from
 * stupendoussmelteryaccelerator-common.toml in the config folder, the file the tests write.
 */
package com.lorlano;

import com.lorlano.config.LorlaNoConfig;
import com.lorlano.init.ModBlockEntities;
import com.lorlano.init.ModBlocks;
import com.lorlano.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start class. It hands the three registers to the mod bus and registers the config.
 */
@Mod("stupendoussmelteryaccelerator")
public class LorlaNo {

    public LorlaNo() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, LorlaNoConfig.SPEC);
    }
}
