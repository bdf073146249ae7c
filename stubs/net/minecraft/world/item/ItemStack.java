// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final ItemEnchantments enchantments;
    private int damage;

    public ItemStack(ItemEnchantments enchantments, int damage) {
        this.enchantments = enchantments;
        this.damage = damage;
    }

    public boolean isEmpty() {
        // Only the EMPTY instance counts as empty here; Minecraft also treats air or zero-count
        // stacks as empty.
        return this == EMPTY;
    }

    public boolean isDamaged() {
        return damage > 0;
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public <T> T get(Object component) {
        return component == DataComponents.ENCHANTMENTS ? (T) enchantments : null;
    }
}
