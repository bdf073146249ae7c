// Stand-in for Fabric Loader and the game: it calls the mixins where woven code would.
package net.fabricmc.loader;

import com.google.gson.JsonParser;
import com.mivalor.perfectmending.mixin.ExperienceOrbMixin;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Knot {
    /** Calls each client entrypoint that fabric.mod.json names. */
    public static void launch() throws Exception {
        var mod = new JsonParser().parse(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json")));
        for (var entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                    .onInitializeClient();
        }
    }

    /** ExperienceOrb.repairPlayerItems as woven; vanilla's stand-in repairs nothing. */
    public static int repairPlayerItems(ServerPlayer player, int amount) throws Exception {
        var cir = new CallbackInfoReturnable<Integer>("repairPlayerItems", true);
        for (var handler : ExperienceOrbMixin.class.getDeclaredMethods()) {
            if (handler.isAnnotationPresent(Inject.class)) {
                handler.setAccessible(true);
                // Each handler gets a new ExperienceOrbMixin as its receiver, unlike Mixin, where
                // injected code runs on the ExperienceOrb itself.
                handler.invoke(new ExperienceOrbMixin(), player, amount, cir);
            }
        }
        return cir.isCancelled() ? cir.getReturnValue() : amount;
    }

    /** Each call runs the target's method that the call's @Invoker names. */
    public static <T> T invoker(Class<T> accessor, Object target) {
        return accessor.cast(Proxy.newProxyInstance(accessor.getClassLoader(), new Class<?>[] {accessor},
                (proxy, call, args) -> {
                    var method = target.getClass()
                            .getDeclaredMethod(call.getAnnotation(Invoker.class).value(), call.getParameterTypes());
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }));
    }

    public static ItemStack mending(int damage) {
        Holder<Enchantment> mending = () -> new Enchantment(EnchantmentEffectComponents.REPAIR_WITH_XP::equals);
        return new ItemStack(new ItemEnchantments(Object2IntMaps.singleton(mending, 1).object2IntEntrySet()), damage);
    }

    /** Starts the mod, then a player with damaged Mending items picks up args[0] XP. */
    public static void main(String[] args) throws Exception {
        launch();
        var player = new ServerPlayer();
        var inventory = player.getInventory();
        inventory.setItem(40, mending(4));
        inventory.setItem(0, mending(50));
        System.out.println("XP left " + repairPlayerItems(player, Integer.parseInt(args[0])) + "; damage: offhand "
                + inventory.getItem(40).getDamageValue() + ", slot 0 " + inventory.getItem(0).getDamageValue());
    }
}
