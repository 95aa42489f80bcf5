/*
 * Shared base for the bosses. Each instance owns a ServerBossEvent whose title key and colour come
 * from the subclass constructor and whose progress follows current health. Players are added to
 * the bar in m_6457_ and removed in m_6452_. It installs common stroll, look and player-targeting
 * goals; subclasses call super.m_8099_() first and then add their attack goal. After death it
 * sends a gold message, keyed by the subclass's getKillMessageKey, to every player in the level.
 */
package net.drasalin.mod.entity;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Base class for all Archon boss entities.
 * Bosses engage players directly and show a boss bar.
 */
public abstract class ArchonBoss extends Monster {

    /**
     * One bar per boss; the paired overrides below keep its player list in step with the entity.
     */
    protected final ServerBossEvent bossBar;

    protected ArchonBoss(EntityType<? extends ArchonBoss> type, Level level,
                          String nameKey, BossEvent.BossBarColor color) {
        super(type, level);
        this.bossBar = new ServerBossEvent(
                Component.m_237115_(nameKey).m_130940_(ChatFormatting.RED),
                color,
                BossEvent.BossBarOverlay.PROGRESS
        );
        this.f_21364_ = 100;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // Retaliation targeting at priority 1 runs ahead of nearest-player targeting at 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    // ── Boss bar ──────────────────────────────────────────────────────────────

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossBar.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossBar.m_6539_(player);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Progress is m_21223_() over m_21233_(), recomputed on every call, so 80 of 160 shows
        // 0.5.
        this.bossBar.m_142711_(this.m_21223_() / this.m_21233_());
    }

    // ── Death announcement ────────────────────────────────────────────────────

    @Override
    public void m_6667_(DamageSource source) {
        // The super call runs first, then the message; a key of "inigo" gives
        // text.archon.inigo.kill.
        super.m_6667_(source);
        // Global death announcement via message key
        String killKey = "text.archon." + getKillMessageKey() + ".kill";
        this.m_9236_().m_6907_().forEach(p ->
                p.m_213846_(Component.m_237115_(killKey)
                        .m_130940_(ChatFormatting.GOLD)));
    }

    /** The key suffix used in {@code text.archon.<key>.kill} translations. */
    protected abstract String getKillMessageKey();

    @Override
    public boolean m_6094_() {
        // Returns false for every boss extending this class unless a subclass overrides it.
        return false;
    }
}
