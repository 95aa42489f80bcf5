// Stand-in for Forge 47 (stubs/, not Forge): where a message goes.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    /**
     * Only PLAYER exists here; Forge also has ALL, SERVER and others.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

    public PacketTarget with(Supplier<T> target) { return new PacketTarget(direction, target.get()); }

    public record PacketTarget(NetworkDirection direction, Object target) {
    }
}
