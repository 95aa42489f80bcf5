// Stand-in for Minecraft 1.20.1 (stubs/, not the game): 36 slots (0-8 the hotbar) and the offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Indexes 36 main slots, then the offhand at 36. There are no armour slots, so the container is 37
 * wide, whereas the game's is 41 with the offhand at 40.
 */
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    @Override public int m_6643_() { return f_35974_.size() + f_35976_.size(); }

    @Override public ItemStack m_8020_(int slot) { return slot < 36 ? f_35974_.get(slot) : f_35976_.get(slot - 36); }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (slot < 36) f_35974_.set(slot, stack);
        else f_35976_.set(slot - 36, stack);
    }

    /** Onto matching stacks, then into empty slots; what is left is dropped at the player. */
    public void m_150079_(ItemStack stack) {
        for (ItemStack s : f_35974_) {
            if (s.m_41619_() || !ItemStack.m_150942_(s, stack)) continue;
            int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
            s.m_41769_(n);
            stack.m_41774_(n);
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++)
            if (f_35974_.get(i).m_41619_()) f_35974_.set(i, stack.m_41620_(stack.m_41613_()));
        f_35978_.m_19983_(stack);
    }

    @Override public void m_6596_() { }

    @Override
    public void m_6211_() {
        f_35974_.replaceAll(s -> ItemStack.f_41583_);
        f_35976_.replaceAll(s -> ItemStack.f_41583_);
    }
}
