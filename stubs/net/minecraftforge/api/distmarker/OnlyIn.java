// Loader stand-in: this is the client, nothing is stripped.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
	Class<?> _interface() default Object.class;
}
