// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an item type and its default behaviour.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    private final FoodProperties food;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
    }

    @Override
    public Item m_5456_() { return this; }

    /**
     * Always passes with the held stack; the game starts eating when the item is food the player
     * can eat.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Always false; the game shows the glint on enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) { return false; }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
    }

    /**
     * 0 even for food, unlike the game.
     */
    public int m_8105_(ItemStack stack) { return 0; }

    public int m_41459_() { return maxStackSize; }

    public int m_41462_() { return maxDamage; }

    public FoodProperties m_41473_() { return food; }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties food;

        public Properties m_41487_(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }

        public Properties m_41503_(int durability) {
            maxDamage = durability;
            maxStackSize = 1;
            return this;
        }

        public Properties m_41499_(int durability) { return maxDamage == 0 ? m_41503_(durability) : this; }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
