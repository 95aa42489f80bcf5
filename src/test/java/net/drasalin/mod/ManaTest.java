/*
 * Checks the mana capability and what it drives. This covers clamping and regeneration in
 * ManaCapability, the ShadowTimer kept in player persistent data, client sync, the HUD overlay's
 * pixels, saving through player NBT and the Mana Leech drain. tick advances a bare IMana without a
 * level. flags reports whether any of the three player fields the shadow tests watch is set. drawn
 * renders ForgeGui on a fresh canvas and counts visible pixels in a box.
 */
package net.drasalin.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.IntStream;
import net.drasalin.mod.capability.IMana;
import net.drasalin.mod.capability.ManaCapability;
import net.drasalin.mod.entity.ManaLeechEntity;
import net.drasalin.mod.init.ModEntities;
import net.drasalin.mod.init.ModItems;
import net.drasalin.mod.item.WandItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import org.junit.jupiter.api.Test;

class ManaTest {
    static void tick(IMana m, int n) { for (int i = 0; i < n; i++) m.tick(); }

    /**
     * True if f_19794_ or either ability field f_35935_ or f_35936_ is set. The shadow tests
     * expect all three to be cleared when the timer ends.
     */
    static boolean flags(Host h) {
        Abilities a = h.player.m_150110_();
        return h.player.f_19794_ || a.f_35935_ || a.f_35936_;
    }

    /**
     * Renders ForgeGui onto a new 427x240 canvas and counts the pixels in [x1, x2) by [y1, y2)
     * whose alpha byte (getRGB >>> 24) is nonzero.
     */
    static int drawn(int x1, int y1, int x2, int y2) {
        GuiGraphics g = new GuiGraphics(427, 240);
        new ForgeGui().render(g, 0f);
        BufferedImage i = g.image();
        int n = 0;
        for (int x = x1; x < x2; x++) for (int y = y1; y < y2; y++) if (i.getRGB(x, y) >>> 24 != 0) n++;
        return n;
    }

    @Test
    void job33_shadowEnds() {
        Host h = new Host();
        WandItem.addSpell(h.hold(ModItems.END_WAND), "shadow");
        // After the END_WAND cast with "shadow", all three fields stay set through tick 199 and
        // clear on tick 200, and ShadowTimer is removed.
        h.use();
        h.tick(199);
        assertTrue(h.player.f_19794_ && h.player.m_150110_().f_35935_ && h.player.m_150110_().f_35936_);
        h.tick(1);
        assertFalse(flags(h));
        assertFalse(h.player.getPersistentData().m_128441_("ShadowTimer"));
    }

    @Test
    void shadowTimerCountdown() {
        Host h = new Host();
        CompoundTag d = h.player.getPersistentData();
        // Setting ShadowTimer directly skips the wand. From 3, one tick leaves 2 and sets
        // f_19794_. From 1, one tick clears every flag and drops the key.
        d.m_128405_("ShadowTimer", 3);
        h.tick(1);
        assertEquals(2, d.m_128451_("ShadowTimer"));
        assertTrue(h.player.f_19794_);
        d.m_128405_("ShadowTimer", 1);
        h.player.m_150110_().f_35935_ = h.player.m_150110_().f_35936_ = true;
        h.tick(1);
        assertFalse(flags(h));
        assertFalse(d.m_128441_("ShadowTimer"));
    }

    @Test
    void job34_regeneration() {
        Host h = new Host();
        h.mana().setMana(50);
        // Regeneration from 50: seventeen ticks add nothing and the eighteenth adds 3 (50 → 53).
        h.tick(17);
        assertEquals(50, h.mana().getMana());
        h.tick(1);
        assertEquals(53, h.mana().getMana());
    }

    @Test
    void manaClampsAndTimer() {
        IMana m = new ManaCapability();
        // Clamping cases: 150 becomes 100 at the default max, and -5 becomes 0. Lowering the max
        // to 60 pulls mana 80 down to 60, and a max of 0 becomes 1.
        m.setMana(150);
        assertEquals(100, m.getMana());
        m.setMana(-5);
        assertEquals(0, m.getMana());
        m.setMana(80);
        m.setMaxMana(60);
        assertEquals(60, m.getMana());
        m.setMaxMana(0);
        assertEquals(1, m.getMaxMana());
        m.setMaxMana(100);
        m.setMana(30);
        // A failed consume (31 of 30) leaves mana untouched. Consuming exactly all of it succeeds
        // and leaves 0.
        assertFalse(m.consumeMana(31));
        assertEquals(30, m.getMana());
        assertTrue(m.consumeMana(30));
        assertEquals(0, m.getMana());
        m.setMana(99);
        // Regeneration stops at the max: 99 after 18 ticks is 100, not 102.
        tick(m, 18);
        assertEquals(100, m.getMana());
        m.setMana(90);
        tick(m, 10);
        m.setMana(100);
        tick(m, 1);
        // Eleven ticks ran before this consume, yet the test still expects a full 18 ticks after
        // it before the next +3 (90 → 93).
        m.consumeMana(10);
        tick(m, 17);
        assertEquals(90, m.getMana());
        tick(m, 1);
        assertEquals(93, m.getMana());
    }

    @Test
    void job35_sync() {
        Host h = new Host();
        IMana c = Host.mana(Host.client());
        h.mana().setMaxMana(150);
        h.mana().setMana(120);
        // After nine ticks the client still shows the default max of 100; the tenth tick carries
        // 120/150 across.
        h.tick(9);
        assertEquals(100, c.getMaxMana());
        h.tick(1);
        assertEquals(120, c.getMana());
        assertEquals(150, c.getMaxMana());
    }

    @Test
    void job36_hud() {
        new Host();
        LocalPlayer c = Host.client();
        // For each hand, a SKY_WAND makes the overlay draw in both test boxes (x 2–18 and x 20–80,
        // y 204–220). The hand is then emptied again.
        for (InteractionHand hand : InteractionHand.values()) {
            c.m_21008_(hand, new ItemStack(ModItems.SKY_WAND.get()));
            assertTrue(drawn(2, 204, 18, 220) > 0);
            assertTrue(drawn(20, 204, 80, 220) > 0);
            c.m_21008_(hand, ItemStack.f_41583_);
        }
        // With no wand in either hand, and then with no client player at all, not one pixel may be
        // drawn.
        assertEquals(0, drawn(0, 0, 427, 240));
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(0, drawn(0, 0, 427, 240));
    }

    @Test
    void job37_saved() {
        Host h = new Host();
        h.mana().setMaxMana(250);
        h.mana().setMana(30);
        // m_20240_ returns the player tag, and the mana fields sit under ForgeCaps → archon:mana
        // as ints.
        CompoundTag t = h.player.m_20240_(new CompoundTag()), caps = t.m_128469_("ForgeCaps").m_128469_("archon:mana");
        assertEquals(30, caps.m_128451_("mana"));
        assertEquals(250, caps.m_128451_("maxMana"));
        IMana m = Host.mana(load(h, t));
        assertEquals(List.of(30, 250), List.of(m.getMana(), m.getMaxMana()));
        // A saved tag edited to maxMana 0 and mana 150 must load as 100/100, not the max of 1 that
        // setMaxMana(0) gives.
        caps.m_128405_("maxMana", 0);
        caps.m_128405_("mana", 150);
        m = Host.mana(load(h, t));
        assertEquals(List.of(100, 100), List.of(m.getMana(), m.getMaxMana()));
    }

    /**
     * Builds a second ServerPlayer on the same level and feeds it the tag through m_20258_,
     * without passing it to m_7967_.
     */
    static ServerPlayer load(Host h, CompoundTag t) {
        ServerPlayer p = new ServerPlayer(h.level);
        p.m_20258_(t);
        return p;
    }

    @Test
    void job38_manaLeech() {
        Host h = new Host();
        ManaLeechEntity l = h.spawn(ModEntities.MANA_LEECH, 0, 0, 1);
        TreeSet<Integer> drains = new TreeSet<>();
        // Mana is reset to 100 and m_21153_(20) is called before each of 300 attacks, so every
        // drain is measured from 100. The set of drains must be exactly 15 through 24.
        for (int i = 0; i < 300; i++) {
            h.mana().setMana(100);
            h.player.m_21153_(20);
            assertTrue(l.m_7327_(h.player));
            drains.add(100 - h.mana().getMana());
        }
        assertEquals(IntStream.rangeClosed(15, 24).boxed().toList(), List.copyOf(drains));
        // With only 10 mana, the drain bottoms out at 0 rather than going negative.
        h.mana().setMana(10);
        l.m_7327_(h.player);
        assertEquals(0, h.mana().getMana());
    }
}
