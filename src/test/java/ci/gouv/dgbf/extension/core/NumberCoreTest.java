/*
 * Checks NumberCore's comparisons and clamp, whose arguments run minimum, maximum, value: strict
 * greater-than, a null bound leaving that side open, and null passing through clamp and get.
 */
package ci.gouv.dgbf.extension.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class NumberCoreTest {

	@Test
	public void numberCore() {
		assertTrue(NumberCore.isGreaterThan(2.5,2));
		// Equal values are not greater.
		assertFalse(NumberCore.isGreaterThan(2,2));
		assertTrue(NumberCore.isGreaterThanZero(1L));
		assertFalse(NumberCore.isGreaterThanZero(0));
		// clamp(1,5,9) caps at the maximum 5; -3 rises to 1; 3 stays.
		assertEquals(5,NumberCore.clamp(1,5,9));
		assertEquals(1,NumberCore.clamp(1,5,-3));
		assertEquals(3,NumberCore.clamp(1,5,3));
		assertEquals(7L,NumberCore.get(Long.class,7L));
	}

	@Test
	public void clamp_nullBoundsAndValue() {
		assertEquals(9,NumberCore.clamp(null,null,9));
		assertEquals(-3,NumberCore.clamp(null,5,-3));
		assertEquals(9,NumberCore.clamp(1,null,9));
		assertNull(NumberCore.clamp(1,5,null));
		assertNull(NumberCore.get(Integer.class,null));
	}
}
