/*
 * Checks that the stream from StringAccessor gives back the content as UTF-8 without losing any
 * character.
 */
package panther.util.general;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class StringAccessorTest {

	@Test
	void theStreamCarriesEveryCharacterOfTheContent() throws Exception {
		// The accented letters and the euro sign each take more than one byte in UTF-8, so a
		// single-byte encoding would fail the comparison.
		String content = "<p>\u00e9t\u00e9 \u20ac</p>";
		byte[] bytes = new StringAccessor("page", content).getInputStream().readAllBytes();
		assertEquals(content, new String(bytes, StandardCharsets.UTF_8));
	}
}
