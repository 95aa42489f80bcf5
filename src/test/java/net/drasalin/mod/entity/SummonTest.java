/*
 * Covers boss summoning on the pedestal, the five bosses' bars, attacks and drops, the undead
 * staff and tamed Skelt, and the two projectile entities. Each test builds its own Host so
 * entities from one test don't appear in another, and targets are Mana Leeches spawned through
 * leech. pedestal places and uses the block at P, and bosses lists ArchonBoss instances within 50
 * blocks of the origin. killBoss deals 1000 damage and checks the single drop and the defeat
 * message. projectile runs one hit-and-miss scenario for a given type.
 */
package net.drasalin.mod.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;
import net.drasalin.mod.Host;
import net.drasalin.mod.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class SummonTest {
    static final BlockPos P = new BlockPos(2, 0, 2);
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    private static InteractionResult pedestal(Host h) {
        var b = ModBlocks.SUMMONING_PEDESTAL.get();
        h.level.m_46597_(P, b.m_49966_());
        // The state is read back from the level rather than reusing the default, so the use sees
        // what was placed at P.
        return b.m_6227_(h.level.m_8055_(P), h.level, P, h.player, MAIN, new BlockHitResult(Vec3.m_82512_(P), Direction.UP, P, false));
    }

    private static List<ArchonBoss> bosses(Host h) {
        return h.level.m_45976_(ArchonBoss.class, new AABB(-50, -50, -50, 50, 50, 50));
    }

    /**
     * A count of 0 skips the stack-size check, for bosses whose drop count varies (Tar gives 2 to
     * 4).
     */
    private static void killBoss(Host h, ArchonBoss b, String name, Supplier<Item> drop, int count) {
        b.m_6469_(b.m_269291_().m_269425_(), 1000);
        // The drop must be the only item entity in the boss's box grown by 1 on every side.
        List<ItemEntity> d = h.level.m_45976_(ItemEntity.class, b.m_20191_().m_82400_(1));
        assertEquals(1, d.size());
        assertSame(drop.get(), d.get(0).m_32055_().m_41720_());
        if (count > 0) assertEquals(count, d.get(0).m_32055_().m_41613_());
        assertEquals(name + " has been defeated!", h.lastMessage());
    }

    private static ManaLeechEntity leech(Host h, double x, double z) { return h.spawn(ModEntities.MANA_LEECH, x, 0, z); }

    private static void effect(LivingEntity e, MobEffect m, int duration, int amp) {
        assertEquals(duration, e.m_21124_(m).m_19557_());
        assertEquals(amp, e.m_21124_(m).m_19564_());
    }

    @Test
    void job46_summonBoss() {
        List<Supplier<Item>> tomes = List.of(ModItems.TAR_SOUL_TOME, ModItems.AYLA_SOUL_TOME, ModItems.LEVEN_SOUL_TOME, ModItems.INIGO_SOUL_TOME, ModItems.NULL_SOUL_TOME);
        List<Class<?>> types = List.of(TarBossEntity.class, AlyaBossEntity.class, LevenBossEntity.class, InigoBossEntity.class, NullBossEntity.class);
        List<String> texts = List.of("Tar rises from the earth!", "Ayla descends from the skies!",
                "Leven surges forth from the depths!", "Inigo erupts in a blaze of fire!", "Null emerges from the void!");
        // Each of the five tomes gets a fresh Host with a second player, who must receive the same
        // summon message.
        for (int i = 0; i < 5; i++) {
            Host h = new Host();
            ServerPlayer other = h.join();
            ItemStack tome = h.hold(tomes.get(i));
            assertEquals(InteractionResult.SUCCESS, pedestal(h));
            List<ArchonBoss> b = bosses(h);
            assertEquals(1, b.size());
            assertInstanceOf(types.get(i), b.get(0));
            // The boss stands at (2.5, 1.5, 2.5): centred on P's x and z, and 1.5 above P's y of
            // 0.
            assertEquals(new Vec3(2.5, 1.5, 2.5), b.get(0).m_20182_());
            assertEquals(texts.get(i), h.lastMessage());
            assertEquals(List.of(texts.get(i)), Host.messages(other));
            // The held tome is used up, leaving a count of 0.
            assertEquals(0, tome.m_41613_());
        }
    }

    @Test
    void pedestalBlockedOtherItemAndCreative() {
        // A stone block one or two above P makes the pedestal FAIL with the air message, keeping
        // the tome and summoning nothing.
        for (int up = 1; up <= 2; up++) {
            Host h = new Host();
            h.level.m_46597_(P.m_6630_(up), Blocks.STONE.m_49966_());
            ItemStack tome = h.hold(ModItems.TAR_SOUL_TOME);
            assertEquals(InteractionResult.FAIL, pedestal(h));
            assertEquals("The pedestal needs two blocks of air above it.", h.lastMessage());
            assertEquals(1, tome.m_41613_());
            assertTrue(bosses(h).isEmpty());
        }
        Host h = new Host();
        // An item that is not a soul tome gets PASS, with no boss and no message.
        h.hold(ModItems.ANGELIC_STAR);
        assertEquals(InteractionResult.PASS, pedestal(h));
        assertTrue(bosses(h).isEmpty());
        assertNull(h.lastMessage());
        // With m_150110_().f_35937_ set, the summon succeeds but the tome keeps its count of 1.
        h.player.m_150110_().f_35937_ = true;
        ItemStack tome = h.hold(ModItems.NULL_SOUL_TOME);
        assertEquals(InteractionResult.SUCCESS, pedestal(h));
        assertEquals(1, tome.m_41613_());
        assertEquals(1, bosses(h).size());
    }

    @Test
    void job47_bossBarAndDeath() {
        Host h = new Host();
        ServerPlayer other = h.join();
        TarBossEntity tar = h.spawn(ModEntities.TAR, 0, 0, 5);
        // The boss bar must list both players already in the level.
        assertEquals(Set.of(h.player, other), Set.copyOf(tar.bossBar.m_8324_()));
        // 50 damage shows as 0.75 on the bar only after one tick, and m_6094_ must be false.
        tar.m_6469_(tar.m_269291_().m_269425_(), 50);
        h.tick(1);
        assertEquals(0.75f, tar.bossBar.m_142717_());
        assertFalse(tar.m_6094_());
        killBoss(h, tar, "Tar", ModItems.TERRANITE_STONE, 0);
        // The other player receives the defeat message too, as its first message.
        assertEquals("Tar has been defeated!", Host.messages(other).get(0));
    }

    @Test
    void bossBarLateJoinerAndDiscard() {
        Host h = new Host();
        NullBossEntity boss = h.spawn(ModEntities.NULL, 0, 0, 5);
        ServerPlayer late = h.join();
        // A player who joins after the boss spawned is still added to the bar; m_146870_ then
        // empties its player list.
        assertEquals(Set.of(h.player, late), Set.copyOf(boss.bossBar.m_8324_()));
        boss.m_146870_();
        assertTrue(boss.bossBar.m_8324_().isEmpty());
    }

    @Test
    void job48_tarDrops() {
        Host h = new Host();
        Set<Integer> counts = new HashSet<>();
        // Sixty Tars spaced 10 apart on x keep their drops from mixing. Across them, the stack
        // sizes must be exactly 2, 3 and 4.
        for (int i = 0; i < 60; i++) {
            TarBossEntity tar = h.spawn(ModEntities.TAR, i * 10, 0, 0);
            tar.m_6469_(tar.m_269291_().m_269425_(), 1000);
            List<ItemEntity> d = h.level.m_45976_(ItemEntity.class, tar.m_20191_().m_82400_(1));
            assertSame(ModItems.TERRANITE_STONE.get(), d.get(0).m_32055_().m_41720_());
            counts.add(d.get(0).m_32055_().m_41613_());
        }
        assertEquals(Set.of(2, 3, 4), counts);
    }

    private static List<LightningBolt> bolts(Host h, Entity at) {
        return h.level.m_45976_(LightningBolt.class, at.m_20191_().m_82400_(0.5));
    }

    @Test
    void job49_ayla() {
        Host h = new Host();
        AlyaBossEntity ayla = h.spawn(ModEntities.ALYA, 0, 0, 5);
        ManaLeechEntity t = leech(h, 6, 5);
        ayla.m_6710_(t);
        // Aimed at the leech, Ayla strikes nothing for 59 ticks. A bolt lands on the target's
        // position at tick 60 and a second by tick 120.
        h.tick(59);
        assertTrue(bolts(h, t).isEmpty());
        h.tick(1);
        assertEquals(t.m_20182_(), bolts(h, t).get(0).m_20182_());
        h.tick(60);
        assertEquals(2, bolts(h, t).size());
        killBoss(h, ayla, "Ayla", ModItems.ANGELIC_STAR, 1);
    }

    @Test
    void job50_leven() {
        Host h = new Host();
        LevenBossEntity leven = h.spawn(ModEntities.LEVEN, 0, 0, 5);
        ManaLeechEntity t = leech(h, 1, 5);
        // Leven's m_7327_ must apply f_19597_ for 100 ticks at amplifier 3 and leave the target's
        // m_146888_ at 80.
        assertTrue(leven.m_7327_(t));
        effect(t, MobEffects.f_19597_, 100, 3);
        assertEquals(80, t.m_146888_());
        killBoss(h, leven, "Leven", ModItems.WAVE_CRYSTAL, 1);
    }

    @Test
    void job51_inigo() {
        Host h = new Host();
        InigoBossEntity inigo = h.spawn(ModEntities.INIGO, 0, 0, 5);
        ManaLeechEntity t = leech(h, 1, 5);
        // Inigo's attack sets the target's m_20094_ to 160, and m_5825_ is true.
        assertTrue(inigo.m_7327_(t));
        assertEquals(160, t.m_20094_());
        assertTrue(inigo.m_5825_());
        killBoss(h, inigo, "Inigo", ModItems.CHARRED_EYE, 1);
    }

    @Test
    void job52_null() {
        Host h = new Host();
        NullBossEntity n = h.spawn(ModEntities.NULL, 10, 0, 10);
        n.m_6710_(leech(h, 0, 5));
        // Null stays at (10, 0, 10) for 79 ticks. On tick 80 it jumps to (0, 0, 3.5), 1.5 short of
        // the leech at (0, 0, 5) along z.
        h.tick(79);
        assertEquals(new Vec3(10, 0, 10), n.m_20182_());
        h.tick(1);
        assertEquals(new Vec3(0, 0, 3.5), n.m_20182_());
        killBoss(h, n, "Null", ModItems.SOULLESS_EYE, 1);
    }

    @Test
    void job53_undeadStaff() {
        Host h = new Host();
        ItemStack staff = h.hold(ModItems.UNDEAD_STAFF);
        // One use summons a single Skelt at (1.5, 0, 0) for which m_21830_(player) holds. It also
        // sends the rise message, sets m_41773_ to 10 and starts a 100-tick cooldown.
        assertEquals(InteractionResult.SUCCESS, h.use());
        List<SkeltEntity> s = h.level.m_45976_(SkeltEntity.class, new AABB(-9, -9, -9, 9, 9, 9));
        assertEquals(1, s.size());
        assertEquals(new Vec3(1.5, 0, 0), s.get(0).m_20182_());
        assertTrue(s.get(0).m_21830_(h.player));
        assertEquals("A Skelt has risen to serve you!", h.lastMessage());
        assertEquals(10, staff.m_41773_());
        assertEquals(100, h.player.m_36335_().remaining(staff.m_41720_()));
    }

    @Test
    void job54_skelt() {
        Host h = new Host();
        SkeltEntity s = h.spawn(ModEntities.SKELT, 2, 0, 0);
        s.m_21828_(h.player);
        // Each owner interaction flips m_21827_ and reports whether the Skelt sits or stands.
        assertEquals(InteractionResult.SUCCESS, s.m_6096_(h.player, MAIN));
        assertTrue(s.m_21827_());
        assertEquals("Your Skelt sits.", h.lastMessage());
        s.m_6096_(h.player, MAIN);
        assertFalse(s.m_21827_());
        assertEquals("Your Skelt stands.", h.lastMessage());
        // m_6898_ rejects a book, and m_142606_ gives null when paired with another Skelt.
        assertFalse(s.m_6898_(new ItemStack(Items.BOOK)));
        assertNull(s.m_142606_(h.level, h.spawn(ModEntities.SKELT, 4, 0, 0)));
        // Killing a tamed Skelt sends its owner the fallen message.
        s.m_6469_(s.m_269291_().m_269425_(), 100);
        assertEquals("Your Skelt has fallen...", h.lastMessage());
        LocalPlayer c = Host.client();
        c.m_9236_().m_7967_(c);
        // A Skelt on the client level still answers its owner with SUCCESS but leaves m_21827_
        // unchanged.
        SkeltEntity seen = ModEntities.SKELT.get().m_20615_(c.m_9236_());
        seen.m_21828_(c);
        assertEquals(InteractionResult.SUCCESS, seen.m_6096_(c, MAIN));
        assertFalse(seen.m_21827_());
    }

    @Test
    void skeltNonOwnerAndOwnerless() {
        Host h = new Host();
        ServerPlayer other = h.join();
        SkeltEntity s = h.spawn(ModEntities.SKELT, 2, 0, 0);
        s.m_21828_(h.player);
        // A player other than the owner gets PASS and nothing flips. Killing a Skelt with no owner
        // sends no message to either player.
        assertEquals(InteractionResult.PASS, s.m_6096_(other, MAIN));
        assertFalse(s.m_21827_());
        SkeltEntity wild = h.spawn(ModEntities.SKELT, 4, 0, 0);
        wild.m_6469_(wild.m_269291_().m_269425_(), 100);
        assertTrue(Host.messages(other).isEmpty());
        assertTrue(Host.messages(h.player).isEmpty());
    }

    /**
     * The leech is at z 14 and the projectile starts at z 10, moving 1 per tick along z. The
     * leech's health stays 20 for three ticks and drops by damage on the fourth, when the
     * projectile is removed. A second one at y 50 hits nothing and must last exactly life ticks,
     * then go on the next.
     */
    private static <T extends Entity> void projectile(Supplier<? extends EntityType<T>> type, float damage, int life) {
        Host h = new Host();
        ManaLeechEntity t = leech(h, 0, 14);
        T ball = h.spawn(type, 0, 0.3, 10);
        ball.m_20334_(0, 0, 1);
        h.tick(3);
        assertEquals(20, t.m_21223_());
        h.tick(1);
        assertEquals(20 - damage, t.m_21223_());
        assertTrue(ball.m_213877_());
        T miss = h.spawn(type, 0, 50, 100);
        h.tick(life);
        assertFalse(miss.m_213877_());
        h.tick(1);
        assertTrue(miss.m_213877_());
    }

    /**
     * The darkball deals 10 damage and lasts 100 ticks; the water bolt below deals 7 and lasts 80.
     */
    @Test
    void job55_darkball() { projectile(ModEntities.DARKBALL, 10, 100); }

    @Test
    void job56_waterBolt() { projectile(ModEntities.WATER_BOLT, 7, 80); }

    @Test
    void projectilesHitBlockOrNonLiving() {
        Host h = new Host();
        // With stone at z 102, a darkball from z 100 survives one tick and is gone after the
        // second.
        h.level.m_46597_(new BlockPos(0, 50, 102), Blocks.STONE.m_49966_());
        Entity ball = h.spawn(ModEntities.DARKBALL, 0, 50.5, 100);
        ball.m_20334_(0, 0, 1);
        h.tick(1);
        assertFalse(ball.m_213877_());
        h.tick(1);
        assertTrue(ball.m_213877_());
        // A water bolt flying into an item entity is removed after two ticks while the item stays.
        ItemEntity item = new ItemEntity(h.level, 0, 50, 200, new ItemStack(Items.BOOK));
        h.level.m_7967_(item);
        Entity bolt = h.spawn(ModEntities.WATER_BOLT, 0, 50, 198);
        bolt.m_20334_(0, 0, 1);
        h.tick(2);
        assertTrue(bolt.m_213877_());
        assertFalse(item.m_213877_());
    }
}
