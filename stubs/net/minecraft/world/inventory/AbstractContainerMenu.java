// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a menu's slots and the moving of stacks between them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int id) {
        this.menuType = menuType;
    }

    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public void m_6199_(Container container) {
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {
    }

    /** Hands every stack of the container back to the player. */
    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) player.m_150109_().m_150079_(container.m_8016_(i));
    }

    /** Moves the stack into slots start..end-1: first onto matching stacks, then into the first empty slot that takes it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && stack.m_41741_() > 1 && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack target = slot.m_7993_();
            int max = slot.m_5866_(stack);
            if (target.m_41619_() || !ItemStack.m_150942_(stack, target) || target.m_41613_() >= max) continue;
            int taken = Math.min(stack.m_41613_(), max - target.m_41613_());
            target.m_41769_(taken);
            stack.m_41774_(taken);
            slot.m_6654_();
            moved = true;
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                moved = true;
                break;
            }
        }
        return moved;
    }
}
