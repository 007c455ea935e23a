// Stand-in for Forge's loader (not the real one): does for this mod what Forge does at game start. It reads
// META-INF/mods.toml, scans the mod's classes for annotations, constructs the @Mod class, posts the registry
// events (filling the @ObjectHolder fields after each) and the setup events. main prints what loaded.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static Object mod;

	public static void main(String[] args) {
		Object loaded = load();
		System.out.println("Loaded mod " + loaded.getClass().getName());
		String namespace = modId(readModsToml());
		ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b.getRegistryName().getNamespace().equals(namespace))
				.forEach(b -> System.out.println("block " + b.getRegistryName()));
		ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getRegistryName().getNamespace().equals(namespace))
				.forEach(i -> System.out.println("item " + i.getRegistryName() + (i.getGroup() != null ? " in " + i.getGroup().getTabLabel() : "")));
		ForgeRegistries.ENTITIES.getValues().stream().filter(e -> e.getRegistryName().getNamespace().equals(namespace))
				.forEach(e -> System.out.println("entity " + e.getRegistryName()));
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (net.minecraft.entity.EntityClassification classification : net.minecraft.entity.EntityClassification.values())
				for (Biome.SpawnListEntry entry : biome.func_76747_a(classification))
					System.out.println("spawn " + biome.getRegistryName() + " " + classification + " " + entry);
	}

	/** Loads the mod once per JVM, as the game does (the registries are global); returns the mod object. */
	public static synchronized Object load() {
		if (mod != null)
			return mod;
		// Only the first modId line counts, found by a pattern; Forge parses the TOML and loads
		// every mod listed.
		String modId = modId(readModsToml());
		ModFileScanData scan = scan(modRoot());
		ModList.get().getAllScanData().add(scan);
		ForgeRegistryEntry.activeNamespace = modId;
		try {
			Class<?> modClass = null;
			for (ModFileScanData.AnnotationData data : scan.getAnnotations())
				if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
					modClass = Class.forName(data.getClassType().getClassName());
			if (modClass == null)
				throw new IllegalStateException("no @Mod(\"" + modId + "\") class found");
			mod = modClass.getConstructor().newInstance();
			IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
			// Only these four registries get events, each followed by its object holders; Forge
			// posts one for every registry, biomes included.
			register(bus, scan, Block.class, ForgeRegistries.BLOCKS);
			register(bus, scan, Item.class, ForgeRegistries.ITEMS);
			register(bus, scan, EntityType.class, ForgeRegistries.ENTITIES);
			register(bus, scan, ContainerType.class, ForgeRegistries.CONTAINERS);
			// Client setup and model events fire here too; Forge posts them only on the physical
			// client.
			bus.post(new FMLCommonSetupEvent());
			bus.post(new FMLClientSetupEvent());
			bus.post(new ModelRegistryEvent());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("loading " + modId + " failed", e);
		} finally {
			ForgeRegistryEntry.activeNamespace = "minecraft";
		}
		return mod;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void register(IEventBus bus, ModFileScanData scan, Class type, ForgeRegistry registry) throws ReflectiveOperationException {
		bus.post(new RegistryEvent.Register<>(type, registry));
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			// Only field annotations count; Forge also honors @ObjectHolder on a class, filling
			// its public static final fields by name.
			if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || data.getTargetType() != ElementType.FIELD)
				continue;
			Class<?> owner = Class.forName(data.getClassType().getClassName());
			Field field = owner.getDeclaredField(data.getMemberName());
			if (!Modifier.isStatic(field.getModifiers()) || !type.isAssignableFrom(field.getType()))
				continue;
			Object value = registry.getValue(new net.minecraft.util.ResourceLocation((String) data.getAnnotationData().get("value")));
			if (value != null)
				StaticFields.set(field, value);
		}
	}

	private static String readModsToml() {
		try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(MODS_TOML)) {
			if (in == null)
				throw new IllegalStateException(MODS_TOML + " not found");
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String modId(String toml) {
		Matcher matcher = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		if (!matcher.find())
			throw new IllegalStateException("no modId in " + MODS_TOML);
		return matcher.group(1);
	}

	/**
	 * Only a class folder works here; Forge also scans jar files.
	 */
	private static Path modRoot() {
		URL url = Launcher.class.getClassLoader().getResource(MODS_TOML);
		try {
			return Path.of(url.toURI()).getParent().getParent();
		} catch (URISyntaxException | NullPointerException e) {
			throw new IllegalStateException("the mod must be loaded from a class folder", e);
		}
	}

	/** Reads the class and field annotations of every class below root, as Forge's scan does. */
	private static ModFileScanData scan(Path root) {
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				byte[] bytes = Files.readAllBytes(file);
				new ClassReader(bytes).accept(new ScanVisitor(data), ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return data;
	}

	private static class ScanVisitor extends ClassVisitor {
		private final ModFileScanData data;
		private Type classType;

		ScanVisitor(ModFileScanData data) {
			super(Opcodes.ASM9);
			this.data = data;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			classType = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return collect(descriptor, ElementType.TYPE, classType.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return collect(annotation, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor collect(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, classType, member, values));
			// Only plain values are kept; enum, array and nested annotation values are dropped,
			// unlike Forge's scan.
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					values.put(name, value);
				}
			};
		}
	}
}
