/*
 * Entry point that wires the mod into Forge's two event buses. The constructor hands each
 * DeferredRegister from ModItems, ModBlocks, ModEntities, ModAttributes, ModCreativeTabs and
 * ModRecipes to the mod bus. It then subscribes this instance there and a ForgeEventHandler on
 * MinecraftForge.EVENT_BUS. When the mod bus fires, common setup fills SpellRegistry and the
 * PacketHandler channel, capability registration adds IMana, and the nested ClientEvents class
 * does the two client-side registrations.
 */
package net.drasalin.mod;

import net.drasalin.mod.capability.IMana;
import net.drasalin.mod.client.ManaHudOverlay;
import net.drasalin.mod.client.ScriptureTableScreen;
import net.drasalin.mod.event.ForgeEventHandler;
import net.drasalin.mod.init.ModAttributes;
import net.drasalin.mod.init.ModBlocks;
import net.drasalin.mod.init.ModCreativeTabs;
import net.drasalin.mod.init.ModEntities;
import net.drasalin.mod.init.ModItems;
import net.drasalin.mod.init.ModRecipes;
import net.drasalin.mod.network.PacketHandler;
import net.drasalin.mod.spell.SpellRegistry;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs. It attaches every register to the mod event bus and wires the
 * handlers, spells, network channel and mana capability.
 */
@Mod("archon")
public class ArchonMod {

    public ArchonMod() {
        // All nine registers are attached to the mod bus here, during construction. StartTest
        // expects every entry of each to be present after loading.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModBlocks.BLOCK_ITEMS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModAttributes.ATTRIBUTES.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modBus);
        ModRecipes.RECIPE_TYPES.register(modBus);
        ModRecipes.MENUS.register(modBus);
        // Subscribes the two instance methods below; without it neither onCommonSetup nor
        // onRegisterCapabilities would be called.
        modBus.register(this);
        MinecraftForge.EVENT_BUS.register(new ForgeEventHandler());
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        SpellRegistry.register();
        PacketHandler.register();
    }

    @SubscribeEvent
    public void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Registering IMana lets ManaCapabilityProvider.MANA report isRegistered() as true, which
        // StartTest checks.
        event.register(IMana.class);
    }

    /**
     * Subscribed by annotation on the mod bus for the client dist only, so the screen factory and
     * overlay are registered only on a client.
     */
    @Mod.EventBusSubscriber(modid = "archon", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            MenuScreens.m_96206_(ModRecipes.SCRIPTURE_TABLE_MENU.get(), ScriptureTableScreen::new);
        }

        @SubscribeEvent
        public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
            event.registerAboveAll("mana_hud", ManaHudOverlay.INSTANCE);
        }
    }
}
