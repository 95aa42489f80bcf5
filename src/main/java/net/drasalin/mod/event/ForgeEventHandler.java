/*
 * Handles two Forge bus events for players. The first attaches a ManaCapabilityProvider under
 * archon:mana to each Player entity. The second runs at the end phase of each player tick: it
 * advances that capability and sends its values to the player every tenth tick. It then counts
 * down a ShadowTimer integer kept in the player's persistent data. The two methods share no
 * fields; the tick handler reaches the mana only through the ManaCapabilityProvider.MANA lookup,
 * and the timer lives only in the NBT tag.
 */
package net.drasalin.mod.event;

import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.drasalin.mod.network.PacketHandler;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ForgeEventHandler {

    /** Every player, on server and client, gets a mana pool that is saved with it. */
    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Non-player entities get no provider, so a ManaCapabilityProvider.MANA lookup on them
        // gives an empty optional and the tick handler's ifPresent body never runs for them.
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("archon", "mana"), new ManaCapabilityProvider());
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both the START and END phases; returning on anything but END
        // makes mana and the timer advance once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().f_46443_) return;

        // ── Tick mana ─────────────────────────────────────────────────────────────
        player.getCapability(ManaCapabilityProvider.MANA).ifPresent(mana -> {
            mana.tick();

            // Sync to client every 10 ticks of this player
            if (player.f_19797_ % 10 == 0) {
                // The packet helper takes a ServerPlayer, so a Player of any other class is
                // skipped rather than cast.
                if (player instanceof ServerPlayer sp) {
                    PacketHandler.syncMana(sp, mana.getMana(), mana.getMaxMana());
                }
            }
        });

        // ── Tick shadow timer ─────────────────────────────────────────────────────
        CompoundTag data = player.getPersistentData();
        // Only players that carry the ShadowTimer key are counted, so players without it skip this
        // block entirely.
        if (data.m_128441_("ShadowTimer")) {
            // A stored 3 becomes 2, is written back and keeps f_19794_ true. A stored 1, 0 or
            // negative value gives remaining <= 0 and ends the timer.
            int remaining = data.m_128451_("ShadowTimer") - 1;
            if (remaining <= 0) {
                // Once the key is removed, the check above finds nothing on later ticks, so the
                // reset below runs only once per timer.
                data.m_128473_("ShadowTimer");
                player.f_19794_ = false;
                player.m_150110_().f_35935_ = false;
                // Creative players keep the ability to fly.
                player.m_150110_().f_35936_ = player.m_150110_().f_35937_;
                player.m_6885_();
            } else {
                data.m_128405_("ShadowTimer", remaining);
                // f_19794_ is set again on every counted tick, so a change made elsewhere during
                // the countdown is overwritten on the next tick.
                player.f_19794_ = true;
            }
        }
    }
}
