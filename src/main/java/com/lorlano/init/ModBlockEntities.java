/*
 * Registers one block entity type, smeltery_accelerator, shared by all four accelerator blocks.
 * Its factory reads the block from the given state and takes the tier from it, so each placed
 * block's entity carries that block's own tier.
 */
package com.lorlano.init;

import com.lorlano.block.AcceleratorTier;
import com.lorlano.block.LorlaNoBlock;
import com.lorlano.block.entity.LorlaNoBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    /**
     * The namespace must match the one used for blocks and items, and this register must be
     * attached to the mod event bus for the entry to be created.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "stupendoussmelteryaccelerator");

    public static final RegistryObject<BlockEntityType<LorlaNoBlockEntity>> SMELTERY_ACCELERATOR =
            BLOCK_ENTITIES.register("smeltery_accelerator", () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> {
                        // A state of the MK3 block, for example, yields an entity built with
                        // whatever getTier() returns for that block.
                        Block block = state.m_60734_();
                        if (block instanceof LorlaNoBlock accelerator) {
                            return new LorlaNoBlockEntity(pos, state, accelerator.getTier());
                        }
                        // A state whose block is not a LorlaNoBlock falls back to MK1
                        // instead of failing.
                        return new LorlaNoBlockEntity(pos, state, AcceleratorTier.MK1);
                    },
                    ModBlocks.SMELTERY_ACCELERATOR_MK1.get(),
                    ModBlocks.SMELTERY_ACCELERATOR_MK2.get(),
                    ModBlocks.SMELTERY_ACCELERATOR_MK3.get(),
                    ModBlocks.SMELTERY_ACCELERATOR_MK4.get()
            ).m_58966_(null));
}
