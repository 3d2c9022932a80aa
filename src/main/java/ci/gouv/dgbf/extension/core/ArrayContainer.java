/*
 * Reads the elements of an Object array one after another through a cursor index, converting each
 * to a requested type through ArrayHelper and, for text, formatting numbers with NumberHelper and
 * dates with TimeHelper. getNext chooses a typed reader from the requested class and the element's
 * runtime type, and each typed reader advances the cursor by one, so callers must request values
 * in array order. AsStringBuilder lets a consumer read from a container before doBuild produces a
 * string.
 */
package ci.gouv.dgbf.extension.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

public class ArrayContainer {
	@Getter
	private Object[] array;
	@Getter
	int index;

	ArrayHelper arrayHelper;
	NumberHelper numberHelper;
	TimeHelper timeHelper;

	public ArrayContainer(Object[] array,ArrayHelper arrayHelper,NumberHelper numberHelper,TimeHelper timeHelper) {
		this.array = array;
		this.arrayHelper=arrayHelper;
		this.numberHelper=numberHelper;
		this.timeHelper=timeHelper;
	}
	
	/**
	 * Peeks at the current element, then delegates to a reader that consumes it. For example,
	 * requesting String when index 2 holds Integer 1500 returns numberHelper's formatting of 1500
	 * and leaves index at 3. A null element still advances the cursor.
	 */
	public Object getNext(Class<?> clazz,Boolean ignoreFormatting) {
		Object value = arrayHelper.getElementAs(clazz, array, index);
		if(value == null) {
			index++;
			return null;
		}else {
			if(String.class.equals(clazz))
				return getNextWhenString(value,ignoreFormatting);
			if(ClassCore.isNumberClass(clazz))
				return getNextWhenNumber(clazz,value);
			if(Core.isAnyBooleanClass(clazz))
				if(value instanceof Boolean)
					return getNextAsBoolean();
			if(clazz.isEnum()) {
				if(value instanceof Enum)
					return getNextAs(clazz);
			}
			if(byte[].class.equals(clazz)) {
				if(value instanceof byte[])
					return getNextAsPrimitiveBytesArray();
			}
			if(LocalDateTime.class.equals(clazz)) {
				if(value instanceof LocalDateTime)
					return getNextAsLocalDateTime();
			}
			if(LocalDate.class.equals(clazz)) {
				if(value instanceof LocalDate)
					return getNextAsLocalDate();
			}
			// Reached when the requested class and the element's type match no branch, for example
			// asking for Long when the element is an Integer; null is returned.
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Obtention de {0} en {1} pas implémentée"
					, new Object[]{ value,clazz });
		}
		return null;
	}
	
	public Object getNext(Class<?> clazz) {
		return getNext(clazz,null);
	}
	
	/**
	 * Only Boolean.TRUE skips formatting, so a null flag means formatted text. Every branch reads
	 * through a typed getter so that the cursor moves exactly once.
	 */
	String getNextWhenString(Object value, Boolean ignoreFormatting) {
		if(value instanceof String)
			return getNextAsString();
		if(value instanceof Integer)
			return Boolean.TRUE.equals(ignoreFormatting) ? String.valueOf(getNextAsInteger()) : getNextAsIntegerFormatted();
		if(value instanceof Long)
			return Boolean.TRUE.equals(ignoreFormatting) ? String.valueOf(getNextAsLong()) : getNextAsLongFormatted();
		if(value instanceof Float)
			return Boolean.TRUE.equals(ignoreFormatting) ? String.valueOf(getNextAsFloat()) : getNextAsFloatFormatted();
		if(value instanceof LocalDate)
			return getNextAsLocalDateFormatted();  
		if(value instanceof LocalDateTime)
			return getNextAsLocalDateTimeFormatted();
		if(value instanceof Boolean)
			return getNextAsBooleanFormatted();
		if(value instanceof Enum) {
			// The value was already peeked, so this branch advances the cursor itself instead of
			// reading again.
			index++;
			return ((Enum<?>)value).toString();
		}
		logUnableToGetNextAs(String.class,value);
		return null;
	}
	
	/**
	 * Only exact type matches are converted, with int accepted as well as Integer; an Integer
	 * element requested as Long is logged and yields null.
	 */
	Object getNextWhenNumber(Class<?> clazz, Object value) {
		if(Integer.class.equals(clazz)) {
			if(value instanceof Integer)
				return getNextAsInteger();	
		}
		if(Integer.TYPE.equals(clazz)) {
			if(value instanceof Integer)
				return getNextAsInteger();	
		}
		if(Long.class.equals(clazz)) {
			if(value instanceof Long)
				return getNextAsLong();	
		}
		if(BooleanCore.and(Float.class.equals(clazz), value instanceof Float))
			return getNextAsFloat();
		
		logUnableToGetNextAs(clazz,value);
		return null;
	}
	
	void logUnableToGetNextAs(Class<?> clazz,Object value) {
		Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Obtention de {0} en {1} pas implémentée"
				, new Object[]{ value,clazz });		
	}
	
	public <E> E getNextAs(Class<E> clazz) {
		// Post-increment: the cursor moves past the element even when the conversion returns null.
		return arrayHelper.getElementAs(clazz, array, index++);
	}
	
	public String getNextAsString() {
		return getNextAs(String.class);
	}
	
	/**
	 * The separator is a regular expression and defaults to a comma; duplicates collapse, so
	 * "a,b,a" gives {a, b}. A blank string gives an empty set, and the result cannot be modified.
	 */
	public Set<String> getNextAsStringAndSplitToSet(String separator) {
		String string = getNextAsString();
		if(Core.isStringBlank(string))
			return Collections.emptySet();
		separator = Core.getOrDefaultIfNull(separator, ",");
		return Set.copyOf(Arrays.asList(string.split(separator)));
	}
	
	public Set<String> getNextAsStringAndSplitToSet() {
		return getNextAsStringAndSplitToSet(null);
	}
	
	public Integer getNextAsInteger() {
		return getNextAs(Integer.class);
	}
	
	public String getNextAsIntegerFormatted() {
		return numberHelper.format(getNextAsInteger());
	}
	
	public Long getNextAsLong() {
		return getNextAs(Long.class);
	}
	
	public String getNextAsLongFormatted() {
		return numberHelper.format(getNextAsLong());
	}
	
	public Float getNextAsFloat() {
		return getNextAs(Float.class);
	}
	
	public String getNextAsFloatFormatted() {
		return numberHelper.format(getNextAsFloat());
	}
	
	public LocalDate getNextAsLocalDate() {
		return getNextAs(LocalDate.class);
	}	
	
	public String getNextAsLocalDateFormatted() {
		return timeHelper.format(getNextAsLocalDate());
	}
	
	public LocalDateTime getNextAsLocalDateTime() {
		return getNextAs(LocalDateTime.class);
	}	
	
	public String getNextAsLocalDateTimeFormatted() {
		return timeHelper.format(getNextAsLocalDateTime());
	}
	
	public Boolean getNextAsBoolean() {
		return getNextAs(Boolean.TYPE);
	}
	
	public String getNextAsBooleanFormatted() {
		Boolean value = getNextAsBoolean();
		if(value == null)
			return "Néant";
		return value ? "Oui" : "Non";
	}	
	
	public byte[] getNextAsPrimitiveBytesArray() {
		return getNextAs(byte[].class);
	}
	
	@Setter
	@Accessors(fluent = true)
	public static class AsStringBuilder {
		protected ArrayContainer arrayContainer;
		protected Consumer<ArrayContainer> arrayContainerConsumer;
		
		public String build() {
			consumeArrayContainer();
			return doBuild();
		}
		
		protected String doBuild() {
			return null;
		}
		
		void consumeArrayContainer() {
			// Nothing is consumed unless both a container and a consumer are set.
			if(arrayContainer==null || arrayContainerConsumer==null)
				return;
			arrayContainerConsumer.accept(arrayContainer);
		}
	}

}
