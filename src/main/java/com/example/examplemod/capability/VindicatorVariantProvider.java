/*
 * Holds one vindicator variant object per attached entity, hands it out only for the vindicator
 * capability, and persists it through a fresh compound tag on each save.
 */
package com.example.examplemod.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class VindicatorVariantProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * Looked up by the token's type, for which ExampleMod registers VindicatorVariantCapability.
     */
    public static final Capability<VindicatorVariantCapability> VINDICATOR_VARIANT = CapabilityManager.get(new CapabilityToken<>() {});

    private final VindicatorVariantCapability variant = new VindicatorVariantCapability();
    /**
     * Supplies the same variant field every time, so callers edit the very instance that is later
     * saved.
     */
    private final LazyOptional<VindicatorVariantCapability> optional = LazyOptional.of(() -> variant);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any other capability gets an empty optional, and the direction is never checked.
        return cap == VINDICATOR_VARIANT ? optional.cast() : LazyOptional.empty();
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
