// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

/** Posted once the server has stopped; ReforgedUtils reads nothing from it. */
public class ServerStoppedEvent extends Event {
}
