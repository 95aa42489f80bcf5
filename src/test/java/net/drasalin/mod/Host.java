/*
 * Builds the fixture the tests share: a loaded mod, one ServerLevel and a first player. It adds
 * helpers that put items in hands, use them, spawn entities, advance ticks and read mana and chat.
 * Each Host calls ModLoader.load() again and makes a fresh level. client() instead swaps the
 * single LocalPlayer held in Minecraft.m_91087_().f_91074_, so the latest call wins. A test builds
 * a Host, arranges hands or entities, calls use or tick, then inspects mana(), messages or
 * lastMessage().
 */
package net.drasalin.mod;

import java.util.List;
import java.util.function.Supplier;

import net.drasalin.mod.capability.IMana;
import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.ModLoader;

/** The host's part for the tests: the mod loaded through the stand-in loader, a level, players, hands. */
public final class Host {
    public final ServerLevel level;
    public final ServerPlayer player;

    /**
     * Each Host owns its own ServerLevel, so tests that build several hosts, as SummonTest does
     * once per tome, don't share entities.
     */
    public Host() {
        ModLoader.load();
        level = new ServerLevel();
        player = join();
    }

    /**
     * Builds a ServerPlayer on this level and hands it to level.m_7967_. SummonTest uses these
     * extra players to check broadcast messages and boss bars.
     */
    public ServerPlayer join() {
        ServerPlayer p = new ServerPlayer(level);
        level.m_7967_(p);
        return p;
    }

    /**
     * Replaces the one LocalPlayer kept in Minecraft.m_91087_().f_91074_, on a fresh ClientLevel,
     * so a later call discards the earlier client.
     */
    public static LocalPlayer client() {
        LocalPlayer client = new LocalPlayer(new ClientLevel());
        Minecraft.m_91087_().f_91074_ = client;
        return client;
    }

    public ItemStack hold(Supplier<? extends ItemLike> item) { return hold(InteractionHand.MAIN_HAND, item); }

    /**
     * Returns the exact stack put in the hand, so a test can watch its count drop when the item is
     * used up.
     */
    public ItemStack hold(InteractionHand hand, Supplier<? extends ItemLike> item) {
        ItemStack stack = new ItemStack(item.get());
        player.m_21008_(hand, stack);
        return stack;
    }

    /** The player uses what is in that hand, as the game does on a right-click. */
    public InteractionResult use(InteractionHand hand) {
        // Goes through the item held in that hand and returns m_19089_() of its m_7203_ result.
        return player.m_21120_(hand).m_41720_().m_7203_(level, player, hand).m_19089_();
    }

    public InteractionResult use() { return use(InteractionHand.MAIN_HAND); }

    /**
     * The finally block clears m_20260_ even if use() throws, so the flag does not carry into the
     * next step.
     */
    public InteractionResult sneakUse() {
        player.m_20260_(true);
        try {
            return use();
        } finally {
            player.m_20260_(false);
        }
    }

    public <T extends Entity> T spawn(Supplier<? extends EntityType<T>> type, double x, double y, double z) {
        T entity = type.get().m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Each step is one level.tickEntities() call.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tickEntities();
    }

    /**
     * orElseThrow raises NoSuchElementException when the player lacks the capability.
     */
    public static IMana mana(Player p) { return p.getCapability(ManaCapabilityProvider.MANA).resolve().orElseThrow(); }

    public IMana mana() { return mana(player); }

    public static List<String> messages(Player p) { return p.messages.stream().map(Component::getString).toList(); }

    /**
     * Null when the player has no messages; otherwise the text of the last one.
     */
    public String lastMessage() {
        List<String> all = messages(player);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}
