/*
 * Runs each wand spell through a Host fixture and checks its effect on the caster or on targets
 * placed mostly along the +z axis. The cast helper adds the spell id to the wand item that h.hold
 * returns, uses it, and requires a SUCCESS result and an exact mana drop. Each jobNN test then
 * asserts that spell's numbers. The later loop tests cover range limits, first-hit and
 * pass-through targeting, and sparing the caster.
 */
package net.drasalin.mod.spell;

import static net.drasalin.mod.init.ModItems.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;
import net.drasalin.mod.Host;
import net.drasalin.mod.init.ModEntities;
import net.drasalin.mod.item.WandItem;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class SpellTest {
    /**
     * Every helper reads this field at call time, so the loop tests reassign it to give each spell
     * a new Host.
     */
    Host h = new Host();

    /**
     * Mana is read after the spell is added and before use, so only the cast itself is measured.
     * The id is the assertion message, which names the failing spell inside loops. The drop must
     * equal cost exactly, so an extra charge or a refund fails.
     */
    void cast(String id, Supplier<Item> w, int cost) {
        WandItem.addSpell(h.hold(w), id);
        int m = h.mana().getMana();
        assertEquals(InteractionResult.SUCCESS, h.use());
        assertEquals(m - cost, h.mana().getMana(), id);
    }

    /**
     * Leeches stand at x 0, y 1.2. The untouched checks expect a fresh one to give 20 in hit,
     * which is what the damage sums below start from.
     */
    LivingEntity l(double z) { return h.spawn(ModEntities.MANA_LEECH, 0, 1.2, z); }

    /**
     * Lists compare in order, so an expected list of several points fixes the order of the strikes
     * as well as where they land.
     */
    List<Vec3> bolts() {
        return h.level.m_45976_(LightningBolt.class, new AABB(-50, -50, -50, 50, 50, 50)).stream().map(Entity::m_20182_).toList();
    }

    Vec3 eye(double up, double ahead) { return h.player.m_146892_().m_82520_(0, up, ahead); }

    void hit(LivingEntity e, float hp) { assertEquals(hp, e.m_21223_()); }

    /**
     * If m_21124_ returns null, the next line throws a NullPointerException instead of failing an
     * assertion.
     */
    void effect(LivingEntity e, MobEffect m, int ticks, int amp) {
        MobEffectInstance i = e.m_21124_(m);
        assertEquals(ticks, i.m_19557_());
        assertEquals(amp, i.m_19564_());
    }

    @Test void job07_fireball() {
        cast("fireball", FIRE_WAND, 20);
        SmallFireball f = h.level.m_45976_(SmallFireball.class, new AABB(-5, -5, -5, 5, 5, 5)).get(0);
        assertEquals(eye(0, 1), f.m_20182_());
        assertEquals(new Vec3(0, 0, 1.5), f.m_20184_());
        assertSame(h.player, f.m_19749_());
    }

    @Test void job08_scorch() {
        var t = l(5);
        cast("scorch", FIRE_WAND, 15);
        assertEquals(100, t.m_20094_());
        hit(t, 14);
    }

    @Test void job09_hellbeam() {
        var t = h.spawn(ModEntities.TAR, 0, 0, 10);
        cast("hellbeam", FIRE_WAND, 25);
        assertEquals(80, t.m_20094_());
        // 200 - 7 * 12 = 116, and the beam test below shows hellbeam taking 12 per hit.
        hit(t, 200 - 7 * 12);
    }

    @Test void job10_incombustible() {
        cast("incombustible", FIRE_WAND, 20);
        effect(h.player, f_19607_, 1200, 0);
    }

    @Test void job11_aquaShield() {
        cast("aqua_shield", WATER_WAND, 25);
        effect(h.player, f_19606_, 200, 1);
        effect(h.player, f_19608_, 200, 0);
    }

    @Test void job12_freeze() {
        var t = l(10);
        cast("freeze", WATER_WAND, 20);
        effect(t, f_19597_, 100, 4);
        hit(t, 15);
    }

    @Test void job13_mend() {
        h.player.m_21153_(10);
        cast("mend", WATER_WAND, 30);
        hit(h.player, 16);
    }

    @Test void job14_overcast() {
        var t = l(12);
        cast("overcast", WATER_WAND, 20);
        hit(t, 13);
    }

    @Test void job15_bubbleBeam() {
        var t = l(5);
        cast("bubble_beam", WATER_WAND, 15);
        effect(t, f_19597_, 60, 1);
        // 20 - 3 * 4 = 8, the same loss the beam test expects for a target at z 3.
        hit(t, 20 - 3 * 4);
    }

    @Test void job16_propel() {
        cast("propel", SKY_WAND, 10);
        assertEquals(new Vec3(0, 0.4, 1.8), h.player.m_20184_());
    }

    @Test void job17_gust() {
        var t = l(3);
        cast("gust", SKY_WAND, 15);
        assertEquals(new Vec3(0, 0.5, 1.5), t.m_20184_());
        hit(t, 15);
    }

    @Test void job18_thunderStrike() {
        Vec3 p = eye(0, 12);
        cast("thunder_strike", SKY_WAND, 25);
        // Nothing stands in front of the player, yet exactly one bolt must land 12 ahead of the
        // eye.
        assertEquals(List.of(p), bolts());
    }

    @Test void job19_cloudshot() {
        var t = l(10);
        cast("cloudshot", SKY_WAND, 20);
        hit(t, 12);
    }

    @Test void job20_clearingBreeze() {
        h.player.m_7292_(new MobEffectInstance(f_19615_, 99, 1));
        cast("clearing_breeze", SKY_WAND, 15);
        assertTrue(h.player.m_21220_().isEmpty());
    }

    @Test void job21_vacuum() {
        var t = h.spawn(ModEntities.MANA_LEECH, 0, 1, 5);
        cast("vacuum", SKY_WAND, 20);
        assertEquals(new Vec3(0, 0, -1.2), t.m_20184_());
        hit(t, 14);
    }

    @Test void job22_rumble() {
        var t = l(7);
        cast("rumble", EARTH_WAND, 20);
        hit(t, 12);
    }

    @Test void job23_crush() {
        var t = l(9);
        cast("crush", EARTH_WAND, 25);
        effect(t, f_19597_, 100, 3);
        hit(t, 10);
    }

    @Test void job24_spike() {
        var t = l(10);
        cast("spike", EARTH_WAND, 20);
        hit(t, 6);
    }

    @Test void job25_terrainToss() {
        var t = l(4);
        t.m_20256_(new Vec3(0.5, 1, 0));
        cast("terrain_toss", EARTH_WAND, 25);
        // The vector given to m_20256_ as (0.5, 1, 0) must read back as (0.5, 3.5, 0). Here y
        // gains 2.5 and x is kept, so the toss adds to the vector rather than replacing it.
        assertEquals(new Vec3(0.5, 3.5, 0), t.m_20184_());
        hit(t, 14);
    }

    @Test void job26_rage() {
        cast("rage", END_WAND, 30);
        effect(h.player, f_19600_, 200, 2);
        effect(h.player, f_19596_, 200, 1);
    }

    @Test void job27_darkball() {
        var t = l(10);
        cast("darkball", END_WAND, 20);
        hit(t, 10);
    }

    @Test void job28_swap() {
        var t = l(10);
        cast("swap", END_WAND, 25);
        assertEquals(new Vec3(0, 1.2, 10), h.player.m_20182_());
        assertEquals(Vec3.f_82478_, t.m_20182_());
    }

    @Test void job29_ender() {
        Vec3 p = eye(-1, 12);
        cast("ender", END_WAND, 20);
        assertEquals(p, h.player.m_20182_());
    }

    @Test void job30_shadow() {
        var p = h.player;
        cast("shadow", END_WAND, 80);
        effect(p, f_19609_, 200, 0);
        assertTrue(p.f_19794_ && p.m_150110_().f_35935_ && p.m_150110_().f_35936_);
        assertEquals(200, p.getPersistentData().m_128451_("ShadowTimer"));
    }

    @Test void job31_astrofall() {
        var a = l(5);
        // This skeleton is behind the player and off to the side, about 8.5 from the origin, yet
        // it must be struck too. Its bolt comes second, after the leech's.
        var b = h.spawn(ModEntities.SKELT, -8, 0, -3);
        cast("astrofall", END_WAND, 40);
        assertEquals(List.of(a.m_20182_(), b.m_20182_()), bolts());
    }

    @Test void job32_warp() {
        Vec3 p = eye(-1, 8);
        cast("warp", END_WAND, 20);
        assertEquals(p, h.player.m_20182_());
    }

    @Test void areaSpellsSkipCaster() {
        // Every spell is cast from SKY_WAND whatever its element, at the registry's cost. The loop
        // therefore checks only that the caster is left alone: hp 20, m_20094_ 0, m_20184_
        // unchanged, and no bolts.
        for (String s : "scorch gust vacuum rumble terrain_toss astrofall".split(" ")) {
            h = new Host();
            cast(s, SKY_WAND, SpellRegistry.get(s).getManaCost());
            hit(h.player, 20);
            assertEquals(0, h.player.m_20094_(), s);
            assertEquals(Vec3.f_82478_, h.player.m_20184_(), s);
            assertEquals(List.of(), bolts(), s);
        }
    }

    @Test void firstHitSpellsStopAtFirstEntity() {
        for (String s : "cloudshot spike darkball".split(" ")) {
            h = new Host();
            // far is spawned first, so a spell that took the earliest spawned entity instead of
            // the first one on its path would hit far and fail.
            var far = l(8);
            var near = l(5);
            cast(s, END_WAND, 20);
            hit(near, 20 - SpellRegistry.get(s).getBaseDamage());
            hit(far, 20);
        }
    }

    @Test void targetsJustOutOfRangeUntouched() {
        String[] s = {"scorch", "freeze", "spike", "cloudshot", "rumble", "gust", "vacuum", "terrain_toss", "astrofall"};
        // z[i] pairs with s[i]: each target stands where that spell must not reach, such as scorch
        // at 7.5 or cloudshot at 21.5. Every effect these spells cause is checked to be absent.
        double[] z = {7.5, 11.5, 16.5, 21.5, 8.5, 7.5, 11.5, 6.5, 13.5};
        for (int i = 0; i < s.length; i++) {
            h = new Host();
            var t = l(z[i]);
            cast(s[i], FIRE_WAND, SpellRegistry.get(s[i]).getManaCost());
            hit(t, 20);
            assertEquals(0, t.m_20094_(), s[i]);
            assertFalse(t.m_21023_(f_19597_), s[i]);
            assertEquals(Vec3.f_82478_, t.m_20184_(), s[i]);
            assertEquals(List.of(), bolts(), s[i]);
        }
    }

    @Test void swapSkipsEntitiesNearerThanTwoAndTakesFirst() {
        var far = l(12);
        var t = l(6);
        // close is spawned last, at z 0.3, and must not move. t at 6 is swapped in preference to
        // far at 12, even though far was spawned first.
        var close = l(0.3);
        cast("swap", END_WAND, 25);
        assertEquals(new Vec3(0, 1.2, 6), h.player.m_20182_());
        assertEquals(Vec3.f_82478_, t.m_20182_());
        assertEquals(new Vec3(0, 1.2, 0.3), close.m_20182_());
        assertEquals(new Vec3(0, 1.2, 12), far.m_20182_());
    }

    @Test void beamsPassThroughAndHitPerPoint() {
        var a = l(5);
        // a at 5 falls to 0, b at 20.6 loses one hit of 12 and c at 21.2 loses nothing, so
        // hellbeam reaches past 20.6 but not to 21.2. Bubble beam below does the same with hits of
        // 4, stopping between 15.5 and 16.
        var b = l(20.6);
        var c = l(21.2);
        cast("hellbeam", FIRE_WAND, 25);
        hit(a, 0);
        hit(b, 8);
        hit(c, 20);
        h = new Host();
        a = l(3);
        b = l(15.5);
        c = l(16);
        cast("bubble_beam", WATER_WAND, 15);
        hit(a, 8);
        hit(b, 16);
        hit(c, 20);
    }
}
