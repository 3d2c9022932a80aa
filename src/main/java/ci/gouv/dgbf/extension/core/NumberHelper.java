/*
 * Formats a number with French-locale grouping and decimal comma, passing null through as null.
 */
package ci.gouv.dgbf.extension.core;

import java.text.NumberFormat;
import java.util.Locale;

public class NumberHelper {

	public String format(Number number) {
		if(number == null)
			return null;
		return NumberFormat.getInstance(Locale.FRENCH).format(number);
	}
}
