/*
 * Checks that tags get the cavalier_ prefix: a class gives its simple name, a 14-letter name stays
 * whole, and a 15-letter one is shortened.
 */
package fr.qualenex.chessknight.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChessLogTest {

	@Test
	public void tagsArePrefixedAndCutToAndroidsLimit() {
		assertEquals("cavalier_ChessLogTest", ChessLog.tagOf(ChessLogTest.class));
		assertEquals("cavalier_FourteenLetter", ChessLog.prefixedTag("FourteenLetter"));
		assertEquals("cavalier_FifteenLetter", ChessLog.prefixedTag("FifteenLetters!"));
	}
}
