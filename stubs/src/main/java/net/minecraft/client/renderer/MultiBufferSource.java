// Stand-in for the game's MultiBufferSource, with the host's own: it records the cubes drawn per texture.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class Recorder implements MultiBufferSource {
        public final Map<ResourceLocation, List<ModelPart>> drawn = new LinkedHashMap<>();
        public final Set<ResourceLocation> missing = new LinkedHashSet<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            ResourceLocation texture = renderType.texture();
            if (!texture.namespace().equals("minecraft")
                    && Recorder.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
                missing.add(texture);
            }
            return drawn.computeIfAbsent(texture, key -> new ArrayList<>())::add;
        }
    }
}
