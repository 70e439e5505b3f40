/*
 * Checks that XmlWriter.addDateAttribute gives the correct text when four threads write at the
 * same time. Each thread writes its own date 20,000 times and stops at the first output that
 * differs from the one before it. It then returns that output so the main thread can compare it
 * with a SimpleDateFormat result made on that thread alone.
 */
package pse.util.general;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class XmlWriterTest {

	@Test
	void writersOnSeveralThreadsEachWriteTheirOwnDate() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		String[] expected = new String[4];
		Future<?>[] written = new Future<?>[4];
		for (int t = 0; t < 4; t++) {
			// The dates are 400,000,000,000 ms apart, so the four threads format clearly different
			// values.
			Date date = new Date(t * 400_000_000_000L);
			expected[t] = " at=\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z").format(date) + "\"";
			written[t] = pool.submit(() -> {
				String text = null;
				for (int i = 0; i < 20_000; i++) {
					StringWriter out = new StringWriter();
					new XmlWriter(out, "", "").addDateAttribute("at", date);
					// Returning the first output that differs makes any mixing between threads
					// fail the assertEquals that follows.
					if (text != null && !text.equals(out.toString())) return out.toString();
					text = out.toString();
				}
				return text;
			});
		}
		pool.shutdown();
		for (int t = 0; t < 4; t++) {
			// get waits for each task to finish and rethrows any exception it threw.
			assertEquals(expected[t], written[t].get());
		}
	}
}
