// Stand-in for Minecraft's item enchantments.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.Set;
import net.minecraft.core.Holder;

public record ItemEnchantments(Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet) {
}
