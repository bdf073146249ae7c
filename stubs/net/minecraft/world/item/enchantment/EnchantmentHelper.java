// Stand-in for Minecraft's enchantment logic: Mending repairs two durability per XP.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int modifyDurabilityToRepairFromXp(ServerLevel level, ItemStack stack, int amount) {
        return amount * 2;
    }
}
