/*
 * Tests the mod's melee weapons, bow, staves and experience pouch against a Host harness. Melee
 * weapons are driven through the hit helper, which calls m_7579_ on the held weapon's item and
 * returns the target. Bows go through release, and the other items through use or sneak-use.
 * Assertions cover entity positions, motion, effects, health, mana, cooldowns, stored XP, stack
 * values and chat messages.
 */
package net.drasalin.mod.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;
import net.drasalin.mod.Host;
import net.drasalin.mod.entity.*;
import net.drasalin.mod.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class WeaponTest {
    /**
     * Passes when the entity is within 1e-6 of the point. The entity's actual position text is
     * used as the failure message.
     */
    private static void at(double x, double y, double z, Entity e) {
        assertEquals(0, e.m_20182_().m_82554_(new Vec3(x, y, z)), 1e-6, e.m_20182_().toString());
    }

    /**
     * Compares two values from the target's instance of effect m against duration and amp, in that
     * order. The effect must be present for these reads to work.
     */
    private static void effect(LivingEntity e, MobEffect m, int duration, int amp) {
        assertEquals(duration, e.m_21124_(m).m_19557_());
        assertEquals(amp, e.m_21124_(m).m_19564_());
    }

    private static int cooldown(Host h, Supplier<Item> item) { return h.player.m_36335_().remaining(item.get()); }

    /**
     * Every leech spawns at height 0, so test distances are purely horizontal.
     */
    private static ManaLeechEntity leech(Host h, double x, double z) { return h.spawn(ModEntities.MANA_LEECH, x, 0, z); }

    /**
     * Asserts that m_7579_ returns true, with the player passed as the attacker. The target is
     * returned so checks can be chained on the result.
     */
    private static <T extends LivingEntity> T hit(Host h, Supplier<Item> weapon, T target) {
        ItemStack s = h.hold(weapon);
        assertTrue(s.m_41720_().m_7579_(s, target, h.player));
        return target;
    }

    /**
     * Searches a cube 198 blocks wide centred on the origin, far larger than any reach tested
     * here.
     */
    private static <T extends Entity> List<T> all(Host h, Class<T> type) {
        return h.level.m_45976_(type, new AABB(-99, -99, -99, 99, 99, 99));
    }

    @Test
    void job57_enderBlade() {
        Host h = new Host();
        // With a skelt at z = 5, the ender blade lands the player at z = 6.5, 1.5 blocks past the
        // target, and starts a 40-tick cooldown.
        h.spawn(ModEntities.SKELT, 0, 0, 5);
        h.hold(ModItems.ENDER_BLADE);
        assertEquals(InteractionResult.SUCCESS, h.use());
        at(0, 0, 6.5, h.player);
        assertEquals(40, cooldown(h, ModItems.ENDER_BLADE));
        Host e = new Host();
        e.hold(ModItems.ENDER_BLADE);
        e.use();
        // With no target, the player ends 12 blocks ahead at height 0.53.
        at(0, 0.53, 12, e.player);
        Host w = new Host();
        // A stone block at (0,1,5) stops the teleport short, at (0.5, 1, 4.5).
        w.level.m_46597_(new BlockPos(0, 1, 5), Blocks.STONE.m_49966_());
        w.hold(ModItems.ENDER_BLADE);
        w.use();
        at(0.5, 1, 4.5, w.player);
    }

    @Test
    void job58_experiencePouch() {
        Host h = new Host();
        ItemStack pouch = h.hold(ModItems.EXPERIENCE_POUCH);
        Item item = pouch.m_41720_();
        assertFalse(item.m_5812_(pouch));
        // After m_6756_(100), storing drains f_36079_ to 0 against a pouch capacity of 1395.
        h.player.m_6756_(100);
        assertEquals(InteractionResult.SUCCESS, h.use());
        assertEquals(0, h.player.f_36079_);
        assertEquals("Stored 100 XP. (100/1395)", h.lastMessage());
        assertTrue(item.m_5812_(pouch));
        List<Component> tip = new ArrayList<>();
        item.m_7373_(pouch, h.level, tip, TooltipFlag.NORMAL);
        assertEquals("Stored XP: 100/1395", tip.get(0).getString());
        // Sneak-use withdraws everything back, and m_5812_ turns false again once the pouch is
        // empty.
        assertEquals(InteractionResult.SUCCESS, h.sneakUse());
        assertEquals(100, h.player.f_36079_);
        assertEquals("Withdrew 100 XP from pouch.", h.lastMessage());
        assertFalse(item.m_5812_(pouch));
        // After m_7408_ with 3, the next store moves 46 XP.
        h.player.m_7408_(ItemStack.f_41583_, 3);
        h.use();
        assertEquals("Stored 46 XP. (46/1395)", h.lastMessage());
    }

    @Test
    void pouchEmptyNoXpFullAndPartial() {
        Host h = new Host();
        ItemStack pouch = h.hold(ModItems.EXPERIENCE_POUCH);
        assertEquals(InteractionResult.FAIL, h.sneakUse());
        assertEquals("The pouch is empty.", h.lastMessage());
        assertEquals(InteractionResult.FAIL, h.use());
        assertEquals("No XP to store.", h.lastMessage());
        // Starting from 1200 stored plus 500 to give, only 1395 - 1200 = 195 fits. The remaining
        // 500 - 195 = 305 stays with the player.
        ExperiencePouchItem.setStoredXP(pouch, 1200);
        h.player.m_6756_(500);
        h.use();
        assertEquals(1395, ExperiencePouchItem.getStoredXP(pouch));
        assertEquals(305, h.player.f_36079_);
        assertEquals("Stored 195 XP. (1395/1395)", h.lastMessage());
        // A full pouch fails and changes neither the player's XP nor the stored amount.
        assertEquals(InteractionResult.FAIL, h.use());
        assertEquals("Pouch is full! (1395/1395 XP)", h.lastMessage());
        assertEquals(305, h.player.f_36079_);
        assertEquals(1395, ExperiencePouchItem.getStoredXP(pouch));
    }

    @Test
    void job59_fistOfFury() {
        Host h = new Host();
        // The leech at (3,4) is 5 away, giving the unit direction (0.6, 0.8). Scaling it by 3
        // gives horizontal motion (1.8, 2.4), and 0.9 is added upward. The f_19864_ flag is also
        // set.
        ManaLeechEntity t = hit(h, ModItems.FIST_OF_FURY, leech(h, 3, 4));
        assertEquals(0, t.m_20184_().m_82554_(new Vec3(1.8, 0.9, 2.4)), 1e-9);
        assertTrue(t.f_19864_);
    }

    @Test
    void job60_frostSword() {
        Host h = new Host();
        // The frost sword applies an 80-tick effect at amp 3, and m_146888_ then reads 100.
        ManaLeechEntity t = hit(h, ModItems.FROST_SWORD, leech(h, 0, 2));
        effect(t, MobEffects.f_19597_, 80, 3);
        assertEquals(100, t.m_146888_());
    }

    /**
     * Passes 72000 minus held as the remaining use time, so held is the number of ticks the bow
     * was drawn.
     */
    private static void release(Host h, ItemStack bow, int held) {
        bow.m_41720_().m_5551_(bow, h.level, h.player, 72000 - held);
    }

    @Test
    void job61_heatRanger() {
        Host h = new Host();
        ItemStack bow = h.hold(ModItems.HEAT_RANGER);
        ItemStack arrows = new ItemStack(Items.ARROW, 5);
        h.player.m_150109_().f_35974_.set(1, arrows);
        // A 1-tick draw fires nothing and consumes no arrow.
        release(h, bow, 1);
        assertTrue(all(h, Arrow.class).isEmpty());
        assertEquals(5, arrows.m_41613_());
        // A 20-tick draw fires an arrow with value 3.2, the m_36792_ flag set and m_20094_ at 120.
        // It uses one of the 5 arrows and raises the bow's value to 1.
        release(h, bow, 20);
        Arrow a = all(h, Arrow.class).get(0);
        assertEquals(3.2, a.m_36789_(), 1e-9);
        assertTrue(a.m_36792_());
        assertEquals(120, a.m_20094_());
        assertEquals(4, arrows.m_41613_());
        assertEquals(1, bow.m_41773_());
    }

    @Test
    void heatRangerPartialDrawAndCreative() {
        Host h = new Host();
        h.player.m_150110_().f_35937_ = true;
        ItemStack bow = h.hold(ModItems.HEAT_RANGER);
        ItemStack arrows = new ItemStack(Items.ARROW, 5);
        h.player.m_150109_().f_35974_.set(1, arrows);
        // With f_35937_ set, a 10-tick draw fires without the m_36792_ flag. The arrow is pickup
        // CREATIVE_ONLY and the stack keeps all 5 arrows.
        release(h, bow, 10);
        Arrow a = all(h, Arrow.class).get(0);
        assertFalse(a.m_36792_());
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, a.f_36705_);
        assertEquals(5, arrows.m_41613_());
    }

    @Test
    void job62_soulCrusher() {
        Host h = new Host();
        ManaLeechEntity t = hit(h, ModItems.SOUL_CRUSHER, leech(h, 0, 2));
        effect(t, MobEffects.f_19613_, 100, 1);
        effect(t, MobEffects.f_19612_, 100, 1);
    }

    @Test
    void job63_soulScythe() {
        Host h = new Host();
        // The player's health is set to 10, and after the hit it reads 13, three higher.
        h.player.m_21153_(10);
        hit(h, ModItems.SOUL_SCYTHE, leech(h, 0, 2));
        assertEquals(13, h.player.m_21223_());
    }

    @Test
    void job64_stormCleaver() {
        Host h = new Host();
        // Measured from the target at (0,3), the near leech is 2 away and the far one 7. Only the
        // near one is damaged (20 to 16), while the struck target and the player stay at 20.
        ManaLeechEntity near = leech(h, 2, 3), far = leech(h, 0, 10);
        ManaLeechEntity t = hit(h, ModItems.STORM_CLEAVER, leech(h, 0, 3));
        assertEquals(16, near.m_21223_());
        assertEquals(20, far.m_21223_());
        assertEquals(20, t.m_21223_());
        assertEquals(20, h.player.m_21223_());
    }

    @Test
    void job65_terrainMace() {
        Host h = new Host();
        ManaLeechEntity t = leech(h, 0, 2);
        // Only the vertical motion changes: -0.3 becomes 1.0 while x and z are kept.
        t.m_20334_(0.5, -0.3, 0.2);
        hit(h, ModItems.TERRAIN_MACE, t);
        assertEquals(new Vec3(0.5, 1.0, 0.2), t.m_20184_());
    }

    @Test
    void job66_thunderStaff() {
        Host h = new Host();
        ItemStack staff = h.hold(ModItems.THUNDER_STAFF);
        // The bolt strikes 12 ahead at height 1.53. Mana 100 - 25 = 75 and the cooldown is 25.
        assertEquals(InteractionResult.SUCCESS, h.use());
        at(0, 1.53, 12, all(h, LightningBolt.class).get(0));
        assertEquals(75, h.mana().getMana());
        assertEquals(25, cooldown(h, ModItems.THUNDER_STAFF));
        assertEquals(1, staff.m_41773_());
    }

    @Test
    void job67_waterScepter() {
        Host h = new Host();
        // The bolt hits the skelt 5 ahead, leaving 18 health and a 60-tick effect at amp 1. It
        // costs 15 mana and starts a 15-tick cooldown.
        SkeltEntity t = h.spawn(ModEntities.SKELT, 0, 0, 5);
        ItemStack staff = h.hold(ModItems.WATER_SCEPTER);
        h.use();
        assertEquals(18, t.m_21223_());
        effect(t, MobEffects.f_19597_, 60, 1);
        assertEquals(85, h.mana().getMana());
        assertEquals(15, cooldown(h, ModItems.WATER_SCEPTER));
        assertEquals(1, staff.m_41773_());
    }

    @Test
    void job68_voidScepter() {
        Host h = new Host();
        // Teleports the player to the same spot as a missed ender blade. It costs 20 mana and,
        // unlike the other staves, leaves the stack's value at 0.
        ItemStack staff = h.hold(ModItems.VOID_SCEPTER);
        h.use();
        at(0, 0.53, 12, h.player);
        assertEquals(80, h.mana().getMana());
        assertEquals(15, cooldown(h, ModItems.VOID_SCEPTER));
        assertEquals(0, staff.m_41773_());
    }

    @Test
    void stavesWithTooLittleMana() {
        Host h = new Host();
        h.mana().setMana(10);
        // With 10 mana every staff is short, yet use still reports SUCCESS. The message carries
        // that staff's cost, and no cooldown or stack value change follows. Map.of order is
        // unspecified, but each round stands alone.
        for (var e : Map.of(ModItems.THUNDER_STAFF, 25, ModItems.WATER_SCEPTER, 15, ModItems.VOID_SCEPTER, 20).entrySet()) {
            ItemStack staff = h.hold(e.getKey());
            assertEquals(InteractionResult.SUCCESS, h.use());
            assertEquals("Not enough mana! (" + e.getValue() + " needed)", h.lastMessage());
            assertEquals(0, cooldown(h, e.getKey()));
            assertEquals(0, staff.m_41773_());
        }
        // No mana was spent, the player never moved and no bolt was spawned.
        assertEquals(10, h.mana().getMana());
        at(0, 0, 0, h.player);
        assertTrue(all(h, LightningBolt.class).isEmpty());
    }

    @Test
    void job69_witherStave() {
        Host h = new Host();
        // Only the leech 5 away gets the 120-tick amp-1 effect. The one 20 away and the player are
        // unaffected.
        ManaLeechEntity near = leech(h, 5, 0), far = leech(h, 20, 0);
        h.hold(ModItems.WITHER_STAVE);
        h.use();
        effect(near, MobEffects.f_19615_, 120, 1);
        assertFalse(far.m_21023_(MobEffects.f_19615_));
        assertFalse(h.player.m_21023_(MobEffects.f_19615_));
        assertEquals(60, cooldown(h, ModItems.WITHER_STAVE));
    }
}
