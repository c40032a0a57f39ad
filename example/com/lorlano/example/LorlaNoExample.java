/*
 * Runs the mod outside a game. The loader call gives the mod bus, one creative-tab event is posted
 * per tab and its entries are printed. Four controllers are then set and fuelled at x = 0, 4, 8
 * and 12, each with an accelerator of tier 1 to 4 placed one block above it. After 100 level ticks
 * it prints each tier, ACTIVE flag, light and controller heat, then replaces the MK1 controller
 * with air. Blocks must be set before their block entities are fetched, since Level only creates
 * them inside m_7731_.
 */
package com.lorlano.example;

import com.lorlano.block.LorlaNoBlock;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import slimeknights.tconstruct.smeltery.block.controller.SmelteryControllerBlock;
import slimeknights.tconstruct.smeltery.block.entity.controller.SmelteryBlockEntity;

// Does the host's part: loads the mod, fills two creative tabs, shows the tooltips and runs four fuelled smelteries.
public class LorlaNoExample {

    public static void main(String[] args) throws Exception {
        IEventBus modBus = ModLoader.load(Path.of(""));
        for (String tab : new String[] {"smeltery", "building_blocks"}) {
            // Only "smeltery" takes the tconstruct namespace, so the two ids are
            // tconstruct:smeltery and minecraft:building_blocks.
            ResourceLocation tabId = ResourceLocation.fromNamespaceAndPath(tab.equals("smeltery") ? "tconstruct" : "minecraft", tab);
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(new ResourceKey(tabId));
            // Listeners on the mod bus add items to the event during post; its entries start
            // empty.
            modBus.post(event);
            System.out.println("Tab " + tabId + " got " + event.getEntries().stream().map(ForgeRegistries.ITEMS::getKey).toList());
        }

        Level level = new Level(false);
        for (int i = 0; i < 4; i++) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("stupendoussmelteryaccelerator", "smeltery_accelerator_mk" + (i + 1));
            BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(id);
            List<Component> tooltip = new ArrayList<>();
            // BlockItem forwards to its block's m_5871_, so the lines come from the accelerator
            // block; the level passed is null.
            item.appendHoverText(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
            System.out.println("Tooltip " + id + ": " + tooltip.stream().map(Component::getString).toList());

            // Flag 3 has bit 1 set, so the six neighbours get m_6861_; spacing the columns four
            // apart keeps one column's neighbours clear of the next.
            level.m_7731_(new BlockPos(i * 4, 0, 0), SmelteryControllerBlock.SMELTERY_CONTROLLER.m_49966_(), 3);
            ((SmelteryBlockEntity) level.m_7702_(new BlockPos(i * 4, 0, 0))).getFuelModule().setFuel(1000, 10, 1000);
            BlockState placed = ForgeRegistries.BLOCKS.getValue(id).m_5573_(new BlockPlaceContext());
            level.m_7731_(new BlockPos(i * 4, 1, 0), placed, 3);
        }

        for (int tick = 0; tick < 100; tick++) {
            level.tick();
        }
        for (int i = 0; i < 4; i++) {
            BlockState state = level.m_8055_(new BlockPos(i * 4, 1, 0));
            int heat = ((SmelteryBlockEntity) level.m_7702_(new BlockPos(i * 4, 0, 0))).getMeltingInventory().getHeat();
            System.out.println(((LorlaNoBlock) state.m_60734_()).getTier() + ": ACTIVE=" + state.m_61143_(LorlaNoBlock.ACTIVE)
                + ", light " + state.getLightEmission() + ", heat " + heat + " after 100 ticks");
        }

        // Air replaces the controller: the old block's m_6810_ drops its block entity, and flag
        // bit 1 notifies the accelerator above.
        level.m_7731_(new BlockPos(0, 0, 0), Blocks.AIR.m_49966_(), 3);
        level.tick();
        System.out.println("MK1 controller broken: ACTIVE=" + level.m_8055_(new BlockPos(0, 1, 0)).m_61143_(LorlaNoBlock.ACTIVE));
    }
}
