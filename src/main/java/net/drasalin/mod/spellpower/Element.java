/*
 * Six element constants, each mapped by getColor to a fixed int.
 */
package net.drasalin.mod.spellpower;

public enum Element {
    FIRE,
    WATER,
    SKY,
    EARTH,
    END,
    SOUL;

    public int getColor() {
        // Exhaustive switch: a new constant without a case won't compile.
        return switch (this) {
            case FIRE -> 0xFF4400;
            case WATER -> 0x0088FF;
            case SKY -> 0xAADDFF;
            case EARTH -> 0x885522;
            case END -> 0x6600AA;
            case SOUL -> 0xDDDDDD;
        };
    }
}
