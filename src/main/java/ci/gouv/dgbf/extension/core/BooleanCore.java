/*
 * Logical AND over varargs; true when no values are given.
 */
package ci.gouv.dgbf.extension.core;

public class BooleanCore {

	private BooleanCore() {}

	public static boolean and(boolean... values) {
		for(boolean value : values)
			if(!value)
				return false;
		return true;
	}
}
