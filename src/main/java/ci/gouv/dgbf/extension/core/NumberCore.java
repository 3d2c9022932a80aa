/*
 * Static number utilities: comparison through double values, clamping between optional bounds, and
 * an unchecked cast.
 */
package ci.gouv.dgbf.extension.core;

public class NumberCore {

	private NumberCore() {}
	
	public static boolean isGreaterThan(Number number1, Number number2) {
		// Converting both to double allows mixed number types to be compared.
		return number1.doubleValue() > number2.doubleValue();
	}
	
	public static boolean isGreaterThanZero(Number number) {
		return NumberCore.isGreaterThan(number, 0);
	}
	
	/**
	 * A null bound is ignored, so clamp(1, null, -5) gives 1 and clamp(1, 10, 15) gives 10.
	 */
	public static Integer clamp(Integer min,Integer max,Integer value) {		
		if(value == null)
			return null;
		Integer result = value;
		if(min!=null)
			result = Math.max(min,result);
		if(max!=null)
			result = Math.min(max,result);
		return result;
	}
	
	@SuppressWarnings("unchecked")
	public static <T extends Number> T get(Class<T> clazz,Object value) {
		if(value == null)
			return null;
		return (T) value;
	}
}
