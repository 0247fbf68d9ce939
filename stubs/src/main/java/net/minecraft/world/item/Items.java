// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod and its host use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42425_ = register("stone_sword", new SwordItem(Tiers.STONE, 3, -2.4F, new Item.Properties()));
    public static final Item f_42430_ = register("golden_sword", new SwordItem(Tiers.GOLD, 3, -2.4F, new Item.Properties()));
    public static final Item f_42393_ = register("netherite_sword", new SwordItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41486_()));
    /**
     * A plain Item here; the game registers an AxeItem.
     */
    public static final Item f_42396_ = register("netherite_axe", new Item(new Item.Properties().m_41503_(2031).m_41486_()));
    /**
     * A plain Item here; the game registers a CrossbowItem.
     */
    public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41503_(465))); // CROSSBOW
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties())); // EMERALD

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
