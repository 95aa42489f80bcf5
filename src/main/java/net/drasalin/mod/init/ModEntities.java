/*
 * Registers the mod's entity types in a DeferredRegister under the "archon" namespace and, on the
 * MOD event bus, supplies attribute sets for the mob types. Each RegistryObject holds a supplier
 * that builds its EntityType only when the register runs, so get() is usable only after
 * registration. WaterBoltEntity's shooter constructor and onAttributeCreation both depend on this.
 * Each builder pairs a constructor reference with a MobCategory and box size.
 */
package net.drasalin.mod.init;

import net.drasalin.mod.entity.AlyaBossEntity;
import net.drasalin.mod.entity.DarkballEntity;
import net.drasalin.mod.entity.InigoBossEntity;
import net.drasalin.mod.entity.LevenBossEntity;
import net.drasalin.mod.entity.ManaLeechEntity;
import net.drasalin.mod.entity.NullBossEntity;
import net.drasalin.mod.entity.SkeltEntity;
import net.drasalin.mod.entity.TarBossEntity;
import net.drasalin.mod.entity.WaterBoltEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "archon", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
    /**
     * The "archon" namespace matches the modid on the class annotation, so change both together.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "archon");

    /**
     * Both projectile types use MobCategory.MISC, a 0.25 by 0.25 box and the same m_20702_ and
     * m_20717_ arguments.
     */
    public static final RegistryObject<EntityType<DarkballEntity>> DARKBALL =
            ENTITY_TYPES.register("darkball", () -> EntityType.Builder.<DarkballEntity>m_20704_(DarkballEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(64).m_20717_(1)
                    .m_20712_("darkball"));

    /**
     * WaterBoltEntity::new resolves to the (type, level) constructor, so bolts created through the
     * type keep the 7.0 default damage.
     */
    public static final RegistryObject<EntityType<WaterBoltEntity>> WATER_BOLT =
            ENTITY_TYPES.register("water_bolt", () -> EntityType.Builder.<WaterBoltEntity>m_20704_(WaterBoltEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(64).m_20717_(1)
                    .m_20712_("water_bolt"));

    /** Skelt — tamable companion. */
    public static final RegistryObject<EntityType<SkeltEntity>> SKELT =
            ENTITY_TYPES.register("skelt", () -> EntityType.Builder.<SkeltEntity>m_20704_(SkeltEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.8f)
                    .m_20702_(64)
                    .m_20712_("skelt"));

    /**
     * Uses the MONSTER category with a 0.8 by 0.6 box and passes 48 to m_20702_, where the other
     * entries pass 64 or 80.
     */
    public static final RegistryObject<EntityType<ManaLeechEntity>> MANA_LEECH =
            ENTITY_TYPES.register("mana_leech", () -> EntityType.Builder.<ManaLeechEntity>m_20704_(ManaLeechEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 0.6f)
                    .m_20702_(48)
                    .m_20712_("mana_leech"));

    // ────── BOSSES ──────────────────────────────────────────────────
    public static final RegistryObject<EntityType<TarBossEntity>> TAR =
            ENTITY_TYPES.register("tar", () -> EntityType.Builder.<TarBossEntity>m_20704_(TarBossEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.4f, 2.2f).m_20702_(80).m_20712_("tar"));
    /**
     * Registered under the id "ayla", while code refers to it through the ALYA field.
     */
    public static final RegistryObject<EntityType<AlyaBossEntity>> ALYA =
            ENTITY_TYPES.register("ayla", () -> EntityType.Builder.<AlyaBossEntity>m_20704_(AlyaBossEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f).m_20702_(80).m_20712_("ayla"));
    /**
     * All five boss types share MONSTER and pass 80 to m_20702_, differing only in box size; TAR's
     * 1.4 by 2.2 is the largest.
     */
    public static final RegistryObject<EntityType<LevenBossEntity>> LEVEN =
            ENTITY_TYPES.register("leven", () -> EntityType.Builder.<LevenBossEntity>m_20704_(LevenBossEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 2.0f).m_20702_(80).m_20712_("leven"));
    public static final RegistryObject<EntityType<InigoBossEntity>> INIGO =
            ENTITY_TYPES.register("inigo", () -> EntityType.Builder.<InigoBossEntity>m_20704_(InigoBossEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f).m_20702_(80).m_20712_("inigo"));
    public static final RegistryObject<EntityType<NullBossEntity>> NULL =
            ENTITY_TYPES.register("null", () -> EntityType.Builder.<NullBossEntity>m_20704_(NullBossEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f).m_20702_(80).m_20712_("null"));

    /**
     * Static because the class-level annotation subscribes the class itself, and it runs on the
     * MOD bus named there.
     */
    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Each get() relies on the types already being registered when this event fires, and each
        // builder is finished by m_22265_ before it is stored.
        event.put(SKELT.get(), SkeltEntity.createAttributes().m_22265_());
        event.put(MANA_LEECH.get(), ManaLeechEntity.createAttributes().m_22265_());
        event.put(TAR.get(), TarBossEntity.createAttributes().m_22265_());
        event.put(ALYA.get(), AlyaBossEntity.createAttributes().m_22265_());
        event.put(LEVEN.get(), LevenBossEntity.createAttributes().m_22265_());
        event.put(INIGO.get(), InigoBossEntity.createAttributes().m_22265_());
        // Seven of the nine types receive attributes. DARKBALL and WATER_BOLT are left out, and a
        // living type registered above but missing here would have no attribute set.
        event.put(NULL.get(), NullBossEntity.createAttributes().m_22265_());
    }
}
