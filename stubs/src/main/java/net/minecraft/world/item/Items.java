// Stand-in for the game's Items: the ones the mod and the example use.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42717_ = new Item("crossbow");
    public static final Item f_42738_ = new Item("tipped_arrow");
    public static final Item f_42688_ = new Item("firework_rocket");
    public static final Item f_42433_ = new Item("golden_axe");
    public static final Item f_42391_ = new Item("diamond_axe");
    public static final Item f_42421_ = new Item("wooden_shovel");
    public static final Item WHITE_BANNER = new Item("white_banner");
    public static final Item IRON_HELMET = new Item("iron_helmet");
    public static final Item IRON_CHESTPLATE = new Item("iron_chestplate");
    public static final Item IRON_LEGGINGS = new Item("iron_leggings");
    public static final Item IRON_BOOTS = new Item("iron_boots");
}
