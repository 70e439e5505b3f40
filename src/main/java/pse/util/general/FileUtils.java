package pse.util.general;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;

public class FileUtils {
	// *******************************************************************
	// * Public class methods.
	// *******************************************************************
        /**
         * Read a file into a StringBuffer.
         *
         * @param filePathName The file to read.
         * @return StringBuffer The file's contents.
         * @throws IOException IOError output.
         */
	public static StringBuffer readFile (String filePathName) throws IOException {
		return FileUtils.readFile (new File (filePathName));
	}

        /**
         * Read a file into a StringBuffer.
         *
         * @param file The file to read.
         * @return StringBuffer The file's contents.
         * @throws IOException IOError output.
         */
	public static StringBuffer readFile (File file) throws IOException {
		// Read as UTF-8 whatever the platform default, while the writeFile methods use FileWriter
		// with the platform default encoding, so text written and read back can differ outside
		// ASCII.
		FileInputStream inputStream = new FileInputStream (file);
		return FileUtils.readFile (new InputStreamReader (inputStream, "UTF-8"));
	}

        /**
         * Read a file into a StringBuffer.
         *
         * @param reader Stream onto file to read.
         * @return StringBuffer The file's contents.
         * @throws IOException IOError output.
         */
	public static StringBuffer readFile (Reader reader) throws IOException {
		StringBuffer fileContents = new StringBuffer ();
		// 4096-character chunks; the returned buffer grows as needed, so file size is bounded only
		// by memory.
		char[] buffer = new char[4096];
		int n;
                while ((n = reader.read (buffer, 0, buffer.length)) != -1) {
                    fileContents.append (buffer, 0, n);
                }
		// The reader is closed only when reading finishes without error; if read throws, it stays
		// open.
		reader.close ();
		return (fileContents);
	}

        /**
         * Write content to a file.
         *
         * @param file The file object to write to.
         * @param content What to write to the file.
         * @throws IOException IOError output.
         */
	public static void writeFile (File file, String content) throws IOException {
		// FileWriter truncates an existing file, never appends.
		FileUtils.writeFile (new FileWriter (file), content);
	}

        /**
         * Write content to a file.
         *
         * @param fileName The file name to write to.
         * @param content What to write to the file.
         * @throws IOException IOError output.
         */
	public static void writeFile (String fileName, String content) throws IOException {
		FileUtils.writeFile (new FileWriter (fileName), content);
	}

        /**
         * Write content to a file.
         *
         * @param writer The stream writer to write to.
         * @param content What to write to the file.
         * @throws IOException IOError output.
         */
	public static void writeFile (Writer writer, String content) throws IOException {
		BufferedWriter bufferedWriter = new BufferedWriter (writer);
		bufferedWriter.write (content);
		// Closing the BufferedWriter flushes it and closes the wrapped writer; if write throws,
		// neither is closed.
		bufferedWriter.close ();
	}
}
// end of FileUtils.java
