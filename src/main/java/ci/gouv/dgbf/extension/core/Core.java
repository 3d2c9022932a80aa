/*
 * Static null-tolerant helpers: a boolean class test covering primitive and boxed, blank meaning
 * null or whitespace only, and null-to-default substitution.
 */
package ci.gouv.dgbf.extension.core;

public class Core {

	private Core() {}

	public static boolean isAnyBooleanClass(Class<?> clazz) {
		return Boolean.class.equals(clazz) || Boolean.TYPE.equals(clazz);
	}

	public static boolean isStringBlank(String string) {
		return string == null || string.isBlank();
	}

	public static <T> T getOrDefaultIfNull(T value,T defaultValue) {
		return value == null ? defaultValue : value;
	}
}
