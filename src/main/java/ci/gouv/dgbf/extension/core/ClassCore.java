/*
 * Tells whether a class is numeric: primitives other than boolean, char and void, or Number
 * subtypes.
 */
package ci.gouv.dgbf.extension.core;

public class ClassCore {

	private ClassCore() {}

	public static boolean isNumberClass(Class<?> clazz) {
		if(clazz.isPrimitive())
			return !Boolean.TYPE.equals(clazz) && !Character.TYPE.equals(clazz) && !Void.TYPE.equals(clazz);
		return Number.class.isAssignableFrom(clazz);
	}
}
