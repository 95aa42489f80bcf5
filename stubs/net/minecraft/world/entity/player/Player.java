// Stand-in for Minecraft 1.20.1 and Forge 47 (stubs/, not the game): inventory, abilities, cooldowns, experience, messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** Every system message this player received, oldest first. */
    public final List<Component> messages = new ArrayList<>();
    public int f_36079_;
    public int f_36078_;
    public float f_36080_;
    public AbstractContainerMenu f_36096_;

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public static AttributeSupplier.Builder m_36340_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1); }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public void m_6885_() {
    }

    public ItemCooldowns m_36335_() { return cooldowns; }

    /** Points from this level to the next. */
    public int m_36323_() {
        return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
    }

    /** Adds points (or takes them, below 0) to the total and the bar; a full or empty bar moves the level. */
    public void m_6756_(int points) {
        f_36080_ += (float) points / m_36323_();
        f_36079_ = Math.max(0, f_36079_ + points);
        while (f_36080_ < 0) {
            float left = f_36080_ * m_36323_();
            if (f_36078_ == 0) {
                f_36080_ = 0;
                break;
            }
            f_36078_--;
            f_36080_ = 1 + left / m_36323_();
        }
        while (f_36080_ >= 1) {
            float over = (f_36080_ - 1) * m_36323_();
            f_36078_++;
            f_36080_ = over / m_36323_();
        }
    }

    /** Enchanting spends levels; the bar and the running total stay unless the levels run out. */
    public void m_7408_(ItemStack item, int levels) {
        f_36078_ -= levels;
        if (f_36078_ < 0) {
            f_36078_ = 0;
            f_36080_ = 0;
            f_36079_ = 0;
        }
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else inventory.f_35976_.set(0, stack);
    }

    /** The arrows a bow would use: offhand, main hand, then the inventory; a creative player always has one. */
    public ItemStack m_6298_(ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof BowItem)) return ItemStack.f_41583_;
        if (m_21206_().m_41720_() instanceof ArrowItem) return m_21206_();
        if (m_21205_().m_41720_() instanceof ArrowItem) return m_21205_();
        for (ItemStack s : inventory.f_35974_) if (s.m_41720_() instanceof ArrowItem) return s;
        return abilities.f_35937_ ? new ItemStack(Items.ARROW) : ItemStack.f_41583_;
    }

    @Override
    public void m_213846_(Component message) { messages.add(message); }

    public OptionalInt m_5893_(MenuProvider provider) { return OptionalInt.empty(); }

    /** Closing the open menu's screen: the menu is told it is removed. */
    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = null;
    }

    /** Forge's player tick events around the base tick; cooldowns count down. */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
