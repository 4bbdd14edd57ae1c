/*
 * Attaches one pillager variant object to an entity, exposes it only through the pillager
 * capability, and saves and loads it as a compound tag.
 */
package com.example.examplemod.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PillagerVariantProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * Resolved by type through the token, and usable once ExampleMod registers
     * PillagerVariantCapability.
     */
    public static final Capability<PillagerVariantCapability> PILLAGER_VARIANT = CapabilityManager.get(new CapabilityToken<>() {});

    private final PillagerVariantCapability variant = new PillagerVariantCapability();
    /**
     * Wraps the single instance, so every lookup returns the same object that serializeNBT saves
     * and deserializeNBT fills.
     */
    private final LazyOptional<PillagerVariantCapability> optional = LazyOptional.of(() -> variant);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The capability is matched by identity, and the side argument is ignored, so any side,
        // null included, gets the variant.
        return cap == PILLAGER_VARIANT ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        variant.saveNBTData(tag);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        variant.loadNBTData(tag);
    }
}
