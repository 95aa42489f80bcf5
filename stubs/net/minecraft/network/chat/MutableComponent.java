// Stand-in for Minecraft 1.20.1 (stubs/, not the game): literal or translated text with a style and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String contents;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String contents, boolean translate) {
        this.contents = contents;
        this.translate = translate;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        style.add(format);
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(translate ? Language.m_6834_(contents) : contents);
        siblings.forEach(s -> text.append(s.getString()));
        return text.toString();
    }

    /**
     * This stub gives the plain text; the game's toString gives a debug form with contents,
     * siblings and style.
     */
    @Override
    public String toString() { return getString(); }
}
