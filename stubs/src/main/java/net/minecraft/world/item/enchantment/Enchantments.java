// Stand-in for the game's Enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44959_ = new Enchantment("multishot");
    public static final Enchantment f_44960_ = new Enchantment("quick_charge");
    public static final Enchantment f_44961_ = new Enchantment("piercing");
    public static final Enchantment f_44977_ = new Enchantment("sharpness");
    public static final Enchantment f_44980_ = new Enchantment("knockback");
}
