/*
 * Holds the parts of a multipart/form-data body as an ordered list of MimeEntry objects and
 * converts between that list and raw bytes. parse buffers the whole stream, checks for and strips
 * the leading "--boundary" and trailing "--boundary--CRLF" markers, splits the rest on
 * "--boundary", and lets each MimeEntry parse its own headers and content. write emits the entries
 * between boundary markers. parseMimeContent takes the boundary from a Content-Type header, while
 * generateSeparator and getContentType build one for sending. Entries are numbered from 1 in list
 * order.
 */
package panther.util.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import panther.util.general.ByteArrayUtils;
import panther.util.general.ErrorUtils;
import panther.util.general.IOUtils;

public class MimeContent {

      //--------------------
      // Variables
      //--------------------

        protected
        List<MimeEntry>
        entries =new ArrayList<MimeEntry>();

      //--------------------
      // Output
      //--------------------

        public
        String
        toString() {
          StringWriter sw =new StringWriter();
          PrintWriter pw =new PrintWriter(sw);
          toString(pw);
          pw.flush();
          return sw.toString();
        }

        public
        void
        toString(PrintWriter _out) {
          _out.println("MimeContent with " + entries.size() + " entries");
          for (MimeEntry entry : entries) {
            _out.println("---------------------------------------------");
            entry.toString(_out);
          }
          _out.println("---------------------------------------------");
        }

      //--------------------
      // Accessors
      //--------------------

        public
        List<MimeEntry>
        getEntries() {
          // Returns the live list, so entries added through it skip the numbering that addEntry
          // does.
          return entries;
        }

        public
        MimeEntry
        getEntry(String _name) {
          for (MimeEntry entry : entries) {
            // When names repeat, the first match wins; null is returned when none match.
            if (entry.getName().equals(_name)) {
              return entry;
            }
          }
          return null;
        }

      //--------------------
      // Modifiers
      //--------------------

        public
        void
        addEntry(MimeEntry _entry) {
          // The number is the entry's 1-based position at the time it is added.
          _entry.setEntryNumber(entries.size() + 1);
          entries.add(_entry);
        }

      //--------------------
      // Parsing
      //--------------------

	public static byte[] END         ={13, 10};               // "\r\n"
        public static byte[] END_END     ={13, 10, 13, 10};       // "\r\n\r\n"
	public static byte[] INTRO       ={45, 45};               // "--"

        public
        void
        write(byte[] _separator, OutputStream _out)
          throws Exception
        {
          byte[] startSeparator       =ByteArrayUtils.combine(INTRO, _separator);
          byte[] intermediateSeparator=ByteArrayUtils.combine(INTRO, _separator);
          // Only "--" plus CRLF is needed here because the loop already wrote "--boundary" after
          // the last entry; together they form the closing "--boundary--\r\n" that parse expects.
          byte[] endSeparator         =ByteArrayUtils.combine(INTRO, END);

          _out.write(startSeparator);
          for (MimeEntry entry : entries) {
            entry.write(_out);
          _out.write(intermediateSeparator);
          }
          _out.write(endSeparator);
        }

        public
        void
        parse(byte[] _separator, InputStream _in)
          throws Exception
        {
          ByteArrayOutputStream out =new ByteArrayOutputStream();
          IOUtils.copy(_in, out);
          // The whole body is buffered in memory before any checks are made.
          byte[] all =out.toByteArray();

          byte[] startSeparator       =ByteArrayUtils.combine(INTRO, _separator);
          byte[] intermediateSeparator=ByteArrayUtils.combine(INTRO, _separator);
          // With boundary "abc", the body must begin with "--abc" and end with "--abc--\r\n"; once
          // both are stripped, the middle is split on each "--abc", giving one piece per entry.
          byte[] endSeparator         =ByteArrayUtils.combine(INTRO, _separator, INTRO, END);
          if (!ByteArrayUtils.startsWith(all, startSeparator)) {
            // Format failures are raised as Error, which a catch of Exception does not intercept.
            throw new Error(getMimeContentBeginErrorMessage(all, startSeparator));
          }
          if (!ByteArrayUtils.endsWith(all, endSeparator)) {
            throw new Error(getMimeContentEndErrorMessage(all, endSeparator));
          }
          all =ByteArrayUtils.removeStart(all, startSeparator);
          all =ByteArrayUtils.removeEnd(all, endSeparator);

          List parts =ByteArrayUtils.split(all, intermediateSeparator);
          // Replaces any earlier entries, so numbering restarts at 1.
          entries =new ArrayList<MimeEntry>();
          for (ByteArrayInputStream i : (List<ByteArrayInputStream>) parts) {
            MimeEntry entry =new MimeEntry(entries.size() + 1);
            entry.parse(i);
            entries.add(entry);
          }
        }

        public static
        String
        getContentType(byte[] _separator)
          throws Exception
        {
          // The separator bytes are decoded as UTF-8; generated separators are plain ASCII.
          return "multipart/form-data; boundary=" + (new String(_separator, "utf-8"));
        }

        public static
        byte[]
        generateSeparator() {
          Random r =new Random();
          // 54 bytes: 27 dashes followed by 27 random decimal digits.
          byte[] bytes =new byte[6 * 9];
          for (int ii =0; ii < 3 * 9; ii++) {
            bytes[ii] ='-';
          }
          for (int ii =3 * 9; ii < 6 * 9; ii++) {
            bytes[ii] =(byte) ('0' + r.nextInt(10));
          }
          return bytes;
        }

        public static
        MimeContent
        parseMimeContent(String _contentType, InputStream _in)
          throws Exception
        {
          String CONTENT_TYPE_PREFIX ="multipart/form-data; boundary=";
          // The prefix must match exactly, including the single space after the semicolon.
          int at =_contentType.indexOf(CONTENT_TYPE_PREFIX);
          if (at < 0) {
            throw new Error("Bad content type: [" + _contentType + "]");
          }
          // For "multipart/form-data; boundary=xyz", the separator is everything after the prefix,
          // here "xyz".
          String separatorString =_contentType.substring(at + CONTENT_TYPE_PREFIX.length());

          MimeContent mimeContent =new MimeContent();
          mimeContent.parse(separatorString.getBytes("utf-8"), _in);
          return mimeContent;
        }

      //--------------------
      // Utilities
      //--------------------

        protected
        String
        getMimeContentBeginErrorMessage(byte[] _all, byte[] _start) {
          try {
            StringBuilder sb =new StringBuilder("MIME content doesn't begin with the appropriate delimiter.\n");

            if (_start == null) {
              sb.append("\tBegin Marker is NULL\n");
            }
            else {
              sb.append("\tBegin Marker Bytes Size = ");
              sb.append(_start.length);
              sb.append("\n");

              if (_start.length > 0) {
                sb.append("\tBegin Marker = [");
                sb.append(new String(_start, "utf-8"));
                sb.append("]\n");
              }
            }

            if (_all == null) {
              sb.append("\tRaw Data is NULL\n");
            }
            else {
              sb.append("\tRaw Data Bytes Size = ");
              sb.append(_all.length);
              sb.append("\n");

              if (_all.length > 0) {
                String allString =new String(_all, "utf-8");
                // Shows at most the first 120 characters of the decoded data.
                int SZ =Math.min(120, allString.length());
                sb.append("\tRaw Data Begin = [");
                sb.append(allString.substring(0, SZ));
                sb.append("]\n");
              }
            }

            return sb.toString();
          }
          catch (Throwable t) {
            // Any failure while building the details falls back to the bare message after the
            // throwable is passed to ErrorUtils.checkSwallow.
            ErrorUtils.checkSwallow(t);
	    return "MIME content doesn't begin with the appropriate delimiter.\n";
          }
        }

        protected
        String
        getMimeContentEndErrorMessage(byte[] _all, byte[] _start) {
          try {
            StringBuilder sb =new StringBuilder("MIME content doesn't end with the appropriate delimiter.\n");

            if (_start == null) {
              sb.append("\tEnd Marker is NULL\n");
            }
            else {
              sb.append("\tEnd Marker Bytes Size = ");
              sb.append(_start.length);
              sb.append("\n");

              if (_start.length > 0) {
                sb.append("\tEnd Marker = [");
                sb.append(new String(_start, "utf-8"));
                sb.append("]\n");
              }
            }

            if (_all == null) {
              sb.append("\tRaw Data is NULL\n");
            }
            else {
              sb.append("\tRaw Data Bytes Size = ");
              sb.append(_all.length);
              sb.append("\n");

              if (_all.length > 0) {
                String allString =new String(_all, "utf-8");
	        int start =allString.length();
	        int length =Math.min(120, start);
                sb.append("\tRaw Data End = [");
                // For a 500-character decoding, length is 120 and the substring starts at 380, so
                // the last 120 characters are shown.
                sb.append(allString.substring(start - length));
                sb.append("]\n");
              }
            }

            return sb.toString();
          }
          catch (Throwable t) {
            ErrorUtils.checkSwallow(t);
	    return "MIME content doesn't end with the appropriate delimiter.\n";
          }
        }
}
