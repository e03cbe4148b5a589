// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.StandInEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new StandInEventBus();
}
