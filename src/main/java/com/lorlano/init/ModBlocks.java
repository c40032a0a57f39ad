/*
 * Registers the four accelerator tier blocks, each a LorlaNoBlock paired with its AcceleratorTier.
 * All four start from commonProperties, which differ only in the MapColor passed in. MK4 then
 * chains further calls onto those properties, changing the two m_60913_ values and the
 * ACTIVE-dependent function given to m_60953_.
 */
package com.lorlano.init;

import com.lorlano.block.AcceleratorTier;
import com.lorlano.block.LorlaNoBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "stupendoussmelteryaccelerator");

    public static final RegistryObject<LorlaNoBlock> SMELTERY_ACCELERATOR_MK1 = BLOCKS.register("smeltery_accelerator_mk1",
            () -> new LorlaNoBlock(commonProperties(MapColor.f_283947_), AcceleratorTier.MK1));
    public static final RegistryObject<LorlaNoBlock> SMELTERY_ACCELERATOR_MK2 = BLOCKS.register("smeltery_accelerator_mk2",
            () -> new LorlaNoBlock(commonProperties(MapColor.f_283906_), AcceleratorTier.MK2));
    public static final RegistryObject<LorlaNoBlock> SMELTERY_ACCELERATOR_MK3 = BLOCKS.register("smeltery_accelerator_mk3",
            () -> new LorlaNoBlock(commonProperties(MapColor.f_283757_), AcceleratorTier.MK3));
    public static final RegistryObject<LorlaNoBlock> SMELTERY_ACCELERATOR_MK4 = BLOCKS.register("smeltery_accelerator_mk4",
            () -> new LorlaNoBlock(commonProperties(MapColor.f_283942_)
                    .m_60913_(50.0f, 2000.0f)
                    .m_60953_(state -> state.m_61143_(LorlaNoBlock.ACTIVE) ? 15 : 4),
                    AcceleratorTier.MK4));

    private static BlockBehaviour.Properties commonProperties(MapColor mapColor) {
        return BlockBehaviour.Properties.m_284310_()
                .m_284180_(mapColor)
                .m_60999_()
                .m_60913_(3.5f, 10.0f)
                .m_60918_(SoundType.f_56742_)
                .m_60953_(state -> state.m_61143_(LorlaNoBlock.ACTIVE) ? 7 : 0);
    }
}
