/*
 * Holds a boss type id and a translation key, both fixed at construction. The tooltip uses only
 * bossNameKey, shown through m_237115_, and a fixed usage line. bossType is read only through
 * getBossType.
 */
package net.drasalin.mod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Summon tome — names a specific boss type to summon
 * when used on a Summoning Pedestal.
 */
public class SoulTomeItem extends Item {
    /**
     * An immutable id that this class only passes out through getBossType.
     */
    private final String bossType;
    private final String bossNameKey;

    public SoulTomeItem(String bossType, String bossNameKey, Properties props) {
        super(props);
        this.bossType    = bossType;
        this.bossNameKey = bossNameKey;
    }

    public String getBossType() { return bossType; }

    @Override
    public void m_7373_(ItemStack stack, Level level,
                                List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Summons: ")
                .m_130940_(ChatFormatting.GRAY)
                .m_7220_(Component.m_237115_(bossNameKey)
                        .m_130940_(ChatFormatting.DARK_PURPLE)));
        tooltip.add(Component.m_237113_("Use on a Summoning Pedestal with air above")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }
}
