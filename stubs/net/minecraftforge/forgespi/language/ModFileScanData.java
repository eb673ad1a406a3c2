// Loader stand-in: each class's annotations, read from its class file.
package net.minecraftforge.forgespi.language;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ModFileScanData {
	final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public ModFileScanData(Path root) {
		try {
			for (Path file : (Iterable<Path>) Files.walk(root).filter(path -> path.toString().endsWith(".class"))::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					Type classType;
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) { classType = Type.getObjectType(name); }
					// Only class annotations are kept, without their values, whereas Forge's scan
					// also records field and method annotations.
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) { annotations.add(new AnnotationData(Type.getType(descriptor), classType)); return null; }
				}, ClassReader.SKIP_CODE);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Set<AnnotationData> getAnnotations() { return annotations; }

	public static class AnnotationData {
		final Type annotationType, classType;
		AnnotationData(Type annotationType, Type classType) { this.annotationType = annotationType; this.classType = classType; }
		public Type getAnnotationType() { return annotationType; }
		public Type getClassType() { return classType; }
	}
}
