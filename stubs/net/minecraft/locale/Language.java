// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the translations read from assets/*/lang/en_us.json.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>(Map.of("container.inventory", "Inventory"));

    public static void putAll(Map<String, String> entries) { TRANSLATIONS.putAll(entries); }

    /** The translation, or the key itself when there is none. */
    public static String m_6834_(String key) { return TRANSLATIONS.getOrDefault(key, key); }

}
