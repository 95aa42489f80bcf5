// Stand-in for Minecraft 1.20.1 and Forge 47 (stubs/, not the game): position, motion, state, saved data, capabilities.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private double x, y, z;
    private float xRot, yRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean removed, shiftKeyDown;
    private int remainingFireTicks, ticksFrozen;
    private CompoundTag persistentData;
    public int f_19797_;
    public boolean f_19794_;
    public boolean f_19864_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public Level m_9236_() { return level; }

    public UUID m_20148_() { return uuid; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public float m_20206_() { return type.m_20679_(); }

    /**
     * The eye is always at 0.85 of the height here, players included, whose eye height Minecraft
     * sets on its own.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + m_20206_() * 0.85, z); }

    public float m_146909_() { return xRot; }

    public float m_146908_() { return yRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    /** The unit vector the rotations face: yRot 0 looks along +z, xRot 90 straight down. */
    public Vec3 m_20154_() { return directionOf(xRot, yRot); }

    public static Vec3 directionOf(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }

    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    /**
     * The flag is dropped, unlike Minecraft, which stores it and reports it back.
     */
    public void m_20242_(boolean noGravity) {
    }

    public AABB m_20191_() {
        double half = type.m_20678_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.m_20679_(), z + half);
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /** Blocks only, never entities: the nearest block along the look within dist, else a miss at the end of the ray. */
    public HitResult m_19907_(double dist, float partialTick, boolean fluids) {
        // partialTick and fluids are ignored here; Minecraft interpolates the eye and look and can
        // stop the ray at fluids.
        Vec3 from = m_146892_();
        return level.clip(from, from.m_82549_(m_20154_().m_82490_(dist)));
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public DamageSources m_269291_() { return new DamageSources(); }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public int m_20094_() { return remainingFireTicks; }

    public void m_146917_(int ticks) { ticksFrozen = ticks; }

    public int m_146888_() { return ticksFrozen; }

    public boolean m_5825_() { return false; }

    public boolean m_6094_() { return false; }

    public boolean m_6084_() { return !removed; }

    public boolean m_213877_() { return removed; }

    public void m_146870_() {
        if (removed) return;
        removed = true;
        level.removeEntity(this);
    }

    public void m_8119_() {
        // Fire only counts down here; Minecraft also deals fire damage every 20 ticks while an
        // entity burns.
        if (remainingFireTicks > 0) remainingFireTicks--;
        if (ticksFrozen > 0) ticksFrozen--;
    }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean down) { shiftKeyDown = down; }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    public void m_213846_(Component message) {
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    /** Writes the persistent data, the capabilities (ForgeCaps) and the entity's own data. */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Position, motion, rotation, UUID and fire time are not saved here, unlike Minecraft,
        // which writes them alongside the Forge data and the subclass data.
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> s) caps.m_128365_(id.toString(), s.serializeNBT());
        });
        tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void m_20258_(CompoundTag tag) {
        // Likewise only ForgeData, ForgeCaps and the subclass data are read back; position and the
        // rest keep their current values.
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> s && caps.m_128441_(id.toString()))
                ((INBTSerializable<Tag>) s).deserializeNBT(caps.m_128423_(id.toString()));
        });
        m_7378_(tag);
    }
}
