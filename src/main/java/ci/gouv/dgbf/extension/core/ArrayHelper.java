/*
 * Reads an array element, unchecked-cast to the requested type, or null past the end.
 */
package ci.gouv.dgbf.extension.core;

public class ArrayHelper {

	@SuppressWarnings("unchecked")
	public <E> E getElementAs(Class<E> clazz,Object[] array,int index) {
		if(array == null || index >= array.length)
			return null;
		return (E) array[index];
	}
}
