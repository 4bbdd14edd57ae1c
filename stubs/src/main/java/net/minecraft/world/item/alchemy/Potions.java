// Stand-in for the game's Potions.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion f_43586_ = new Potion("strong_poison");
    public static final Potion f_43583_ = new Potion("strong_harming");
    public static final Potion f_43617_ = new Potion("strong_slowness");
    public static final Potion f_43594_ = new Potion("long_weakness");
}
