/*
 * Exercises ArrayContainer as a cursor over one row: each typed read returns the value at the
 * current index and advances, String reads format values unless raw output is requested, and a
 * mismatched type yields null without moving. Further tests cover splitting the next string into a
 * set and AsStringBuilder.
 */
package ci.gouv.dgbf.extension.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class ArrayContainerTest {

	/**
	 * Uses the varargs as the row and gives each container fresh helpers.
	 */
	static ArrayContainer container(Object... row) {
		return new ArrayContainer(row,new ArrayHelper(),new NumberHelper(),new TimeHelper());
	}

	/**
	 * French grouping uses a narrow or regular no-break space depending on locale data, so both
	 * become a plain space.
	 */
	static String plain(Object formatted) {
		return ((String)formatted).replace('\u202f',' ').replace('\u00a0',' ');
	}

	@Test
	public void getNext_typed() {
		LocalDate date = LocalDate.of(2026,12,11);
		LocalDateTime dateTime = LocalDateTime.of(2026,12,11,8,30);
		byte[] bytes = {1,2};
		ArrayContainer container = container("a",1,2L,1.5f,true,Month.MAY,bytes,date,dateTime);
		assertEquals("a",container.getNext(String.class));
		assertEquals(1,container.getNext(Integer.class));
		assertEquals(2L,container.getNext(Long.class));
		assertEquals(1.5f,container.getNext(Float.class));
		assertEquals(true,container.getNext(Boolean.class));
		assertEquals(Month.MAY,container.getNext(Month.class));
		assertArrayEquals(bytes,(byte[])container.getNext(byte[].class));
		assertEquals(date,container.getNext(LocalDate.class));
		assertEquals(dateTime,container.getNext(LocalDateTime.class));
		assertEquals(9,container.getIndex());
	}

	@Test
	public void getNext_string_formatted() {
		// One value per rule: grouped integers, decimal comma, day-first dates, Oui/Non, enum
		// constant names.
		ArrayContainer container = container(1234567,1234567L,1.5f,LocalDate.of(2026,12,1),LocalDateTime.of(2026,12,1,8,5),true,false,Month.MAY);
		assertEquals("1 234 567",plain(container.getNext(String.class)));
		assertEquals("1 234 567",plain(container.getNext(String.class)));
		assertEquals("1,5",container.getNext(String.class));
		assertEquals("01/12/2026",container.getNext(String.class));
		assertEquals("01/12/2026 08:05",container.getNext(String.class));
		assertEquals("Oui",container.getNext(String.class));
		assertEquals("Non",container.getNext(String.class));
		assertEquals("MAY",container.getNext(String.class));
	}

	@Test
	public void getNextAsStringAndSplitToSet() {
		assertEquals(Set.of("a","b","c"),container("a,b,c").getNextAsStringAndSplitToSet());
	}

	@Test
	public void asStringBuilder_build() {
		// A single-element array lets the anonymous class and the lambda share a value.
		String[] name = {null};
		String built = new ArrayContainer.AsStringBuilder() {
			@Override
			protected String doBuild() {
				// Index 1 proves the consumer read one value before doBuild ran.
				return name[0]+" "+arrayContainer.getIndex();
			}
		}.arrayContainer(container("Kouassi")).arrayContainerConsumer(c -> name[0] = c.getNextAsString()).build();
		assertEquals("Kouassi 1",built);
	}

	@Test
	public void getNext_rules() {
		// Reading the leading null returns null yet still moves the index to 1.
		ArrayContainer container = container(null,"x",1234567,1234567L,1.5f);
		assertNull(container.getNext(String.class));
		assertEquals(1,container.getIndex());
		// Integer requested at the String "x" gives null and keeps the index, so the next read
		// sees "x".
		assertNull(container.getNext(Integer.class));
		assertEquals(1,container.getIndex());
		assertEquals("x",container.getNextAsString());
		// Passing true skips locale formatting: plain toString text, no grouping, decimal point.
		assertEquals("1234567",container.getNext(String.class,true));
		assertEquals("1234567",container.getNext(String.class,true));
		assertEquals("1.5",container.getNext(String.class,true));
		assertNull(container.getNextAsString());
		assertEquals(7,container(7).getNext(Integer.TYPE));
		assertEquals(true,container(true).getNext(Boolean.TYPE));
		assertEquals(false,container(false).getNextAsBoolean());
		assertEquals("Néant",container((Object)null).getNextAsBooleanFormatted());
	}

	@Test
	public void getNextAsStringAndSplitToSet_rules() {
		// Blank and null strings both split to an empty set, not null.
		assertEquals(Set.of(),container(" ").getNextAsStringAndSplitToSet());
		assertEquals(Set.of(),container((Object)null).getNextAsStringAndSplitToSet());
		// A custom separator replaces the comma, so "b,c" stays one element.
		assertEquals(Set.of("a","b,c"),container("a;b,c").getNextAsStringAndSplitToSet(";"));
	}

	@Test
	public void asStringBuilder_withoutContainerOrConsumer() {
		int[] calls = {0};
		ArrayContainer.AsStringBuilder builder = new ArrayContainer.AsStringBuilder() {
			@Override
			protected String doBuild() {
				return String.valueOf(calls[0]);
			}
		};
		// No container is set, so the consumer is not called.
		assertEquals("0",builder.arrayContainerConsumer(c -> calls[0]++).build());
		// A null consumer does not stop build once a container is set.
		assertEquals("0",builder.arrayContainerConsumer(null).arrayContainer(container("a")).build());
	}
}
