/*
 * Registers one BlockItem per accelerator tier under the same registry names as the blocks, so
 * each item places its matching block. ModCreativeTabEvents lists these four items in the
 * tconstruct:smeltery tab.
 */
package com.lorlano.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "stupendoussmelteryaccelerator");

    /**
     * Each supplier calls get() on a ModBlocks entry, so the blocks must be registered before the
     * items; every item uses default Item.Properties.
     */
    public static final RegistryObject<BlockItem> SMELTERY_ACCELERATOR_MK1 = ITEMS.register("smeltery_accelerator_mk1",
            () -> new BlockItem(ModBlocks.SMELTERY_ACCELERATOR_MK1.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> SMELTERY_ACCELERATOR_MK2 = ITEMS.register("smeltery_accelerator_mk2",
            () -> new BlockItem(ModBlocks.SMELTERY_ACCELERATOR_MK2.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> SMELTERY_ACCELERATOR_MK3 = ITEMS.register("smeltery_accelerator_mk3",
            () -> new BlockItem(ModBlocks.SMELTERY_ACCELERATOR_MK3.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> SMELTERY_ACCELERATOR_MK4 = ITEMS.register("smeltery_accelerator_mk4",
            () -> new BlockItem(ModBlocks.SMELTERY_ACCELERATOR_MK4.get(), new Item.Properties()));
}
