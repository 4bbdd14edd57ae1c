// Stand-in for Forge's ModConfigEvent.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;

/**
 * Loading carries no ModConfig here, unlike Forge's.
 */
public abstract class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {
    }
}
