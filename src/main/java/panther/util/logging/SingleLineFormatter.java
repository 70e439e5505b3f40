/*
 * Formats a log record as a single "timestamp:level:message" line ending with the platform line
 * separator, then appends the stack trace of any attached throwable.
 */
package panther.util.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class SingleLineFormatter extends Formatter {

      //--------------------
      // Class Constants
      //--------------------

	private static final
	DateFormat
	df =new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");

        private static String LINE_SEP =System.getProperty("line.separator");

      //--------------------
      // Operations
      //--------------------

        @Override
	public
	String
	format(LogRecord record)
	{
	  StringBuffer sb =new StringBuffer();
	  Date ms =new Date(record.getMillis());
          // SimpleDateFormat keeps mutable state, so the shared static instance is locked while it
          // formats.
          synchronized(df) {
	    String dateStr =df.format(ms);
	    sb.append(dateStr);
          }
	  sb.append(':');
	  sb.append(record.getLevel().getLocalizedName()).append(':');
	  // formatMessage fills in the record's parameters and applies localization.
	  sb.append(formatMessage(record));
	  sb.append(LINE_SEP);
          if (record.getThrown() != null) {
             try {
                StringWriter sw =new StringWriter();
                PrintWriter pw =new PrintWriter(sw);
                // A failure while printing the trace is ignored, so the formatted line is still
                // returned.
                record.getThrown().printStackTrace(pw);
                pw.close();
                sb.append(sw.toString());
             } catch (Exception ex) {
             }
          }
	  return sb.toString();
	}

}
