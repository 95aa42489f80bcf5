// The example: does the host's part (loads the mod through the stand-in loader, makes a level, a player and the
// client player) and plays a few actions through the mod's registered items, printing what came back.
package example;

import net.drasalin.mod.capability.IMana;
import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.drasalin.mod.entity.ManaLeechEntity;
import net.drasalin.mod.init.ModEntities;
import net.drasalin.mod.init.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

public class Example {
    public static void main(String[] args) {
        // ModLoader.load() runs first so that the get() calls on ModItems and ModEntities below
        // have registered entries to return.
        ModLoader.load();
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        LocalPlayer client = new LocalPlayer(new ClientLevel());
        // The LocalPlayer is stored in Minecraft.m_91087_().f_91074_, and the final print reads
        // mana from this client player next to the server player's.
        Minecraft.m_91087_().f_91074_ = client;

        // The same wand stack stays in the main hand for both later uses, while each tome goes
        // into the off hand and is used from there.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FIRE_WAND.get()));
        for (var tome : new ItemStack[] {new ItemStack(ModItems.FIREBALL_TOME.get()), new ItemStack(ModItems.SCORCH_TOME.get())}) {
            player.m_21008_(InteractionHand.OFF_HAND, tome);
            tome.m_41720_().m_7203_(level, player, InteractionHand.OFF_HAND);
        }
        // m_20260_(true) is set only around this one main-hand use and cleared right after, the
        // same pattern Host.sneakUse follows with a finally block.
        player.m_20260_(true);
        player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.m_20260_(false);

        // The Mana Leech is spawned at x 2 before the second, plain main-hand use, so it is in the
        // level when that cast runs.
        ManaLeechEntity leech = ModEntities.MANA_LEECH.get().m_20615_(level);
        leech.m_6034_(2, 0, 0);
        level.m_7967_(leech);
        player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // Prints the leech's m_21223_ and m_21233_ values and its m_20094_ value.
        System.out.println("Mana Leech health after the cast: " + leech.m_21223_() + " / " + leech.m_21233_()
                + ", burning " + leech.m_20094_() + " ticks");
        System.out.println("Mana after the cast: " + mana(player));
        // Runs twenty level.tickEntities() calls. ManaTest expects server mana to grow by 3 every
        // 18 ticks and the client copy to update on the tenth tick, so the two mana prints can
        // differ.
        for (int tick = 0; tick < 20; tick++) level.tickEntities();
        System.out.println("Mana after 20 ticks: " + mana(player) + "; the client player's mana: " + mana(client));
        player.messages.forEach(m -> System.out.println("Message: " + m.getString()));
    }

    /**
     * orElseThrow throws NoSuchElementException if the player lacks the capability. Otherwise the
     * result is "mana/max", for example 100/100 for a fresh player.
     */
    private static String mana(Player player) {
        IMana mana = player.getCapability(ManaCapabilityProvider.MANA).resolve().orElseThrow();
        return mana.getMana() + "/" + mana.getMaxMana();
    }
}
