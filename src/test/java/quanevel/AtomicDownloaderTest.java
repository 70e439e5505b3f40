/*
 * Serves a 70000-byte file from a temp directory through ExamServer and checks that
 * AtomicDownloader, given a spec of name|length|checksum, returns exactly those bytes. A spec
 * whose checksum is off by one fails every attempt, so download returns null after the given
 * number of tries, which an innerDownload override counts.
 */
package quanevel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.ProgressMonitor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.xp.ExamServer;

/** Downloads from the exam server stand-in (on the port of the setting exam.server.port, 0: any free port). */
class AtomicDownloaderTest {

	@Test
	void downloadsAndValidatesAgainstTheSpec(@TempDir Path files) throws Exception {
		// Varying byte values mean a missing or misplaced chunk changes the checksum.
		byte[] data = new byte[70000];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 31 + i / 256);
		Files.createDirectories(files.resolve("files"));
		Files.write(files.resolve("files/exam.pka"), data);
		ExamServer server = new ExamServer(Integer.getInteger("exam.server.port", 0), files.toFile());
		try {
			URL base = new URL("http://localhost:" + server.getPort() + "/files/");
			String spec = "exam.pka|" + data.length + "|" + Utilities.calculateCheckSum(data);
			// A null ProgressMonitor is accepted, so no progress dialog appears.
			assertArrayEquals(data, new AtomicDownloader(base, spec).download(null, 4096));

			// A one-element array, because the anonymous subclass can only capture effectively
			// final locals but may change an element.
			int[] tries = {0};
			AtomicDownloader wrong = new AtomicDownloader(base, "exam.pka|" + data.length + "|" + (Utilities.calculateCheckSum(data) + 1)) {
				protected byte[] innerDownload(ProgressMonitor monitor, int bufferSize) throws Exception {
					tries[0]++;
					return super.innerDownload(monitor, bufferSize);
				}
			};
			// Three attempts, each failing the checksum, end in null instead of an exception.
			assertNull(wrong.download(null, 4096, 3));
			assertEquals(3, tries[0]);
		} finally {
			server.stop();
		}
	}
}
