// Stand-in for the game's Raid: the leader's ominous banner.
package net.minecraft.world.entity.raid;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Raid {
    public static ItemStack m_37779_() {
        // This stub sets only the display name; the game's banner also carries patterns.
        ItemStack banner = new ItemStack(Items.WHITE_BANNER);
        banner.m_41698_("display").putString("Name", "block.minecraft.ominous_banner");
        return banner;
    }
}
