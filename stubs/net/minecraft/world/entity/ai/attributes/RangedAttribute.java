// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an attribute kept within a range.
package net.minecraft.world.entity.ai.attributes;

/**
 * Clamps values to its range, with NaN giving the minimum; a bad range throws.
 */
public class RangedAttribute extends Attribute {
    private final double minValue, maxValue;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        if (min > max || defaultValue < min || defaultValue > max) throw new IllegalArgumentException("Bad range for " + descriptionId);
        this.minValue = min;
        this.maxValue = max;
    }

    @Override
    public double m_6740_(double value) { return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value)); }
}
