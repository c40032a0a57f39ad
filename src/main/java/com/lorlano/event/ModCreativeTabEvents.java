/*
 * Listens on the mod event bus while creative tabs are built and, only for the tab keyed
 * tconstruct:smeltery, passes the four accelerator block items to the event.
 */
package com.lorlano.event;

import com.lorlano.init.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "stupendoussmelteryaccelerator", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabEvents {

    private static final ResourceLocation TC_SMELTERY_TAB = ResourceLocation.fromNamespaceAndPath("tconstruct", "smeltery");

    @SubscribeEvent
    public static void buildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per tab, so any key other than tconstruct:smeltery returns here
        // before anything is passed on.
        if (!TC_SMELTERY_TAB.equals(event.getTabKey().m_135782_())) {
            return;
        }

        // Items are passed in MK1 to MK4 order, each fetched with get() when the event runs.
        event.m_246326_(ModItems.SMELTERY_ACCELERATOR_MK1.get());
        event.m_246326_(ModItems.SMELTERY_ACCELERATOR_MK2.get());
        event.m_246326_(ModItems.SMELTERY_ACCELERATOR_MK3.get());
        event.m_246326_(ModItems.SMELTERY_ACCELERATOR_MK4.get());
    }
}
