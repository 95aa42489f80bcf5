/*
 * Sets up one network channel and uses it to push a player's current and maximum mana from the
 * server to that player's client, where both are written into the local player's MANA capability.
 * register must run before syncMana, since CHANNEL stays null until then.
 */
package net.drasalin.mod.network;

import net.drasalin.mod.capability.ManaCapabilityProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {

    private static final String VERSION = "1";
    public static SimpleChannel CHANNEL;

    public static void register() {
        // Both sides report protocol "1" and accept only an exactly equal string, so a peer with
        // any other version is refused.
        CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("archon", "main"),
            () -> VERSION,
            VERSION::equals,
            VERSION::equals
        );

        // Message id 0, registered for server-to-client delivery only.
        CHANNEL.messageBuilder(ManaPacket.class, 0, NetworkDirection.PLAY_TO_CLIENT)
            .encoder(ManaPacket::encode)
            .decoder(ManaPacket::new)
            .consumerMainThread((msg, ctx) -> ManaPacket.handle(msg, ctx.get()))
            .add();
    }

    public static void syncMana(ServerPlayer player, int mana, int maxMana) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ManaPacket(mana, maxMana));
    }

    public static class ManaPacket {
        final int mana, maxMana;
        ManaPacket(int mana, int maxMana) { this.mana = mana; this.maxMana = maxMana; }
        /**
         * Reads the two ints in the order encode writes them, mana then maxMana; changing one
         * order without the other swaps the values.
         */
        ManaPacket(FriendlyByteBuf buf) {
            mana = buf.readInt(); maxMana = buf.readInt();
        }
        void encode(FriendlyByteBuf buf) {
            buf.writeInt(mana); buf.writeInt(maxMana);
        }
        static void handle(ManaPacket msg, NetworkEvent.Context ctx) {
            // The local player is read inside the queued work; if there is none, the packet has no
            // effect.
            ctx.enqueueWork(() -> {
                Player player = Minecraft.m_91087_().f_91074_;
                if (player != null) {
                    player.getCapability(ManaCapabilityProvider.MANA)
                        .ifPresent(m -> {
                            // The max comes first, or setMana would clamp to the old max.
                            m.setMaxMana(msg.maxMana);
                            m.setMana(msg.mana);
                        });
                }
            });
            ctx.setPacketHandled(true);
        }
    }
}
