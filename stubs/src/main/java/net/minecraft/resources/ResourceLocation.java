// Stand-in for the game's ResourceLocation: a namespace ("minecraft" when not given) and a path.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * This stub does not split a path holding a colon, unlike the game, which reads "ns:path" as
     * namespace and path.
     */
    public ResourceLocation(String path) {
        this("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
