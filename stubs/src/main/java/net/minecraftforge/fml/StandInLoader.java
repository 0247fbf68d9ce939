// Stand-in for Forge's mod loading: starts the game's side of this mod as Forge does (the README's example).
package net.minecraftforge.fml;

import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.stream.Stream;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.mixin.StandInMixinService;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class StandInLoader {
    private static final IEventBus MOD_BUS = new EventBus();
    private static boolean loaded;
    private static final String MIXIN_CONFIGS = "melee_expansion.mixins.json";

    // Stacks match in a creative tab when they hold the same item with the same enchantments.
    private static final BiPredicate<ItemStack, ItemStack> TYPE_AND_TAG = (a, b) -> a.m_41720_() == b.m_41720_() && a.enchantments.equals(b.enchantments);

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        // 1. ModList reads the installed mods from the melee_expansion.mods setting when first asked.
        // 2. Mixin: apply the mixin configs the mod jar's manifest names (MixinConfigs), before any target class loads.
        StandInMixinService.boot(MIXIN_CONFIGS);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (Class<?> vanilla : List.of(Items.class, Enchantments.class)) Class.forName(vanilla.getName(), true, loader); // the game's bootstrap
        List<String> mods = new ArrayList<>();
        List<String> subscribers = new ArrayList<>();
        scanModClasses(loader, mods, subscribers);
        // 3. Construct each @Mod class with its loading context.
        for (String mod : mods) {
            Class.forName(mod, true, loader).getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(MOD_BUS));
        }
        // 4. Register every @Mod.EventBusSubscriber on the game's bus.
        for (String subscriber : subscribers) {
            MinecraftForge.EVENT_BUS.register(Class.forName(subscriber, true, loader));
        }
        // 5. Fill the registries, in Forge's order.
        MOD_BUS.post(new RegisterEvent(ForgeRegistries.ITEMS));
        MOD_BUS.post(new RegisterEvent(ForgeRegistries.ENCHANTMENTS));
        MOD_BUS.post(new RegisterEvent(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
    }

    // Reads the annotations of the classes of the mod (the classpath root holding META-INF/mods.toml) without loading them.
    private static void scanModClasses(ClassLoader loader, List<String> mods, List<String> subscribers) throws Exception {
        URI uri = Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "no mods.toml").toURI();
        if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
        Path root = Path.of(uri).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod;")) mods.add(name);
                        if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.add(name);
                        return null;
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        }
    }

    // 6. The COMBAT tab: the vanilla weapons, then what the mods add to it.
    public static List<ItemStack> buildCombatTab() {
        MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>(TYPE_AND_TAG);
        for (ItemStack stack : List.of(new ItemStack(Items.f_42425_), new ItemStack(Items.f_42430_), new ItemStack(Items.f_42393_), new ItemStack(Items.f_42396_))) {
            entries.put(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_, entries));
        List<ItemStack> tab = new ArrayList<>();
        entries.forEach(entry -> tab.add(entry.getKey()));
        return tab;
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Registered items:");
        ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.namespace().equals("melee_expansion")).forEach(id -> System.out.println("  " + id));
        System.out.println("COMBAT tab:");
        buildCombatTab().forEach(stack -> System.out.println("  " + stack));
    }
}
