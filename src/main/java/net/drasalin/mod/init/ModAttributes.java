/*
 * Declares a deferred attribute register under archon holding one RangedAttribute, max_mana, with
 * default 100 and bounds 0 to 10000.
 */
package net.drasalin.mod.init;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers Archon custom attributes.
 */
public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES =
        DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "archon");

    public static final RegistryObject<Attribute> MAX_MANA =
        ATTRIBUTES.register("max_mana", () ->
            new RangedAttribute("attribute.name.archon.max_mana", 100.0D, 0.0D, 10000.0D)
                .m_22084_(true));

    public static void linkSchools() {
    }
}
