// Stand-in for the game's ItemStack: an item, a count, its enchantments and its tag.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    public final Item item;
    public final int count;
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    public final CompoundTag tag = new CompoundTag();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        // Enchantments sit outside the tag here, so they take no part in this match, unlike the
        // game.
        return a.item == b.item && a.count == b.count && a.tag.equals(b.tag);
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public CompoundTag m_41698_(String key) {
        if (!tag.m_128441_(key)) {
            tag.m_128365_(key, new CompoundTag());
        }
        return tag.getCompound(key);
    }
}
