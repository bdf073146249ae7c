// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[41];

    public ItemStack getItem(int slot) {
        return items[slot] == null ? ItemStack.EMPTY : items[slot];
    }

    /**
     * Accepts null, unlike Minecraft; getItem reads it as EMPTY.
     */
    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
