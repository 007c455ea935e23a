/*
 * Collects the mod's elements. The constructor walks the annotation scan data of all loaded mods
 * and creates each class tagged ModElement.Tag whose direct superclass is ModElement. It sorts the
 * elements by sortid and then calls initElements on each one in that order. Those calls fill the
 * three public supplier lists, which SeltaToMod drains in its registry events. The element list
 * itself feeds the setup events.
 */
package seltato;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged with {@link ModElement.Tag} in the mod's scan data, creates each once, sorts
 * them by sort id and lets them add their blocks, items and entity types.
 */
public class SeltaToModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public SeltaToModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses are kept. A tagged class that extends a subclass
						// of ModElement, or nothing, is skipped. A kept class needs a public
						// constructor that takes SeltaToModElements.
						if (clazz.getSuperclass() == SeltaToModElements.ModElement.class)
							elements.add((SeltaToModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure stops start-up instead of dropping the element. This covers a
			// missing class, a missing constructor, or a constructor that throws.
			throw new IllegalStateException("Failed to create the mod elements", e);
		}
		// Sorting before initElements makes the supplier lists, and so the registration order,
		// follow sortid: SandcastleBlock at 1342 is queued before RedSandcastleBlock at 1343.
		Collections.sort(elements);
		elements.forEach(SeltaToModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SeltaToModElements elements;
		protected final int sortid;

		public ModElement(SeltaToModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is negative when this element sorts first: 1342 against 1343 gives -1.
			return this.sortid - other.sortid;
		}
	}
}
