/*
 * Wraps one mixed-type row in an ArrayContainer and reads it in order: the first four values come
 * out formatted as strings, then the comma-separated last value is split into a set.
 */
import java.time.LocalDate;

import ci.gouv.dgbf.extension.core.ArrayContainer;
import ci.gouv.dgbf.extension.core.ArrayHelper;
import ci.gouv.dgbf.extension.core.NumberHelper;
import ci.gouv.dgbf.extension.core.TimeHelper;

public class Example {

	public static void main(String[] args) {
		Object[] row = {"Budget 2026",1234567L,LocalDate.of(2026,12,11),Boolean.TRUE,"A,B,C"};
		ArrayContainer container = new ArrayContainer(row,new ArrayHelper(),new NumberHelper(),new TimeHelper());
		for(int i = 0; i < 4; i++)
			System.out.println(container.getNext(String.class));
		System.out.println(container.getNextAsStringAndSplitToSet());
	}
}
