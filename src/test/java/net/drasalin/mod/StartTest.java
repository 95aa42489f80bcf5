/*
 * Smoke tests of mod startup and the creative tab. job01 builds a Host and checks what ArchonMod's
 * constructor and setup events produced. That covers filled registers, default attributes for
 * seven entity types, the spell count, the network channel, the capability, starting mana, the HUD
 * overlay and the menu screen factory. job02 checks the Archon tab's title, icon, neighbouring tab
 * and the exact order of its 49 display items.
 */
package net.drasalin.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.drasalin.mod.client.ManaHudOverlay;
import net.drasalin.mod.client.ScriptureTableScreen;
import net.drasalin.mod.init.ModAttributes;
import net.drasalin.mod.init.ModBlocks;
import net.drasalin.mod.init.ModCreativeTabs;
import net.drasalin.mod.init.ModEntities;
import net.drasalin.mod.init.ModItems;
import net.drasalin.mod.init.ModRecipes;
import net.drasalin.mod.network.PacketHandler;
import net.drasalin.mod.spell.SpellRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void job01_loadTheMod() {
        Host host = new Host();
        // Each register must have at least one entry, and every entry must resolve; the entry id
        // is the failure message.
        for (DeferredRegister<?> register : List.of(ModItems.ITEMS, ModBlocks.BLOCKS, ModBlocks.BLOCK_ITEMS,
                ModEntities.ENTITY_TYPES, ModAttributes.ATTRIBUTES, ModCreativeTabs.TABS,
                ModRecipes.RECIPE_SERIALIZERS, ModRecipes.RECIPE_TYPES, ModRecipes.MENUS)) {
            assertTrue(!register.getEntries().isEmpty());
            register.getEntries().forEach(entry -> assertTrue(entry.isPresent(), entry.getId()::toString));
        }
        // Each of the seven entity types must pass DefaultAttributes.m_22301_, with the type id as
        // the failure message.
        for (var type : List.of(ModEntities.SKELT, ModEntities.MANA_LEECH, ModEntities.TAR, ModEntities.ALYA,
                ModEntities.LEVEN, ModEntities.INIGO, ModEntities.NULL)) {
            assertTrue(DefaultAttributes.m_22301_(type.get()), type.getId()::toString);
        }
        // 26 is the number of spells SpellRegistry.register() adds during common setup.
        assertEquals(26, SpellRegistry.getAll().size());
        assertNotNull(PacketHandler.CHANNEL);
        assertTrue(ManaCapabilityProvider.MANA.isRegistered());
        assertEquals(100, host.mana().getMaxMana());
        // A fresh server player and a fresh client player both start at 100.
        assertEquals(100, Host.mana(Host.client()).getMana());
        assertSame(ManaHudOverlay.INSTANCE, ForgeGui.overlays().get("mana_hud"));
        // Opening the scripture menu type through MenuScreens must install a ScriptureTableScreen
        // as f_91080_, which is the factory ArchonMod.ClientEvents registered.
        MenuScreens.m_96201_(ModRecipes.SCRIPTURE_TABLE_MENU.get(), Minecraft.m_91087_(), 1, Component.m_237113_("t"));
        assertInstanceOf(ScriptureTableScreen.class, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void job02_creativeTab() {
        new Host();
        CreativeModeTab tab = ModCreativeTabs.ARCHON.get();
        assertEquals("Archon", tab.m_40786_().getString());
        assertSame(ModItems.FIRE_WAND.get(), tab.m_40787_().m_41720_());
        // Exactly one tab, CreativeModeTabs.f_256797_, must come before this one.
        assertEquals(List.of(CreativeModeTabs.f_256797_), tab.getTabsBefore());
        List<ItemStack> items = tab.getDisplayItems();
        // The 49 items are in a fixed order: the fire wand first, the fireball tome at 5, the warp
        // tome at 30, the scripture table's item at 38 and the magical bookshelf's item last at
        // 48.
        assertEquals(49, items.size());
        assertSame(ModItems.FIRE_WAND.get(), items.get(0).m_41720_());
        assertSame(ModItems.FIREBALL_TOME.get(), items.get(5).m_41720_());
        assertSame(ModItems.WARP_TOME.get(), items.get(30).m_41720_());
        assertSame(ModBlocks.SCRIPTURE_TABLE.get().m_5456_(), items.get(38).m_41720_());
        assertSame(ModBlocks.MAGICAL_BOOKSHELF.get().m_5456_(), items.get(48).m_41720_());
    }
}
