/*
 * JUnit tests that load the mod into the stub world and check registration, config clamping,
 * creative tab contents, tooltip translation, activation and light, and heat with missing fuel,
 * breaking and reloading. JUnit makes a new test object per method, so each test starts with an
 * empty server-side level. The mod is loaded from an empty temporary game dir, which leaves every
 * config value at its default.
 */
package com.lorlano;

import static org.junit.jupiter.api.Assertions.*;

import com.lorlano.block.AcceleratorTier;
import com.lorlano.block.LorlaNoBlock;
import com.lorlano.block.entity.LorlaNoBlockEntity;
import com.lorlano.init.ModBlockEntities;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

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
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import slimeknights.tconstruct.smeltery.block.controller.SmelteryControllerBlock;
import slimeknights.tconstruct.smeltery.block.entity.controller.SmelteryBlockEntity;

class LorlaNoTest {
    private static final BlockPos ABOVE = new BlockPos(0, 1, 0);
    private IEventBus modBus;
    private final Level level = new Level(false);

    @BeforeEach
    void loadWithDefaultConfig(@TempDir Path gameDir) throws Exception {
        modBus = ModLoader.load(gameDir);
    }

    private static ResourceLocation id(int mk) {
        return ResourceLocation.fromNamespaceAndPath("stupendoussmelteryaccelerator", "smeltery_accelerator_mk" + mk);
    }

    // A controller at x fuelled at the given rate (no controller for a negative rate), and above it an MK accelerator placed as a player does.
    private SmelteryBlockEntity place(Level level, int x, int mk, int rate) {
        // A negative rate skips the controller, so the final lookup finds no block entity and
        // returns null.
        if (rate >= 0) {
            level.m_7731_(new BlockPos(x, 0, 0), SmelteryControllerBlock.SMELTERY_CONTROLLER.m_49966_(), 3);
            ((SmelteryBlockEntity) level.m_7702_(new BlockPos(x, 0, 0))).getFuelModule().setFuel(100, rate, 1000);
        }
        level.m_7731_(new BlockPos(x, 1, 0), ForgeRegistries.BLOCKS.getValue(id(mk)).m_5573_(new BlockPlaceContext()), 3);
        return (SmelteryBlockEntity) level.m_7702_(new BlockPos(x, 0, 0));
    }

    /**
     * Always ticks the field level, so it only advances smelteries placed in that level, not in a
     * client level made inside a test.
     */
    private int heatAfter(SmelteryBlockEntity smeltery, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
        return smeltery.getMeltingInventory().getHeat();
    }

    private boolean active(Level level, int x) {
        return level.m_8055_(new BlockPos(x, 1, 0)).m_61143_(LorlaNoBlock.ACTIVE);
    }

    @Test
    void loadRegistersFourBlocksItemsAndTheBlockEntityType() {
        for (AcceleratorTier tier : AcceleratorTier.values()) {
            assertEquals(tier, ((LorlaNoBlock) ForgeRegistries.BLOCKS.getValue(id(tier.ordinal() + 1))).getTier());
            assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id(tier.ordinal() + 1)));
        }
        assertSame(ModBlockEntities.SMELTERY_ACCELERATOR.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(
            ResourceLocation.fromNamespaceAndPath("stupendoussmelteryaccelerator", "smeltery_accelerator")));
    }

    @Test
    void configFileSetsTheBonusWithinItsRange(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/stupendoussmelteryaccelerator-common.toml"),
            "[general]\nmk2SpeedBonus = 1.5\nmk1SpeedBonus = 50\n");
        ModLoader.load(gameDir);
        assertEquals(2.5, AcceleratorTier.MK2.getSpeedMultiplier());
        // 50 lies above the range, and the config load clamps it, so the test expects 10.0.
        assertEquals(10.0, AcceleratorTier.MK1.getSpeedBonus());
        // An MK2 accelerator over a controller fuelled at rate 10 must give 15 heat after two
        // ticks under the 1.5 bonus.
        assertEquals(15, heatAfter(place(level, 0, 2, 10), 2));
    }

    @Test
    void onlyTheSmelteryTabGetsTheFourAccelerators() {
        List<List<ResourceLocation>> got = new ArrayList<>();
        // Same path, other namespace: the second key checks that only the tconstruct tab is
        // filled.
        for (String tab : new String[] {"tconstruct:smeltery", "minecraft:smeltery"}) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(
                new ResourceKey(ResourceLocation.fromNamespaceAndPath(tab.split(":")[0], tab.split(":")[1])));
            modBus.post(event);
            got.add(event.getEntries().stream().map(ForgeRegistries.ITEMS::getKey).toList());
        }
        assertEquals(List.of(List.of(id(1), id(2), id(3), id(4)), List.of()), got);
    }

    @Test
    void tooltipShowsTwoTextsFromTheLanguageFile() {
        for (int mk = 1; mk <= 4; mk++) {
            List<Component> tooltip = new ArrayList<>();
            BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(id(mk));
            item.appendHoverText(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
            assertEquals(2, tooltip.size());
            // The stub Component returns the key itself when no language entry exists, so a
            // leftover tooltip. prefix means a missing translation; the text is the failure
            // message.
            tooltip.forEach(line -> assertFalse(line.getString().startsWith("tooltip."), line.getString()));
        }
    }

    @Test
    void placedAcceleratorTurnsActiveOnlyAboveAControllerOnTheServer() {
        place(level, 0, 1, 10);
        place(level, 4, 4, 10);
        place(level, 8, 2, -1);
        // Before any tick the MK4 accelerator is neither ACTIVE nor IN_STRUCTURE, so placing it
        // alone does not connect it.
        assertFalse(active(level, 4) || level.m_8055_(new BlockPos(4, 1, 0)).m_61143_(LorlaNoBlock.IN_STRUCTURE));
        assertEquals(4, level.m_8055_(new BlockPos(4, 1, 0)).getLightEmission());
        level.tick();
        assertTrue(active(level, 0) && active(level, 4) && !active(level, 8));
        // Once active, MK1 gives light 7 and MK4 gives 15, up from the 4 that MK4 gave while
        // inactive.
        assertEquals(7, level.m_8055_(ABOVE).getLightEmission());
        assertEquals(15, level.m_8055_(new BlockPos(4, 1, 0)).getLightEmission());
        Level client = new Level(true);
        place(client, 0, 4, 10);
        client.tick();
        assertFalse(active(client, 0));
    }

    @Test
    void boostOnTicksOneFiveNineThirteenSeventeenKeepsTheFraction() {
        SmelteryBlockEntity smeltery = place(level, 0, 1, 10);
        List<Integer> heat = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            heat.add(heatAfter(smeltery, 1));
        }
        // Each boost adds 2.5 and the fraction is kept, so totals 2.5, 5, 7.5, 10 and 12.5 show as
        // 2, 5, 7, 10 and 12, and the steps alternate between 2 and 3.
        assertEquals(List.of(0, 2, 2, 2, 2, 5, 5, 5, 5, 7, 7, 7, 7, 10, 10, 10, 10, 12, 12, 12), heat);
    }

    @Test
    void noFuelGivesNoHeatAndKeepsTheAccumulator() {
        SmelteryBlockEntity smeltery = place(level, 0, 1, 10);
        heatAfter(smeltery, 2);
        smeltery.getFuelModule().setFuel(0, 10, 1000);
        // From heat 2, with 0.5 still kept, four ticks after setting the first fuel argument to 0
        // must leave the heat at 2.
        assertEquals(2, heatAfter(smeltery, 4));
        smeltery.getFuelModule().setFuel(100, 10, 1000);
        // 5 rather than 4 shows that the 0.5 kept from the first boost survived the unfuelled
        // ticks: 2.5 + 2.5 = 5, whereas a cleared fraction gives 2 + 2.
        assertEquals(5, heatAfter(smeltery, 4));
    }

    @Test
    void brokenControllerTurnsTheAcceleratorInactiveAndClearsTheAccumulator() {
        heatAfter(place(level, 0, 1, 10), 2);
        level.m_7731_(new BlockPos(0, 0, 0), Blocks.AIR.m_49966_(), 3);
        level.tick();
        assertFalse(active(level, 0));
        // The new column gives 2 after two ticks; a kept 0.5 would have made it 3, so the
        // accumulator must have been cleared.
        assertEquals(2, heatAfter(place(level, 0, 1, 10), 2));
    }

    @Test
    void breakingTheAcceleratorTellsItsBlockEntity() {
        place(level, 0, 1, 10);
        level.tick();
        LorlaNoBlockEntity accelerator = (LorlaNoBlockEntity) level.m_7702_(ABOVE);
        assertTrue(accelerator.isConnected());
        // Level calls the old block's m_6810_ for the change to air; the test then reads
        // isConnected on the object it fetched before.
        level.m_7731_(ABOVE, Blocks.AIR.m_49966_(), 3);
        assertFalse(accelerator.isConnected());
    }

    @Test
    void accumulatorSurvivesReloadAndTheTierComesFromTheBlock() {
        SmelteryBlockEntity smeltery = place(level, 0, 2, 1);
        assertEquals(0, heatAfter(smeltery, 2));
        // The stub reload saves the old block entity through m_183515_ and loads that tag into a
        // new instance made by its type.
        level.reloadBlockEntity(ABOVE);
        assertEquals(1, heatAfter(smeltery, 2));
        assertEquals(AcceleratorTier.MK2, ((LorlaNoBlockEntity) level.m_7702_(ABOVE)).getTier());
        // A block entity created against air, not an accelerator state, is expected to report MK1.
        assertEquals(AcceleratorTier.MK1, ModBlockEntities.SMELTERY_ACCELERATOR.get().create(ABOVE, Blocks.AIR.m_49966_()).getTier());
    }
}
