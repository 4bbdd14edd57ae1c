// Stand-in for the game's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22284_ = new Attribute("armor");
    public static final Attribute f_22276_ = new Attribute("max_health");
}
