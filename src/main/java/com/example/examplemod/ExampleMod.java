/*
 * Mod entry point: the constructor registers the common config spec and the mod's network channel
 * once at load, and the static mod-bus listener registers both variant capability types so that
 * the providers' capability fields resolve.
 */
package com.example.examplemod;

import com.example.examplemod.capability.PillagerVariantCapability;
import com.example.examplemod.capability.VindicatorVariantCapability;
import com.example.examplemod.network.ModNetwork;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("armored_illagers")
@Mod.EventBusSubscriber(modid = "armored_illagers", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExampleMod {

    public ExampleMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // This must run before any packet is sent, because ModNetwork's channel field stays null
        // until it does.
        ModNetwork.register();
    }

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        event.register(PillagerVariantCapability.class);
        event.register(VindicatorVariantCapability.class);
    }
}
