/*
 * Queues two enchantments, reaper and impact, in a deferred register under the melee_expansion
 * namespace; register must receive the mod event bus so the queued suppliers run when the
 * enchantment registry is built.
 */
package com.selnoro.me.init;

import com.selnoro.me.item.enchantment.BluntDamageEnchantment;
import com.selnoro.me.item.enchantment.ReaperEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

    // Deferred Register used to register enchantments
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "melee_expansion");

    // Register Reaper enchantment
    public static final RegistryObject<Enchantment> REAPER =
            ENCHANTMENTS.register("reaper", ReaperEnchantment::new);

    // Register Impact enchantment
    public static final RegistryObject<Enchantment> IMPACT =
            ENCHANTMENTS.register("impact", () ->
                    new BluntDamageEnchantment(
                            Enchantment.Rarity.UNCOMMON,
                            0,
                            EquipmentSlot.MAINHAND
                    )
            );

    /**
     * Attach the register to the mod bus once during setup; the RegistryObject fields stay
     * unresolved until the registry event fires, so reading REAPER or IMPACT earlier fails.
     */
    public static void register(IEventBus modEventBus) {
        ENCHANTMENTS.register(modEventBus);
    }
}
