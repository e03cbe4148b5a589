/*
 * Registers two sound events under the reforgedutils namespace through a deferred register, which
 * only fills the sound registry once register hands it the mod's event bus.
 */
package com.galdemex.reforgedutils.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = 
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "reforgedutils");

    /**
     * Must stay below SOUND_EVENTS: static fields initialize in textual order, so SOUND_EVENTS
     * would still be null here otherwise.
     */
    public static final RegistryObject<SoundEvent> BROKEN_BARREL = registerSoundEvents("broken_barrel");
    public static final RegistryObject<SoundEvent> HIT_BARREL = registerSoundEvents("hit_barrel");

    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("reforgedutils", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
