/*
 * Holds one pillager's variant, starting at NORMAL, plus an initialized flag, and writes both to
 * and reads them from a CompoundTag under the keys PillagerVariant and VariantInitialized.
 */
package com.example.examplemod.capability;

import com.example.examplemod.variant.PillagerVariant;

import net.minecraft.nbt.CompoundTag;

public class PillagerVariantCapability {
    private PillagerVariant variant = PillagerVariant.NORMAL;
    private boolean initialized = false;

    public PillagerVariant getVariant() {
        return variant;
    }

    public void setVariant(PillagerVariant variant) {
        this.variant = variant;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void saveNBTData(CompoundTag tag) {
        tag.m_128405_("PillagerVariant", variant.getId());
        tag.m_128379_("VariantInitialized", initialized);
    }

    public void loadNBTData(CompoundTag tag) {
        // Each key is read only when present, so a missing key leaves that field unchanged; an
        // empty tag loaded into a fresh instance keeps NORMAL and false.
        if (tag.m_128441_("PillagerVariant")) {
            variant = PillagerVariant.byId(tag.m_128451_("PillagerVariant"));
        }
        if (tag.m_128441_("VariantInitialized")) {
            initialized = tag.m_128471_("VariantInitialized");
        }
    }
}
