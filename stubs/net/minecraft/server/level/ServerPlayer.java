// Stand-in for Minecraft's player.
package net.minecraft.server.level;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
    private final Inventory inventory = new Inventory();

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return inventory.getItem(36 + slot.ordinal());
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ServerLevel level() {
        // Returns a fresh world on each call, unlike Minecraft, which returns the player's own
        // level.
        return new ServerLevel();
    }
}
