/*
 * Replaces how an experience orb's XP repairs a player's gear. It gathers the offhand, armour and
 * 36 inventory stacks and keeps the damaged ones that carry an XP-repair enchantment. It repairs
 * the one with the highest slot index, then recurses with the XP left over. It returns the XP left
 * unspent.
 */
package com.mivalor.perfectmending.mixin;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ExperienceOrb.class)
public class ExperienceOrbMixin {

    @Inject(method = "repairPlayerItems", at = @At("HEAD"), cancellable = true)
    private void onRepairPlayerItems(ServerPlayer player, int amount, CallbackInfoReturnable<Integer> cir) {
        // A non-positive amount leaves the call uncancelled, so the game's own logic handles it.
        if (amount <= 0) return;
        // Setting a return value cancels the game's method and returns this remainder instead.
        cir.setReturnValue(repairFromAllSlots(player, amount));
    }

    private static int repairFromAllSlots(ServerPlayer player, int amount) {
        if (amount <= 0) return 0;

        List<SlotEntry> candidates = new ArrayList<>();
        // These indices only order the candidates: offhand 40 first, then head down to feet.
        candidates.add(new SlotEntry(player.getItemBySlot(EquipmentSlot.OFFHAND), 40));
        candidates.add(new SlotEntry(player.getItemBySlot(EquipmentSlot.HEAD), 39));
        candidates.add(new SlotEntry(player.getItemBySlot(EquipmentSlot.CHEST), 38));
        candidates.add(new SlotEntry(player.getItemBySlot(EquipmentSlot.LEGS), 37));
        candidates.add(new SlotEntry(player.getItemBySlot(EquipmentSlot.FEET), 36));

        Inventory inventory = player.getInventory();
        // Slots 0 to 35 are the main inventory, including the hotbar.
        for (int slot = 0; slot < 36; slot++) {
            candidates.add(new SlotEntry(inventory.getItem(slot), slot));
        }

        candidates.removeIf(e -> e.stack().isEmpty()
                || !e.stack().isDamaged()
                || !hasMending(e.stack()));

        // With nothing to mend, the whole amount is handed back unspent.
        if (candidates.isEmpty()) return amount;

        // Highest slot index first: offhand, armor, then inventory from the top down
        candidates.sort(Comparator.comparingInt(SlotEntry::slot).reversed());

        // Each call repairs one item; the others are reached through the recursion on leftover XP.
        ItemStack stack = candidates.get(0).stack();

        int maxRepair = EnchantmentHelper.modifyDurabilityToRepairFromXp(player.level(), stack, amount);
        // Capped at the current damage so durability never goes past full.
        int repaired = Math.min(maxRepair, stack.getDamageValue());
        stack.setDamageValue(stack.getDamageValue() - repaired);

        if (repaired > 0) {
            // Spend leftover experience on the next damaged item
            int leftover = amount - repaired * amount / maxRepair;
            if (leftover > 0) {
                // The recursion rebuilds the list, so a fully repaired item drops out.
                return repairFromAllSlots(player, leftover);
            }
        }

        return 0;
    }

    /**
     * Detection goes by the REPAIR_WITH_XP effect, so any enchantment carrying it counts, not one
     * fixed enchantment.
     */
    private static boolean hasMending(ItemStack stack) {
        ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantments == null) return false;
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
            if (entry.getKey().value().effects().has(EnchantmentEffectComponents.REPAIR_WITH_XP)) {
                return true;
            }
        }
        return false;
    }

    private record SlotEntry(ItemStack stack, int slot) {}
}
