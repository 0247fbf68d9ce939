// Stand-in for ModLauncher's Mixin service: runs the real Mixin in a plain JVM and transforms classes as they load.
package net.minecraftforge.fml.loading.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.bytebuddy.agent.ByteBuddyAgent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Runs Mixin in a plain JVM: boot installs a ByteBuddy agent, adds the configs, drives Mixin
 * through the INIT and DEFAULT phases with the consumer that wire stored, and registers a
 * class-file transformer that passes each newly loaded class (outside JDK, Mixin and ASM packages)
 * through Mixin. The transformer callback and boot share the static failure, booted and
 * transformed fields: boot loads each target and checks those fields, and once boot has finished,
 * a failure halts the JVM. Classes and resources come from the context class loader, and
 * getClassNode parses the raw classpath bytes, ignoring runTransformers. Global properties sit in
 * a plain map keyed by name.
 */
public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private static final Set<String> transformed = ConcurrentHashMap.newKeySet();
    private static volatile Throwable failure;
    private static volatile boolean booted;
    private IConsumer<Phase> phases;

    // Boots Mixin with the given configs, transforms every class loaded from now on, and loads each mixin target
    // at once, so that a mixin that fails to apply fails here rather than leaving its target silently untransformed.
    public static void boot(String... configs) throws Exception {
        var instrumentation = ByteBuddyAgent.install();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER); // mobs spawn on the server; no sided mixins
        for (String config : configs) Mixins.addConfiguration(config);
        StandInMixinService service = (StandInMixinService) MixinService.getService();
        service.phases.accept(Phase.INIT);
        service.phases.accept(Phase.DEFAULT);
        IMixinTransformer transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        Set<Config> selected = Set.copyOf(Mixins.getConfigs()); // Mixin empties the set when it selects the configs
        String self = StandInMixinService.class.getName(); // a first run outside the JVM's callback selects the configs
        transformer.transformClassBytes(self, self, service.getClassBytes(self));
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || redefined != null || name.matches("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb)/.*")) return null;
                try {
                    String className = name.replace('/', '.');
                    transformed.add(className);
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) { // the JVM would swallow it and load the class untransformed: boot() rethrows it,
                    failure = t;           // and after boot there is no caller to throw to, so stop the JVM
                    t.printStackTrace();
                    if (booted) Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (Config config : selected) {
            for (String target : config.getConfig().getTargets()) {
                Class.forName(target, false, loader);
                if (failure != null) throw new IllegalStateException("Mixin failed on " + target, failure);
                if (!transformed.contains(target)) throw new IllegalStateException(target + " was loaded before Mixin started");
            }
            System.out.println("Mixin: applied " + config.getName() + " to " + config.getConfig().getTargets().size() + " classes");
        }
        booted = true;
    }

    private byte[] getClassBytes(String name) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        }
    }

    @Override public String getName() { return "StandIn"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }

    @Override
    protected ILogger createLogger(String name) { // Mixin's default logger drops everything: this prints warnings and errors to stderr
        return new LoggerAdapterConsole(name) {
            @Override public void log(Level level, String message, Object... params) { if (level.compareTo(Level.WARN) <= 0) super.log(level, message, params); }
            @Override public void log(Level level, String message, Throwable t) { if (level.compareTo(Level.WARN) <= 0) super.log(level, message, t); }
        };
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return Thread.currentThread().getContextClassLoader().getResourceAsStream(name);
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phases = phaseConsumer;
    }

    // IClassProvider
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    @Override
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, Thread.currentThread().getContextClassLoader());
    }

    // IClassBytecodeProvider: the class's bytes from the classpath, without loading it
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getClassBytes(name)).accept(node, readerFlags);
        return node;
    }

    public static class Bootstrap implements IMixinServiceBootstrap {
        @Override public String getName() { return "StandIn"; }
        @Override public String getServiceClassName() { return StandInMixinService.class.getName(); }
        @Override public void bootstrap() { }
    }

    public static class Properties implements IGlobalPropertyService {
        private record Key(String name) implements IPropertyKey { }
        private final Map<IPropertyKey, Object> values = new HashMap<>();

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        @Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
        @SuppressWarnings("unchecked")
        @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(key, defaultValue); }
        @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(values.get(key), defaultValue); }
    }
}
