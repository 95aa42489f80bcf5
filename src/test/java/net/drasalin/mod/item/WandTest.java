/*
 * Tests the spell wand, spell tome, grimoire and channeler items through a Host harness. Each test
 * builds a fresh Host and places stacks in hand or in inventory slots. It then triggers use or
 * sneak-use and checks the InteractionResult, the last chat message, the spells stored on a stack,
 * mana and item cooldowns. The static helpers are shared by all tests: they read tooltip text, add
 * spells to a held wand, find small fireballs near the origin and read cooldowns.
 */
package net.drasalin.mod.item;

import static net.minecraft.world.InteractionHand.OFF_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.drasalin.mod.Host;
import net.drasalin.mod.init.ModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class WandTest {
    /**
     * The two fixed closing lines of every wand tooltip, reused at the end of each expected wand
     * tooltip list.
     */
    static final String CYC = "Shift + right-click to cycle spells", TEACH = "Use a spell tome to teach new spells";

    /**
     * Passes a null level, so these tooltips are built without a level. Each Component is
     * flattened to plain text so whole lists can be compared with List.equals.
     */
    static List<String> tip(ItemStack s) {
        List<Component> l = new ArrayList<>();
        s.m_41720_().m_7373_(s, null, l, TooltipFlag.NORMAL);
        return l.stream().map(Component::getString).toList();
    }

    /**
     * Spells are added in argument order, so the wand's spell list and its cycling order follow
     * the ids as written. With no ids the held wand knows nothing.
     */
    static ItemStack wand(Host h, Supplier<Item> w, String... ids) {
        ItemStack s = h.hold(w);
        for (String id : ids) WandItem.addSpell(s, id);
        return s;
    }

    /**
     * Only fireballs inside the box from -5 to 5 on every axis are found. Casts in these tests
     * happen near the origin, so this box covers them.
     */
    static List<SmallFireball> balls(Host h) { return h.level.m_45976_(SmallFireball.class, new AABB(-5, -5, -5, 5, 5, 5)); }

    /**
     * Reports the player's remaining cooldown for the item type. The tests treat 0 as no cooldown
     * having been started.
     */
    static int cd(Host h, Supplier<Item> i) { return h.player.m_36335_().remaining(i.get()); }

    /**
     * Returns the very stack it stores at inventory index n, so later checks on that object see
     * changes made by items that search the inventory.
     */
    static ItemStack slot(Host h, int n, Supplier<Item> i) {
        ItemStack s = new ItemStack(i.get());
        h.player.m_150109_().f_35974_.set(n, s);
        return s;
    }

    @Test
    void job03_learnSpell() {
        Host h = new Host();
        // The wand sits in the off hand and the tome in the main hand, so use() acts on the tome.
        ItemStack w = h.hold(OFF_HAND, ModItems.FIRE_WAND), t = h.hold(ModItems.FIREBALL_TOME);
        // Setting the value to 2 and seeing it fall to 1 shows that one successful teach uses up
        // exactly one tome.
        t.m_41764_(2);
        assertEquals(SUCCESS, h.use());
        assertEquals(List.of("fireball"), WandItem.getSpells(w));
        assertEquals(1, t.m_41613_());
        assertEquals("Taught Fireball to your wand!", h.lastMessage());
    }

    @Test
    void tomeErrorsHotbarAndCreative() {
        Host h = new Host();
        // A Water Wand in the off hand is not accepted by the fireball tome. The failure leaves
        // the tome's value unchanged at 1.
        h.hold(OFF_HAND, ModItems.WATER_WAND);
        ItemStack t = h.hold(ModItems.FIREBALL_TOME);
        assertEquals(FAIL, h.use());
        assertEquals("You need a Fire Wand in your hotbar!", h.lastMessage());
        assertEquals(1, t.m_41613_());
        // A Fire Wand that is not held but sits at index 3 is found and taught.
        ItemStack w = slot(h, 3, ModItems.FIRE_WAND);
        assertEquals(SUCCESS, h.use());
        assertEquals(List.of("fireball"), WandItem.getSpells(w));
        // A fresh tome for a spell the wand already has fails and is not used up.
        t = h.hold(ModItems.FIREBALL_TOME);
        assertEquals(FAIL, h.use());
        assertEquals("This wand already knows Fireball!", h.lastMessage());
        assertEquals(1, t.m_41613_());
        // With f_35937_ set, teaching scorch succeeds but the tome's value stays at 1. Scorch is
        // appended after fireball.
        h.player.m_150110_().f_35937_ = true;
        t = h.hold(ModItems.SCORCH_TOME);
        assertEquals(SUCCESS, h.use());
        assertEquals(1, t.m_41613_());
        assertEquals(List.of("fireball", "scorch"), WandItem.getSpells(w));
        // A tome built directly for the unknown id "nope" fails to teach.
        h.player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(new SpellTomeItem("nope", new Item.Properties())));
        assertEquals(FAIL, h.use());
    }

    @Test
    void job04_cast() {
        Host h = new Host();
        wand(h, ModItems.FIRE_WAND, "fireball");
        // After m_146922_(90), the fireball spawns at x = -1, z = 0, one block along negative x
        // from the origin.
        h.player.m_146922_(90);
        assertEquals(SUCCESS, h.use());
        SmallFireball f = balls(h).get(0);
        assertEquals(-1, f.m_20185_(), 1e-9);
        assertEquals(0, f.m_20189_(), 1e-9);
        // Mana starts at 100 and fireball costs 20, so 100 - 20 = 80. The cast also starts a
        // 20-tick cooldown on the wand.
        assertEquals(80, h.mana().getMana());
        assertEquals(20, cd(h, ModItems.FIRE_WAND));
    }

    @Test
    void job05_cycle() {
        Host h = new Host();
        ItemStack w = wand(h, ModItems.FIRE_WAND, "fireball", "scorch");
        // Cycling moves from fireball to scorch without spending mana, which stays at 100.
        assertEquals(SUCCESS, h.sneakUse());
        assertEquals("Spell: Scorch", h.lastMessage());
        assertEquals("scorch", WandItem.getCurrentSpell(w));
        assertEquals(100, h.mana().getMana());
    }

    @Test
    void wandWrapAndErrors() {
        Host h = new Host();
        ItemStack w = wand(h, ModItems.FIRE_WAND);
        // A wand with no spells refuses to cast.
        assertEquals(FAIL, h.use());
        assertEquals("No spells known! Use a spell tome on this wand.", h.lastMessage());
        WandItem.addSpell(w, "fireball");
        // Cycling with only one spell reports that there is nothing to switch to.
        h.sneakUse();
        assertEquals("No other spells known on this wand.", h.lastMessage());
        WandItem.addSpell(w, "scorch");
        WandItem.addSpell(w, "hellbeam");
        // With three spells, three cycles wrap fully around: fireball, scorch, hellbeam, then
        // fireball again.
        for (int i = 0; i < 3; i++) h.sneakUse();
        assertEquals("Spell: Fireball", h.lastMessage());
        // 19 is one below fireball's cost of 20. The refused cast leaves mana at 19, starts no
        // cooldown and spawns no fireball.
        h.mana().setMana(19);
        h.use();
        assertEquals("Not enough mana! (20 needed)", h.lastMessage());
        assertEquals(19, h.mana().getMana());
        assertEquals(0, cd(h, ModItems.FIRE_WAND));
        assertTrue(balls(h).isEmpty());
    }

    @Test
    void job06_tooltips() {
        Host h = new Host();
        ItemStack w = wand(h, ModItems.FIRE_WAND);
        // m_5812_ is false while the wand knows nothing and true once spells are added.
        assertFalse(w.m_41720_().m_5812_(w));
        assertEquals(List.of("No spells learned", CYC, TEACH), tip(w));
        WandItem.addSpell(w, "fireball");
        WandItem.addSpell(w, "scorch");
        assertTrue(w.m_41720_().m_5812_(w));
        // With spells, the tooltip shows the current spell's display name, its mana cost and the
        // number of spells known, before the two fixed lines.
        assertEquals(List.of("Spell: Fireball", "Mana: 20", "Spells known: 2", CYC, TEACH), tip(w));
        // The tome tooltip lists its spell, element, cost and a usage hint.
        assertEquals(List.of("Fireball", "Element: FIRE", "Mana Cost: 20", "Use while holding the matching wand"),
                tip(new ItemStack(ModItems.FIREBALL_TOME.get())));
    }

    @Test
    void job39_grimoire() {
        Host h = new Host();
        ItemStack g = h.hold(ModItems.GRIMOIRE);
        assertFalse(g.m_41720_().m_5812_(g));
        // An empty grimoire refuses use and points the player to tomes.
        assertEquals(FAIL, h.use());
        assertEquals("No spells known. Use spell tomes to learn spells!", h.lastMessage());
        GrimoireItem.learnSpell(g, "fireball");
        GrimoireItem.learnSpell(g, "mend");
        assertTrue(g.m_41720_().m_5812_(g));
        // Unlike the wand tooltip, the grimoire shows the raw spell id ("fireball") rather than a
        // display name.
        assertEquals(List.of("Active: fireball", "Spells known: 2", "Shift + right-click to cycle"), tip(g));
        assertEquals(SUCCESS, h.use());
        assertEquals(1, balls(h).size());
        assertEquals(80, h.mana().getMana());
        // Casting fireball from the grimoire costs the same 20 mana and starts a 20-tick cooldown
        // on the grimoire item.
        assertEquals(20, cd(h, ModItems.GRIMOIRE));
        h.sneakUse();
        assertEquals("Active: mend", h.lastMessage());
        h.use();
        // Mend drops mana from 80 to 50, so it costs 30.
        assertEquals(50, h.mana().getMana());
    }

    @Test
    void job40_channeler() {
        Host h = new Host();
        // The grimoire is not held but sits at index 5. The channeler held in the main hand finds
        // it there.
        ItemStack g = slot(h, 5, ModItems.GRIMOIRE);
        for (String s : List.of("fireball", "mend", "rumble")) GrimoireItem.learnSpell(g, s);
        h.hold(ModItems.CHANNELER);
        assertEquals(SUCCESS, h.use());
        // The message names the new spell's element and its id. The channeler gets a 10-tick
        // cooldown.
        assertEquals("Switched to: WATER — mend", h.lastMessage());
        assertEquals("mend", GrimoireItem.getActiveSpell(g));
        assertEquals(10, cd(h, ModItems.CHANNELER));
        // Further uses keep advancing in learn order and wrap from rumble back to fireball.
        h.use();
        assertEquals("rumble", GrimoireItem.getActiveSpell(g));
        h.use();
        assertEquals("fireball", GrimoireItem.getActiveSpell(g));
    }

    @Test
    void channelerNeedsGrimoireSpells() {
        Host h = new Host();
        h.hold(ModItems.CHANNELER);
        // With no grimoire anywhere, the channeler fails silently and posts no message at all.
        assertEquals(FAIL, h.use());
        assertTrue(h.player.messages.isEmpty());
        ItemStack g = slot(h, 8, ModItems.GRIMOIRE);
        // An empty grimoire at index 8 gets a message but starts no cooldown, so the player can
        // retry at once.
        assertEquals(FAIL, h.use());
        assertEquals("No spells in Grimoire!", h.lastMessage());
        assertEquals(0, cd(h, ModItems.CHANNELER));
        GrimoireItem.learnSpell(g, "scorch");
        assertEquals(SUCCESS, h.use());
        assertEquals("Switched to: FIRE — scorch", h.lastMessage());
    }
}
