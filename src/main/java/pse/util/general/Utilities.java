package pse.util.general;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.CRC32;

import javax.swing.JOptionPane;

/**
 * <p>This class provides a number of static utility methods. The class is easily sub-classed
 * to provide a number of variations.</p>
 * 
 * @see     pse.util.general.Constants
 */
public class Utilities {
	
	/**
	 * The buffer of all output.
	 * 
	 * @see #print(String)
	 */
	public static StringBuffer buffer = new StringBuffer();
	
	/**
	 * This method takes a byte array and converts it to a String in which each byte 
	 * in the byte array is converted to the character that has that byte as its
	 * ASCII code.
	 * <br>For example, the byte array <code>{98, 108, 117, 101 }</code>
	 * will be converted to the String <code>"blue"</code>.
	 *
	 * @param bytes A byte array
	 * @return A String created from that byte array
	 */                     
	public static String bytes2String(byte[] bytes) {
		// Each byte is cast straight to a char, so only ASCII text comes out intact. A negative
		// byte sign-extends: -1 becomes U+FFFF, not U+00FF.
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			buffer.append((char) bytes[i]);
		}
		return buffer.toString();
	}
	
	/**
	 * This method creates a checksum for a given byte array by using Java's {@link CRC32}
	 * class. It returns the value of that checksum as a long.
	 *
	 * @param bytes A byte array to create checksum over.
	 * @return <code>long</code> value of the checksum.
	 */
	public static long calculateCheckSum(byte[] bytes) {
		// A CRC-32 value is unsigned, so the returned long is always between 0 and 2^32 - 1. An
		// empty array gives 0.
		CRC32 checksum = new CRC32();
		checksum.update(bytes);
		return checksum.getValue();
	}
	
	/**
	 * This method takes a throwable and checks if it is a {@link ThreadDeath}
	 * throwable. If it is, that throwable is re-thrown. This check is
	 * typically wanted before cleaning up after a thread. Before a thread goes
	 * down it is checked to make sure there is not clean up to be done.
	 *
	 * @param throwable A throwable.
	 * @throws ThreadDeath
	 */
	public static void check(Throwable throwable) {
		// Thread.stop raises ThreadDeath. Rethrowing it stops catch-all blocks from absorbing a
		// thread's shutdown.
		if (throwable instanceof ThreadDeath) {
			throw (ThreadDeath) throwable;
		}
	}

	
	/**
	 * This method takes a throwable, re-throws it if it is a ThreadDeath
	 * (like {@link Utilities#check(Throwable)} does, and handles it
	 * using {@link Utilities#ignore(Throwable)}.
	 *
	 * @param throwable A throwable.
	 */
	public static void checkIgnore(Throwable throwable) {
		// The check must come first, so a ThreadDeath leaves before anything is logged.
		Utilities.check(throwable);
		Utilities.ignore(throwable);
	}
	
	/**
	 * This method takes a throwable, re-throws it if it is a ThreadDeath
	 * (like {@link Utilities#check(Throwable)} does, and handles it
	 * using {@link Utilities#swallow(Throwable)}.
	 *
	 * @param throwable A throwable.
	 */
	public static void checkSwallow(Throwable throwable) {
		// Same order as checkIgnore: a ThreadDeath is rethrown before any warning is printed.
		Utilities.check(throwable);
		Utilities.swallow(throwable);
	}
	
	/**
	 * This method takes a string and an object.
	 * It opens up a confirmation message dialog,
	 * with <code>Yes</code> and <code>No</code>
	 * options, which has a title of the given title,
	 * and displays the object passed in.
	 *
	 * @param title The title of the confirmation dialog
	 * @param message An object to be presented to the
	 * user
	 * @return <code>true</code> if the user selects
	 * <code>Yes</code>, and <code>false</code> otherwise.
	 */
	public static boolean choose(String title, Object message) {
		// A null parent makes JOptionPane use its default frame.
		return choose(null, title, message);
	}
	
	/**
	 * This method takes a component, a string and
	 * an object.
	 * It opens up a confirmation message dialog,
	 * with <code>Yes</code> and <code>No</code>
	 * options, which has a title of the given title,
	 * and displays the object passed in. This dialog is
	 * modal to the passed component, meaning that the
	 * given component will be unusable if this dialog
	 * is open.
	 *
	 * @param component Component to be modal to
	 * @param title The title of the confirmation dialog
	 * @param message An object to be presented to the
	 * user
	 * @return <code>true</code> if the user selects
	 * <code>Yes</code>, and <code>false</code> otherwise.
	 */
	public static boolean choose(Component component, String title, Object message) {
		int ret = JOptionPane.showConfirmDialog(component, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Closing the dialog without choosing returns CLOSED_OPTION, which also counts as No.
		return ret == JOptionPane.YES_OPTION;
	}
	
	/**
	 * This method creates a file path by putting {@link File#separator} between 
	 * the directory and file name. If there is a file separator already at the 
	 * end of the directory name, no additional separator will be added.
	 *
	 * @param directory Directory name. Can include a file separator at the end,
	 * but it is not necessary.
	 * @param name File name.
	 * @return File path for the given directory and file name, using 
	 * <code>File.separator</code> between.
	 */
	public static String constructPath(String directory, String name) {
		// Make sure we have a separator on the directory
		String fullDirectory = directory;
		// This uses the platform separator, so "dir" and "a.txt" give "dir/a.txt" on Unix and
		// "dir\a.txt" on Windows. A directory that already ends in the separator is used as is. A
		// null directory throws NullPointerException.
		String fileSep = System.getProperty("file.separator");
		if ( !fullDirectory.endsWith(fileSep) ) {
			fullDirectory = fullDirectory.concat(fileSep);
		}
		return fullDirectory.concat(name);
	}
	
	/**
	 * This method takes two <code>File</code> objects. It then copies the contents
	 * of the first <code>File</code> into the second <code>File</code>. The
	 * copying of the contents is done using an FileInputStream and
	 * FileOutputStream, which are both created over the files.
	 *
	 * @param from The <code>File</code> whose contents are to be copied.
	 * @param to The <code>File</code> to copy the contents to.
	 * @throws Exceptions such as {@link FileNotFoundException} and
	 * {@link IOException}.
	 * @throws Exception
	 */
	public static void copy(File from, File to) throws Exception {
		// The absolute form gives even a bare relative name a parent, so getParentFile does not
		// return null here. Missing target directories are created before the output file is
		// opened.
		to.getAbsoluteFile().getParentFile().mkdirs();
		// Both streams are opened here and closed by the three-argument copy, since doClose is
		// true.
		copy(new FileInputStream(from), new FileOutputStream(to));
	}

	
	/**
	 * This method takes two <code>InputStream</code> and
	 * <code>OutputStream</code>. It then copies the contents
	 * of the <code>InputStream</code> into the <code>OutputStream</code>.
	 * This copying of these streams is done using an BufferedInputStream and
	 * BufferedOutputStream, each of which is created using the corresponding
	 * passed in stream.
	 *
	 * @param from The <code>InputStream</code> whose contents are
	 * to be copied.
	 * @param to The <code>OutputStream</code> to copy the contents to.
	 * @throws Exceptions such as {@link FileNotFoundException} and
	 * {@link IOException}.
	 * @throws Exception
	 * @see Utilities#copy(InputStream, OutputStream, boolean)
	 */
	public static void copy(InputStream from, OutputStream to) throws Exception {
		copy(from, to, true);
	}
	
	/**
	 * This method takes two <code>InputStream</code> and
	 * <code>OutputStream</code>. It then copies the contents
	 * of the <code>InputStream</code> into the <code>OutputStream</code>.
	 * This copying of these streams is done using an BufferedInputStream and
	 * BufferedOutputStream, each of which is created using the corresponding
	 * passed in stream. This copying is handled as a byte array with a length
	 * of 4096. 
	 *
	 * @param from The <code>InputStream</code> whose contents are
	 * to be copied.
	 * @param to The <code>OutputStream</code> to copy the contents to.
	 * @param doClose Whether or not the {@link InputStream} and {@link OutputStream}
	 * should be closed after the operation is complete.
 	 * @throws Exceptions such as {@link FileNotFoundException} and
	 * {@link IOException}.
	 * @throws Exception
	 */
	public static void copy(InputStream from, OutputStream to, boolean doClose) throws Exception {
		// Buffering is layered over whatever the caller passes in. With doClose false, the caller
		// still owns and closes the original streams.
		BufferedInputStream fromStream = new BufferedInputStream(from);
		BufferedOutputStream toStream = new BufferedOutputStream(to);
		int bytes = 0;
		final int LEN = 4096;
		byte[] buf = new byte[LEN];
		// read returns -1 only at end of stream. A short read writes just the bytes it received.
		while ( (bytes = fromStream.read(buf, 0, LEN)) != -1 ) {
			toStream.write(buf, 0, bytes);
		}
		// The flush must happen even when the streams stay open. Otherwise bytes left in the
		// output buffer would never reach the target.
		toStream.flush();
		if ( doClose ) {
			// Closing the buffered wrappers also closes the streams they wrap.
			fromStream.close();
			toStream.close();
		}
	}
	
	/**
	 * This method takes two directories as {@link File}s
	 * and copies the contents of the first directory into
	 * the second directory. This is done using Java's Input/
	 * Output operations and Java's File methods. If the second
	 * directory passed in does not exist, it will be created.
	 * This method will make all of the directories all the way
	 * down to the second given directory.</br>
	 * This method can take a long time to execute since it
	 * traverses the whole tree on the first given directory to 
	 * know what to copy.</br>
	 * To copy the contents of one file to the other, this method
	 * uses {@link Utilities#copy(File, File)}.
	 *
	 * @param from The directory whose contents the files and 
	 * directories to be copied.
	 * @param to The directory to copy the contents of {@code from}
	 * to.
	 * @throws Exceptions such as {@link FileNotFoundException} and
	 * {@link IOException}.
	 * @throws Exception
	 * @see Utilities#copy(File, File)
	 */
	public static void copyDirectory(File from, File to) throws Exception {
		// The target is created first, so an empty source directory still yields an empty target.
		to.mkdirs();
		File[] files = from.listFiles();
		// A file already in the target with the same name is overwritten by copy. Entries that
		// exist only in the target are kept.
		for ( File file: files ) {
			File newFile = new File(to, file.getName());
			if ( file.isDirectory() ) {
				if ( !file.equals(from) ) {
					// Subdirectories are copied depth-first by recursion.
					copyDirectory(file, newFile);
				}
			} else {
				copy(file, newFile);
			}
		}
	}
	
	/**
	 * This method returns {@link Utilities#dateString(Calendar)} of {@link Calendar#getInstance()}.
	 * The <code>String</code> returned could look something like: 
	 * <code>"Wed Oct 11 00:34:39 GMT+00:00 2006"</code>
	 *
	 * @return <code>String</code> for the current date.
	 * @see Utilities#dateFromString(String)
	 * @see Utilities#dateString(Calendar)
	 */
	public static String currentDateString() {
		// The calendar's own time zone makes no difference, because dateString(Date) always
		// formats in GMT+00:00.
		return dateString(Calendar.getInstance());
	}
	
	/**
	 * Converts from the "standard" format produced by {@link Date#toString} back
	 * to a {@link Date} object. The standard format should be
	 * EEE MMM dd HH:mm:ss 'GMT+00:00' yyyy; it is unclear what "standard" means
	 * here, since this doesn't match the documentation for {@link Date#toString}.
	 * <br>If the string does not match any of the formats recognized by this method,
	 * a {@link ParseException} will be thrown.
	 *
	 * @param string String to be converted into a {@link Date} object
	 * @throws ParseException if the string can't be converted into a {@link Date}.
	 * @return Date object from the string.
	 * @see Utilities#currentDateString
	 * @see Utilities#dateString
	 * @see Utilities#getStandardDateFormat
	 */  
	public static Date dateFromString(String string) throws ParseException {
	  	DateFormat fmt;
		fmt = Utilities.getStandardDateFormat();
		Date date;
		// The pattern expects the literal text GMT+00:00, so a string in any other zone fails with
		// ParseException. DateFormat.parse(String) reads from the start and need not use the whole
		// string, so trailing text is ignored.
		date = fmt.parse(string);
		return date;
	}
	
	/**
	 * This method takes a {@link Calendar} object and returns its time as a {@link Date}
	 * object, which is then converted to a String by using {@link Calendar#getTime()}
	 * and {@link Utilities#dateString(Date)}.</br>
	 * The <code>String</code> returned could look something like: 
	 * <code>"Wed Oct 11 00:34:39 GMT+00:00 2006"</code>
	 *
	 * @param cal The Calendar Object.
	 * @return <code>String</code> for the given <code>Calendar</code>,
	 * formated as per {@link Utilities#dateString(Date)}.
	 * @see Utilities#dateFromString(String)
	 * @see Utilities#dateString(Date)
	 */
	public static String dateString(Calendar cal) {
		return dateString(cal.getTime());	
	}
	
	/**
	 * This method takes a {@link Date} object and converts it to a 
	 * <code>String</code>, using {@link Utilities#getStandardDateFormat()}.</br>
	 * The <code>String</code> returned could look something like: 
	 * <code>"Wed Oct 11 00:34:39 GMT+00:00 2006"</code>
	 *
	 * @param date The Date Object.
	 * @return <code>String</code> for the given <code>Date</code>,
	 * formated as per {@link DateFormat#format(Date)}.
	 * @see Utilities#dateFromString(String)
	 * @see Utilities#getStandardDateFormat()
	 */
	public static String dateString(Date date) {
		return getStandardDateFormat().format(date);
	}
	
	 /**
	  * A value from 0 to 15 indexes its uppercase hex digit. encodeHex relies on staying in that
	  * range.
	  */
	 public static final String[] BYTE_STRINGS = {
	    "0", "1", "2", "3", "4", "5", "6", "7",
	    "8", "9", "A", "B", "C", "D", "E", "F"
	 };

	/**
	 * This method takes a <code>String</code> which contains the Hex code
	 * of the value and decodes the hex string to a byte array. For example,
	 * <code>'A'</code> is represented in hex by <code>"41"</code>, so the 
	 * given String would be <code>"41"</code> and this method would return
	 * <code>{65}</code>.
	 *
	 * @param hexString The string that contains the Hex representation.
	 * @return The byte array that the hex code represents.
	 * @see Utilities#encodeHex(byte[])
	 * @see Utilities#encodeHex(StringBuilder, byte[])
	 */
	public static byte[] decodeHex(String hexString) {
		// Bad input is reported as an Error, not an Exception, so callers that catch Exception
		// will not see it.
		if ( hexString == null ) {
			throw new Error("Invalid null hex string");
		}
		// Leading and trailing whitespace is allowed. Whitespace inside the string is not.
		String trimmedHex = hexString.trim();
		if ( trimmedHex.length() == 0 ) {
			throw new Error("Invalid empty hex string: <" + hexString + ">");
		}
		if ( trimmedHex.length() % 2 == 1 ) {
			throw new Error("Invalid odd-length hex string: <" + hexString + ">");
		}
		
		// Parse up the hex string, and store the values in the return array
		int byteLen = trimmedHex.length() / 2;
		byte[] bytes = new byte[byteLen];
		for ( int i = 0; i < byteLen; i++ ) {
			String byteString = trimmedHex.substring(i * 2, i * 2 + 2);
			// A non-hex character makes parseInt throw NumberFormatException.
			int val = Integer.parseInt(byteString, 16);
			// Values from 128 to 255 are moved into the signed byte range. For example, "FF"
			// parses as 255 and is stored as -1.
			if ( val >= 128 ) {
				val = val - 256;
			}
			bytes[i] = (byte)val;
		}
		return bytes;
	}
	
	/**
	 * This method takes a byte array and encodes it into a string which contains the 
	 * hex representation of the given bytes. For example, the byte array <code>{65}</code>
	 * would be represented as <code>"41"</code>, which would be the string returned for
	 * the given "4" for the hex value of 4 and "1" for the hex value of 1.
	 *
	 * @param buffer The given byte array.
	 * @return A string with the hex representation of the array.
	 * @see Utilities#encodeHex(StringBuilder, byte[])
	 * @see Utilities#decodeHex(String)
	 */
	public static String encodeHex(byte[] buffer) {
		// Output uses uppercase digits, two per byte, so {65, -1} gives "41FF". An empty array
		// gives "".
		StringBuilder result = new StringBuilder();
		encodeHex(result, buffer);
		return result.toString();
	}
	
	/**
	 * This method takes a byte array and the {@link StringBuilder} in which to append the
	 * hex representation. After the {@link StringBuilder} is passed in, it appends the hex 
	 * value of the byte array, such as happens in:
	 * 0F is how 15 is represented in hex.
	 * 
	 *
	 * @param sideBuffer The builder the hex representation is appended to.
	 * @param buffer The given byte array.
	 * @see StringBuilder#append(String)
	 * @see Utilities#encodeHex(byte[])
	 * @see Utilities#decodeHex(String)
	 */
	public static void encodeHex(StringBuilder sideBuffer, byte[] buffer) {
		for ( int i = 0; i < buffer.length; i++ ) {
			int value = buffer[i];
			if ( value < 0 ) {
				value += 256;
			}
			// value is now 0 to 255, so both digit indexes below fall in 0 to 15. For 200:
			// sixteens is 12 and ones is 8, giving "C8".
			value = value & 0xFF;
			
			int ones = value % 16;
			int sixteens = value / 16;
			
			sideBuffer.append(BYTE_STRINGS[sixteens]);
			sideBuffer.append(BYTE_STRINGS[ones]);
		}
	}
	
	/**
	 * This method reads from an {@link InputStream} and writes the read contents
	 * on to the file at the given path. This is done using a {@link FileOutputStream}.
	 * Once the writing is completed, if the {@link FileOutputStream}
	 * has not been closed already (as a result of an error or exception), it will be closed.
	 * This is a helpful way to create a file of given contents quickly. 
	 *
	 * @param fromStream The stream whose contents will be copied or written to a file.
	 * @param toPath The path representation of a file into the contents written.
	 * @throws Throwables such as {@link FileNotFoundException} and {@link IOException}
	 * may be thrown.
	 * @throws Exception
	 */
	public static void fileWrite(InputStream fromStream, String toPath) throws Exception {
		FileOutputStream outStream = null;
		try {
			File f = new File(toPath);
			// An existing file at toPath is truncated and overwritten.
			outStream = new FileOutputStream(f);
			byte[] buffer = new byte[1024 * 16];
			int len = 0;
			// Reading stops at end of stream. fromStream is left open for the caller to close.
			while ( (len = fromStream.read(buffer)) > 0 ) {
				outStream.write(buffer, 0, len);
			}
			outStream.close();
			// Clearing the field after a normal close keeps the finally block from closing the
			// stream a second time. That block only closes when an exception left the stream open.
			outStream = null;
		} finally {
			if ( outStream != null ) {
				outStream.close(); // close stream on exception
			}
		}
	}
	
	/**
	 * Takes an amount of time in milliseconds and turns it into a
	 * "hh:mm:ss" stamp string. Translates the given number of milliseconds
	 * into the hours, minutes and seconds that such a time amount represents, 
	 * and creates a String from those values. 
	 *
	 * @param msec Number of milliseconds to be turned into a time stamp. Cannot
	 * be more seconds than could be represented by an <code>int</code>.
	 * @return A string representing the given time divided into "hh:mm:ss". Even
	 * if there are only minutes and seconds in the time, the returned string begins
	 * with the leading zeros.  
	 * @see Utilities#formatSecondsAsTimeString
	 */                                                           
	public static String formatMillisecondsAsTimeString(long msec) {
		// Integer division drops the remainder, so 1999 ms becomes 1 second. The seconds must fit
		// in an int, or the cast wraps.
		return formatSecondsAsTimeString((int) (msec / 1000));
	}
	
	/**
	 * Takes an amount of time in seconds and turns it into a
	 * "hh:mm:ss" stamp string. Translates the given number of seconds
	 * into the hours, minutes and seconds that such a time amount represents, 
	 * and creates a String from those values. 
	 *
	 * @param secs Number of seconds to be turned into a time stamp. 
	 * @return A string representing the given time divided into "hh:mm:ss". Even
	 * if there are only minutes and seconds in the time, the returned string begins
	 * with the leading zeros.  
	 * @see Utilities#formatMillisecondsAsTimeString
	 */
	public static String formatSecondsAsTimeString(int secs) {    
		// For 3725 seconds this gives 1 hour, 2 minutes and 5 seconds, printed as "01:02:05".
		// Hours are not capped, so 90000 seconds gives "25:00:00".
		int hours = secs/3600;
		int minutes = (secs%3600)/60;      
		secs = secs%60;
		StringBuilder buffer = new StringBuilder();
		
		// Only values below 10 are padded. 100 hours or more prints with three or more digits.
		if ( hours < 10 ) {
			buffer.append("0");
		}
		
		buffer.append(hours);
		buffer.append(":");
		if ( minutes < 10 ) {
			buffer.append("0");
		}
		buffer.append(minutes);
		buffer.append(":");
		
		if ( secs < 10 ) {
			buffer.append("0");
		}
		
		buffer.append(secs);                
		return buffer.toString();  
	}
	
	/**
	 * This method takes a {@code long} time amount in milliseconds.
	 * As long as the current system time in milliseconds (see
	 * {@link Utilities#safeSleep(long)}) is less than the sum of the
	 * time passed in and the current system time is returned from its 
	 * function call, the process will sleep safely for the number of 
	 * milliseconds, returning from the function when it is reached. 
	 *
	 * @param msec The minimum amount of time for which this method will
	 * sleep. The call will not return until at least that much time passes,
	 * although it may take longer.
	 * @see Utilities#guaranteedSleepNoTricks(long)
	 */                                                           
	public static void guaranteedSleep(long msec) {
		// A zero or negative msec returns at once.
		long endTime = System.currentTimeMillis() + msec;
		// safeSleep returns early on an interrupt, so the loop sleeps again for the time that
		// remains until the wall clock reaches endTime.
		while ( endTime > System.currentTimeMillis() ) {
			long deltaTime = endTime - System.currentTimeMillis();
			safeSleep(deltaTime);
		}
	}
	
	/**
	 * This is an experimental safe sleep method which will not return until the 
	 * requested amount of time has been reached, even if other threads wake it up 
	 * before the requested time has elapsed. This method is intended to avoid the
	 * unexpected interruptions generally seen when safely sleeping. Once a {@code long}
	 * number of milliseconds are passed in, the method checks to see if a non-zero time
	 * had passed. If an unreasonable number of milliseconds had passed, the time is
	 * adjusted and the process continues. Once the requested time has passed, the
	 * method returns.
	 *
	 * @param msec The amount of time to sleep in milliseconds.
	 * @return {@code long} value of the time a slept for in milliseconds. The number
	 * returned should be the same as that passed in.
	 */
	public static long guaranteedSleepNoTricks(long msec) {
		long totalSleepTime = 0;
		while ( totalSleepTime < msec ) {
			long startTime = System.currentTimeMillis();
			long remainingTime = msec - totalSleepTime;
			safeSleep(remainingTime);
			// This is measured with the wall clock, so a clock change shows up as an odd sleep
			// time, handled by the branches below.
			long sleepTime = System.currentTimeMillis() - startTime;
			// A clock set backwards during the sleep also ends up in this branch.
			if ( sleepTime <= 0 ) {
				// No measurable time passed; count the remaining time as slept.
				return msec;
			} else if ( sleepTime < 8 * remainingTime ) {
				// A reasonable amount of sleep time has passed.
				totalSleepTime += sleepTime;
			} else {
				// If more than 8 times the requested sleep time passed,
				// just assume it was slept.
				totalSleepTime += remainingTime;
			}
		}
		// When msec is zero or negative the loop never runs and 0 is returned. Otherwise the
		// result is at least msec and can exceed it: a request of 100 that measures 150 is counted
		// as 150.
		return totalSleepTime;
	}
	
	/**
	 * If a {@link DateFormat} has not already been set for the Standard GMT
	 * time format, this method sets the format. By default, it is set to GMT.
	 * The time format returned is set.
	 *
	 * @return {@code STANDARD_DATE_FORMAT} The standard {@link DateFormat}
	 */
	public static DateFormat getStandardDateFormat() {
		// The format is created once and cached in STANDARD_DATE_FORMAT. Every caller shares that
		// one instance.
		if ( STANDARD_DATE_FORMAT != null ) {
			return STANDARD_DATE_FORMAT;
		}
		try {
		    // GMT+00:00 is literal text in the pattern, not a zone field. The output is correct
		    // only because the time zone is also set to GMT+00:00 below, giving e.g. "Wed Oct 11
		    // 00:34:39 GMT+00:00 2006".
		    STANDARD_DATE_FORMAT = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT+00:00' yyyy");
			TimeZone fibbedTime = TimeZone.getTimeZone("GMT+00:00");
			STANDARD_DATE_FORMAT.setTimeZone(fibbedTime);
			return STANDARD_DATE_FORMAT;
		} catch (Throwable t) {
			checkSwallow(t);
			// The fallback uses the locale's default pattern, and dateFromString would not accept
			// strings in the documented form with it.
			STANDARD_DATE_FORMAT = new SimpleDateFormat();
			return STANDARD_DATE_FORMAT;
		}
	}
	
	/**
	 * This method takes a throwable. Then it calls a 
	 * method to ignore that throwable. The ignoring is 
	 * essentially done by calling the {@link 
	 * Utilities#ignore(String, Throwable)} method. 
	 *
	 * @param t Throwable to ignore.
	 */
	public static void ignore(Throwable t) {
		// getMessage may return null, but the stack trace printed with it still carries the
		// details.
		ignore(t.getMessage(), t);
	}
	
	/**
	 * This method takes a {@link String} and ignores the throwable.
	 * The ignoring is done by printing out a warning that the throwable
	 * has been ignored, with the throwable's stack trace and the passed
	 * in message. This method will be suppressing a bad scenario.
	 *
	 * @param message The message to display for why throwable is being ignored.
	 * @param t Throwable to ignore.
	 * @see Constants#fillIn(String, String...)
	 */
	public static void ignore(String message, Throwable t) {
		// The warning is printed through println, so it is also added to buffer.
		String msg = Constants.fillIn(
				"Warning: \nIgnored Exception: FOO1\nFOO2\n",
                message, stackTrace(t));
		println(msg);
	}
	
	/**
	 * This method prints out the string passed in, by using
	 * {@link System#out#print(String)}. Additionally, it
	 * appends the string passed in to the {@link Utilities#buffer}.
	 * 
	 *
	 * @param string The {@link String} to display to the user.
	 * @see System#out#print(String)
	 */
	public static void print(String string) {
		// Nothing in this class clears buffer, so it keeps everything printed through print and
		// println.
		System.out.print(string);
		buffer.append(string);
	}
	
	/**
	 * This method prints out the message of the {@link Throwable} passed in, 
	 * followed by the throwable's stack trace with a new line.
	 *
	 * @param t The Throwable to display.
	 * @see Utilities#print(String)
	 */
	public static void print(Throwable t) {
		println(t.getMessage());
		println(stackTrace(t));
	}
	
	/**
	 * Displays the string passed in followed by a new line.
	 * This is done by printing the string, as per {@link Utilities#print(String)},
	 * and then printing a new line.
	 *
	 * @param string The string to display.
	 * @see Utilities#print(String)
	 */
	public static void println(String string) {
		// buffer always gets '\n', while System.out.println uses the platform line separator.
		System.out.println(string);
		buffer.append(string);
		buffer.append('\n');
	}

	/**
	 * This method takes a standard Java {@link InputStream}. The method
	 * creates a new {@link InputStreamReader} from this stream. An internal
	 * wrapped character array, which is of length 16*1024, is created. The
	 * {@link StringBuilder} is then repeatedly used to append the read 
	 * characters from this stream. Once the contents of the
	 * stream have been read, the contents of the underlying
	 * {@link StringBuilder} are returned.
	 *
	 * @param inStream An {@link InputStream} to convert into a string.
	 * @throws Any exception that occurs during the use of the given
	 * {@link InputStream}.
	 * @throws Exception
	 */
	public static String read(InputStream inStream) throws Exception{
		// The reader decodes with the platform default charset. The stream is not closed here.
		InputStreamReader inReader = new InputStreamReader(inStream);
		StringBuilder buffer = new StringBuilder();
		char[] chars = new char[1024 * 16];
		int charLen = 0;
		// The loop runs until read returns -1 at end of stream.
		while ( charLen >= 0 ) {
			charLen = inReader.read(chars, 0, 1024 * 16);
			if ( charLen > 0 ) {
				buffer.append(chars, 0, charLen);
			}
		}
		return buffer.toString();
	}
	
	/**
	 * This method takes a standard Java {@link InputStream}. The method
	 * creates a new {@link StringBuilder} and an internal wrapped 
	 * byte array of length 16*1024. The stream is read in chunks of up to
	 * 16*1024 bytes until its end. Each byte read is converted with
	 * {@link Integer#toHexString(int)}; if that representation is only
	 * 1 character long, the character 0 is put in front of it. After all of
	 * the values have been read from the stream, the string version of the buffer 
	 * is returned.
	 *
	 * @param inStream An {@link InputStream} to convert into a hex string.
	 * @throws Any exception that might occur during the use of the given
	 * {@link InputStream}.
	 * @return The hex representation of the given stream.
	 * @throws Exception
	 * @see Integer#toHexString(int)
	 */
	public static String readAsHexString(InputStream inStream) throws Exception {
		StringBuilder buffer = new StringBuilder();
		byte[] bytes = new byte[1024 * 16];
		int charLen = 1;
		while ( charLen >= 0 ) {
			// At end of stream read returns -1, so the for loop does nothing and the while loop
			// ends.
			charLen = inStream.read(bytes, 0, 1024 * 16);
			for ( int i = 0; i < charLen; i++ ) {
				// Masking turns a signed byte into 0 to 255. toHexString gives lowercase digits,
				// so -1 becomes "ff" and 10 becomes "0a" after padding.
				String hex = Integer.toHexString(bytes[i] & 0xff);
				if ( hex.length() == 1 ) {
					// Make sure there are two digits per byte...
					buffer.append("0");
				}
				buffer.append(hex);
			}
		}
		return buffer.toString();
	}
	
	/**
	 * This method takes a standard Java {@link InputStream}. The method
	 * reads the stream in chunks of up to 16*1024 bytes into a growing
	 * byte array, which starts at 160*1024 bytes and is doubled in length
	 * whenever the next chunk would not fit. Once the end of the stream is
	 * reached, an array of exactly the bytes read is returned.
	 *
	 * @param inStream An {@link InputStream} to convert into an array of bytes.
	 * @throws Any exception that might occur during the use of the given
	 * {@link InputStream}.
	 * @throws Exception
	 */
	public static byte[] readBytes(InputStream inStream) throws Exception {
		int DEFAULT_LEN = 1024 * 160;
		int currLen = DEFAULT_LEN;
		byte[] bigBuffer = new byte[currLen];
		int bytesRead = 0;
		byte[] readBytes = new byte[1024 * 16];
		int readLen = 0;
		while ( readLen >= 0 ) {
			readLen = inStream.read(readBytes, 0, 1024 * 16);
			if ( readLen > 0 ) {
				// One doubling is always enough. A chunk is at most 16 KB and the buffer starts at
				// 160 KB, so the doubled buffer holds any chunk.
				if ( bytesRead + readLen > currLen ) {
					// We need to expand the buffer before we can read all the bytes the stream says it has...
					int newLen = currLen * 2;
					byte[] newBuffer = new byte[newLen];
					// Copy over the old buffer
					for ( int i = 0; i < bytesRead; i++ ) {
						newBuffer[i] = bigBuffer[i];
					}
					bigBuffer = newBuffer;
					currLen = newLen;
				}
				for ( int i = 0; i < readLen; i++ ) {
					bigBuffer[bytesRead+i] = readBytes[i];
				}
				bytesRead += readLen; 
			}
		}
		
		// Copy off the exactly correct length buffer
		byte[] retBuffer = new byte[bytesRead];
		// The result is trimmed to exactly bytesRead bytes, so an empty stream gives a zero-length
		// array. The stream is not closed here.
		for ( int i = 0; i < retBuffer.length; i++ ) {
			retBuffer[i] = bigBuffer[i];
		}
		
		return retBuffer;
	}
	
	/**
	 * This method simply prints out the time elapsed between two
	 * given times, in milliseconds.
	 * Also, this method prints out the chunk of the code that is
	 * being timed.
	 *
	 * @param chunk Description of the code being timed.
	 * @param start Start time in milliseconds.
	 * @param end End time in milliseconds.
	 */
	public static void reportTime(String chunk, long start, long end) {
		try {
			// For example, start 1000 and end 1250 print "250 ms for" followed by chunk.
			println("Timing Information:\n\t" + (end - start) + " ms for " + chunk);
		} catch (Throwable t) {
			// Any failure while printing is dropped, so timing never interrupts the caller.
			// ThreadDeath is the only exception that is rethrown.
			check(t);
			// Nothing to do. If this throwable isn't a ThreadDeath, just ignore it.
		}
	}
	
	/**
	 * This method takes an {@link InputStream} and closes it.
	 * However, if the stream is <code>null</code>, then no
	 * stream work will be done. To close the stream, this method
	 * simply calls {@link InputStream#close()}.
	 *
	 * @param inStream {@link InputStream} to be closed. Can be
	 * null.
	 * @see InputStream#close()
	 */
	public static void safeClose(InputStream inStream) {
		// A failure to close is logged as an ignored exception and is not thrown.
		if ( inStream != null ) {
			try {
				inStream.close();
			} catch (Throwable t) {
				checkIgnore(t);
			}
		}
	}
	
	/**
	 * This method takes a <code>long</code> and sleeps for that much
	 * time. The distinction between this method and {@link Utilities#sleep(long)}
	 * is the exception issue. <code>sleep</code> throws an exception. When that
	 * exception is thrown, the sleep is done. Instead of
	 * handling that exception in a case where sleeping is done con-cur-rent-ly 
	 * with another process, this method just tries to suppress the exception. 
	 * The act of suppressing the exception that <code>safeSleep</code> does
	 * is simple: nothing is done.
	 *
	 * @param millis How much time to sleep for.
	 * @see Utilities#sleep(long)
	 */
	public static void safeSleep(long millis) {
		try {
			// Thread.sleep clears the interrupt status when it throws, so this call returns early
			// with the status cleared.
			sleep(millis);
		} catch (InterruptedException e) {
		}
	}
	
	/**
	 * This method takes a <code>String</code> and returns the
	 * url encoding of that <code>String</code>. It does this by
	 * calling {@link Utilities#urlEncode(String)} within a try
	 * catch block. If the call gets an error, the string passed
	 * in is returned.
	 *
	 * @param string The String to perform url encoding on.
	 * @return URL encoded string. <code>String</code> returned
	 * if a problem is thrown.
	 * @see Utilities#urlEncode(String)
	 */
	public static String safeUrlEncode(String string) {
		try {
			// Spaces become "+" and reserved characters are percent-encoded, so "a b&c" gives
			// "a+b%26c".
			return urlEncode(string);
		} catch (Throwable t) {
			check(t);
			// On any failure other than ThreadDeath, the input is returned unencoded.
			return string;
		}
	}
	
	/**
	 * This method takes a {@link String} and splits it
	 * into a list of strings. This is done using a standard
	 * method, {@link String#indexOf(String)}, to find the beginning
	 * of the split point. Each of these split points is placed into 
	 * the return list of strings. This strings are returned in the
	 * same order in which they appear in the {@link String}.
	 *
	 * @param string String to be split into smaller Strings.
	 * @param chunkDelim Delimiter for each split String.
	 * @see Utilities#sort(Collection)
	 */
	public static List<String> simpleSplit(String string, String chunkDelim) {
		List<String> result = new ArrayList<String>();
		int currPos = 0;
		// With ",", "a,,b" gives ["a", "", "b"] and "a," gives ["a", ""]. A string without the
		// delimiter gives a one-element list.
		int idx = string.indexOf(chunkDelim);
		while ( idx >= 0 ) {
			result.add(string.substring(currPos, idx));
			currPos = idx + chunkDelim.length();
			idx = string.indexOf(chunkDelim, currPos);
		}
		// The piece after the last delimiter is always added, so the list is never empty.
		result.add(string.substring(currPos));
		return result;
	}
	
	/**
	 * This method takes a <code>long</code> and sleeps for that much
	 * time. The distinction between this method and {@link Utilities#safeSleep(long)}
	 * is the exception issue. This method is throwing an exception. When that
	 * exception is thrown, the sleep is done. The act of handling the exception 
	 * in this method is simple: the throwable is thrown. Though safe sleep is 
	 * a safer option, this method is sometimes needed.
	 *
	 * @param millis How much time to sleep for.
	 * @see Utilities#safeSleep(long)
	 */
	public static void sleep(long millis) throws InterruptedException {
		// Zero or negative values return at once. Thread.sleep would throw
		// IllegalArgumentException for a negative value.
		if ( millis > 0 ) {
			Thread.sleep(millis);
		}
	}
	
	/**
	 * This method takes a {@link Collection} and sorts it
	 * into a {@link List}. This is done using Java's 
	 * {@link ArrayList} and {@link Collections#sort(List)}.
	 *
	 * @param coll Collection to be sorted.
	 * @return A list of the contents of the passed in {@link Collection}
	 * in the sorted order. 
	 * @see Utilities#simpleSplit(String, String)
	 */
	public static <T extends Comparable> List<T> sort(Collection<T> coll) {
		// The sort works on a copy and leaves the given collection untouched. It uses natural
		// ordering, so a null element or mixed element types throw during the sort.
		ArrayList<T> ret = new ArrayList<T>(coll);
		Collections.sort(ret);
		return ret;
	}
	
	/**
	 * This method takes a throwable. Then it calls a 
	 * method to swallow that throwable. The swallowing is 
	 * done by calling the {@link 
	 * Utilities#swallow(String, Throwable)} method. 
	 *
	 * @param t Throwable to swallow.
	 */
	public static void swallow(Throwable t) {
		swallow(t.getMessage(), t);	
	}
	
	/**
	 * This method takes a {@link String} and swallows the throwable.
	 * The swallowing is done by printing out a warning that the throwable
	 * has been swallowed, with the throwable's stack trace and the passed
	 * in message. This method will be suppressing a bad scenario.
	 *
	 * @param message The message to display for why throwable is being swallowed.
	 * @param t Throwable to swallow.
	 * @see Constants#fillIn(String, String...)
	 */
	public static void swallow(String message, Throwable t) {
		// This produces the same output as ignore apart from the wording, and it is also added to
		// buffer.
		String msg = Constants.fillIn(
				"Warning: \nSwallowed Exception: FOO1\nFOO2\n",
                message, stackTrace(t));
		println(msg);		
	}
	
	/**
	 * This method takes a throwable and turns it into
	 * a string. The creation of the string is done
	 * by using a standard Java method, {@link Throwable#printStackTrace()}.
	 *
	 * @param t The Throwable to display.
	 * @return {@link String} representation of a given Throwable.
	 */
	public static String stackTrace(Throwable t) {
		// 16 * 1024 is only the starting capacity; longer traces still fit.
		StringWriter writer = new StringWriter(16 * 1024);
		PrintWriter pnt = new PrintWriter(writer);
		t.printStackTrace(pnt);
		return writer.toString();
	}
	
	/**
	 * This method URL encodes the given string using the
	 * UTF-8 character encoding.
	 *
	 * @param input A string to pass an input string to the 
	 * URLEncoder.
	 * @return The string representation of the encoded 
	 * input passed in.
	 * @throws Throwables such as illegal values for encoding
	 * methods and IOExceptions that may be thrown.
	 * @throws Exception
	 * @see URLEncoder#encode(String, String)
	 */
	public static String urlEncode(String input) throws Exception {
		// Charset names are case-insensitive, so "utf-8" selects UTF-8. A null input throws
		// NullPointerException.
		return URLEncoder.encode(input, "utf-8");
	}
	
	/**
	 * This method takes a title and a message to create a 
	 * warning to the user with a client specific message. This
	 * is done by calling a method that creates a message dialog,
	 * with a <code>null</code> component passed in.
	 *
	 * @param title A title for the warning dialog.
	 * @param message An object to present to the user.
	 * @see Utilities#warn(Component, String, String)
	 */
	public static void warn(String title, String message) {
		warn(null, title, message);
	}
	
	/**
	 * This method takes a title and a message to create a 
	 * warning to the user with a client specific message. 
	 * This is done by creating a standard Java message dialog.
	 * The type of message created is a warning message.
	 *
	 * @param comp The parent component for the dialog.
	 * @param title A title for the warning dialog.
	 * @param message An object to present to the user.
	 */
	public static void warn(Component comp, String title, String message) {
		// The call blocks until the user closes the dialog.
		JOptionPane.showMessageDialog(comp, message,
				title, JOptionPane.WARNING_MESSAGE);
	}
	
	/**
	 * Creates a standard date format that uses GMT to parse and
	 * display dates. Java's SimpleDataFormart output example is:
	 * <code>"Wed Oct 11 00:34:39 GMT+00:00 2006"</code>.
	 */
	public static DateFormat STANDARD_DATE_FORMAT;	
}
