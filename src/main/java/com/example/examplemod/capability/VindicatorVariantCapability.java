/*
 * Holds one vindicator's variant, starting at NORMAL, plus an initialized flag, and writes both to
 * and reads them from a CompoundTag under the keys VindicatorVariant and VariantInitialized.
 */
package com.example.examplemod.capability;

import com.example.examplemod.variant.VindicatorVariant;

import net.minecraft.nbt.CompoundTag;

public class VindicatorVariantCapability {
    private VindicatorVariant variant = VindicatorVariant.NORMAL;
    private boolean initialized = false;

    public VindicatorVariant getVariant() {
        return variant;
    }

    public void setVariant(VindicatorVariant variant) {
        this.variant = variant;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void saveNBTData(CompoundTag tag) {
        tag.m_128405_("VindicatorVariant", variant.getId());
        tag.m_128379_("VariantInitialized", initialized);
    }

    public void loadNBTData(CompoundTag tag) {
        // Absent keys are skipped rather than reset, so loading an empty tag into a fresh instance
        // keeps NORMAL and false; a stored number goes back through VindicatorVariant.byId.
        if (tag.m_128441_("VindicatorVariant")) {
            variant = VindicatorVariant.byId(tag.m_128451_("VindicatorVariant"));
        }
        if (tag.m_128441_("VariantInitialized")) {
            initialized = tag.m_128471_("VariantInitialized");
        }
    }
}
