/*
 * Finds every class in the mod file that carries ModElement.Tag, builds each one through its
 * constructor taking this instance, and runs their initElements in ascending sortid. The public
 * supplier lists are read later by the mod's registry handlers.
 */
package net.mcreator.fatmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/** Builds every element tagged in the mod file, then calls initElements() in sort-id order. */
public class FatmodModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public FatmodModElements() throws ReflectiveOperationException {
		List<ModElement> elements = new ArrayList<>();
		// A tagged class without a public constructor taking FatmodModElements makes
		// getConstructor throw, and the whole mod load fails.
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("fatmod").getFile().getScanResult().getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
				elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(FatmodModElements.class).newInstance(this));
		// List.sort is stable, so equal ids keep scan order; the tab's sortid of 1 puts it ahead
		// of any element with a higher id.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FatmodModElements elements;
		protected final int sortid;

		public ModElement(FatmodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
