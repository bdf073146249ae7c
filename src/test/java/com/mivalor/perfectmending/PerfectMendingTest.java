/*
 * Checks the XP repair mixin and the screen accessor against the stub game that Knot drives. The
 * first test fills inventory slots with damaged stacks and compares the damage left and the XP
 * returned. The second runs the client entrypoints, then calls Screen's protected
 * addRenderableWidget through the ScreenAccessor proxy.
 */
package com.mivalor.perfectmending;

import static org.junit.Assert.*;

import com.mivalor.perfectmending.client.mixin.ScreenAccessor;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;
import java.util.Arrays;
import net.fabricmc.loader.Knot;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import org.junit.Test;

public class PerfectMendingTest {
    @Test
    public void mendsOneItemAtATimeFromTheOffhandDown() throws Exception {
        ServerPlayer player = new ServerPlayer();
        var inventory = player.getInventory();
        inventory.setItem(40, Knot.mending(2));
        inventory.setItem(36, Knot.mending(4));
        inventory.setItem(5, Knot.mending(10));
        inventory.setItem(3, Knot.mending(10));
        // Neither this stack, which has no enchantments, nor the one in slot 35, whose enchantment
        // has no repair effect, is expected to be repaired.
        inventory.setItem(39, new ItemStack(null, 9));
        Holder<Enchantment> other = () -> new Enchantment(type -> false);
        inventory.setItem(35, new ItemStack(new ItemEnchantments(Object2IntMaps.singleton(other, 1).object2IntEntrySet()), 9));

        // The stub helper repairs two durability per XP. The offhand needs 1 XP and slot 36 needs
        // 2, so the last 2 XP fix 4 of slot 5's 10 damage and 0 XP is left.
        assertEquals(0, Knot.repairPlayerItems(player, 5));
        assertEquals("[0, 0, 6, 10, 9, 9]", Arrays.toString(Arrays.stream(new int[] {40, 36, 5, 3, 39, 35})
                .map(slot -> inventory.getItem(slot).getDamageValue()).toArray()));
        // A negative amount is expected back unchanged.
        assertEquals(-1, Knot.repairPlayerItems(player, -1));
        // Slots 5 and 3 still need 6 + 10 = 16 durability, which is 8 XP, so 92 of the 100 XP
        // remain.
        assertEquals(92, Knot.repairPlayerItems(player, 100));
    }

    @Test
    public void launchesTheClientAndAddsWidgetsThroughTheAccessor() throws Exception {
        Knot.launch();
        var screen = new Screen();
        var widget = new Widget();
        assertSame(widget, Knot.invoker(ScreenAccessor.class, screen).callAddRenderableWidget(widget));
        assertSame(widget, screen.renderables.get(0));
    }

    private static class Widget implements GuiEventListener, Renderable, NarratableEntry {
    }
}
