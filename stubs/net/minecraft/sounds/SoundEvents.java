// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the sounds the mod plays (plain constants).
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Bare objects with no sound id, unlike Minecraft's registered sound events.
     */
    public static final SoundEvent f_11687_ = new SoundEvent(), f_11705_ = new SoundEvent(), f_11736_ = new SoundEvent(),
            f_11852_ = new SoundEvent(), f_11874_ = new SoundEvent(), f_11886_ = new SoundEvent(), f_11887_ = new SoundEvent(),
            f_11894_ = new SoundEvent(), f_11899_ = new SoundEvent(), f_11983_ = new SoundEvent(), f_12090_ = new SoundEvent(),
            f_12361_ = new SoundEvent(), f_12363_ = new SoundEvent(), f_12424_ = new SoundEvent(), f_12442_ = new SoundEvent(),
            f_12540_ = new SoundEvent(), f_12541_ = new SoundEvent(), f_12554_ = new SoundEvent(), f_12558_ = new SoundEvent(),
            f_12643_ = new SoundEvent();
}
