// Stand-in for Minecraft's enchantment effect types.
package net.minecraft.world.item.enchantment;

public class EnchantmentEffectComponents {
    public static final String REPAIR_WITH_XP = "repair_with_xp";
}
