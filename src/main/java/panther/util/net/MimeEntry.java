/*
 * Represents one part of a multipart/form-data body: its form field name, an optional filename and
 * content type, and its content as bytes plus, for text types, a UTF-8 decoded string. setContent
 * and setTextContent keep the two forms in step, and isText treats a missing content type as text.
 * write emits a CRLF, the Content-Disposition and optional Content-Type headers, a blank line, the
 * bytes and a trailing CRLF, and parse reads that layout back from the bytes between two
 * boundaries.
 */
package panther.util.net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import panther.util.general.ByteArrayUtils;
import panther.util.general.IOUtils;

public class MimeEntry {

      //--------------------
      // Variables
      //--------------------

        protected
        int
        entryNumber;

        protected
        String
        name;

        protected
        String
        contentType;

        protected
        String
        filename;

        /**
         * Set by setContent, setTextContent or parse; toString and write read it, so it must be
         * set before they run.
         */
        protected
        byte[]
        rawContent;

        /**
         * Null for non-text entries; otherwise decoded from rawContent through convert.
         */
        protected
        String
        textContent;

      //--------------------
      // Constructor
      //--------------------

	public
	MimeEntry
	(
	  int	_entryNumber
	)
	{
          entryNumber =_entryNumber;
	}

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
          _out.println("MimeEntry " + name);
          _out.println("\tcontentType = " + contentType);
          _out.println("\tfilename = " + filename);
          _out.println("\trawContent.length = " + rawContent.length);
          if (isText()) {
            _out.println("\ttextContent.length() = " + textContent.length());
          }
        }

      //--------------------
      // Accessors
      //--------------------

        public
        int
        getEntryNumber() {
          return entryNumber;
        }

        public
        void
        setEntryNumber(int _entryNumber) {
          entryNumber =_entryNumber;
        }

        public
        String
        getName() {
          return name;
        }

        public
        void
        setName(String _name) {
          name =_name;
        }

        public
        String
        getContentType() {
          return contentType;
        }

        public
        void
        setContentType(String _contentType) {
          contentType =_contentType;
        }

        public
        String
        getFilename() {
          return filename;
        }

        public
        void
        setFilename(String _filename) {
          filename =_filename;
        }

        public
        byte[]
        getRawContent() {
          return rawContent;
        }

        public
        String
        getTextContent() {
          return textContent;
        }

        public
        void
        setTextContent(String _textContent)
          throws Exception
        {
          // Text is refused once a non-text type is set, so the content type has to allow text
          // first.
          if (!isText()) {
            throw new Error("MimeEntry contentType [" + contentType + "] not consistent with text");
          }

          textContent =_textContent;
          // The bytes are regenerated from the string so the two forms agree after this call.
          rawContent =convertToBytes(textContent);
        }

        public
        void
        setContent(String _contentType, byte[] _rawContent)
          throws Exception
        {
          contentType =_contentType;
          // The array is stored as given, so later changes to it by the caller show up in
          // rawContent.
          rawContent =_rawContent;
          if (isText()) {
            textContent =convert(contentType, rawContent);
          }
          else {
            textContent =null;
          }
        }

      //--------------------
      // Accessors
      //--------------------

        public
        boolean
        isText() {
          // A null type counts as text, so a part without a Content-Type header is decoded as
          // UTF-8.
          return ((contentType == null) || (contentType.startsWith("text")));
        }

        // Override this to support more text formats.
        protected
        String
        convert(String _contentType, byte[] _rawContent)
          throws Exception
        {
          return new String(_rawContent, "utf-8");
        }

        // Override this to support more text formats.
        protected
        byte[]
        convertToBytes(String _textContent)
          throws Exception
        {
          return _textContent.getBytes("utf-8");
        }

      //--------------------
      // Parsing
      //--------------------

        public
        void
        write(OutputStream _out)
          throws Exception
        {
          // An entry is written as:
          //   (<CRLF>Header: value)*
          //   <CRLF><CRLF>
          //   raw content
          //   <CRLF>

	  _out.write(MimeContent.END);

          writeContentDisposition(_out);
          // The Content-Type header is written only when a type is set; parse then leaves the type
          // null, which isText treats as text.
          if (contentType != null) {
	    _out.write(MimeContent.END);
            writeContentType(_out);
          }

	  _out.write(MimeContent.END_END);
          _out.write(rawContent);
          _out.write(MimeContent.END);
        }

        protected
        void
        writeContentDisposition(OutputStream _out)
          throws Exception
        {
          // The name and filename are placed between double quotes as they stand, with no
          // escaping.
          String contentDisposition ="Content-Disposition: form-data; name=\"" + name + "\"";
          if (filename != null) {
            contentDisposition +="; filename=\"" + filename + "\"";
          }
          _out.write(contentDisposition.getBytes("utf-8"));
        }

        protected
        void
        writeContentType(OutputStream _out)
          throws Exception
        {
          _out.write(("Content-Type: " + contentType).getBytes("utf-8"));
        }

        public
        void
        parse(InputStream _in)
          throws Exception
        {
          //--------------------
          // Break out the two parts
          //--------------------

	  byte[] section =IOUtils.readBytes(_in);
	  // Each piece from MimeContent.parse begins with the CRLF after one boundary and ends with
	  // the CRLF before the next, so both are stripped.
	  section =ByteArrayUtils.removeStart(section, MimeContent.END);
	  section =ByteArrayUtils.removeEnd(section, MimeContent.END);

          // The first blank line splits headers from content: for "H1\r\nH2\r\n\r\nabc", splitAt
          // is 6, the headers are "H1\r\nH2" and rawContent is "abc"; later CRLFCRLF sequences
          // stay in the content.
          int splitAt =ByteArrayUtils.indexOf(section, MimeContent.END_END);
    
          byte[] headers =ByteArrayUtils.copyOfRange(section, 0, splitAt);
          rawContent =ByteArrayUtils.subarray(section, splitAt + MimeContent.END_END.length, section.length);

          List lines =ByteArrayUtils.split(headers, MimeContent.END);
          for (ByteArrayInputStream bais : (List<ByteArrayInputStream>) lines) {
            // Each split piece is a ByteArrayInputStream whose available() is its full length, so
            // one read takes the whole line.
            byte[] line =new byte[bais.available()];
            bais.read(line, 0, bais.available());
            parseHeader(new String(line, "utf-8"));
          }

          // The content type is known only after all headers are parsed, so decoding happens last.
          if (isText()) {
            textContent =convert(contentType, rawContent);
          }
        }

        protected
        void
        parseHeader(String _text)
          throws Exception
        {
          String COLONSPACE =": ";
          int at =_text.indexOf(COLONSPACE);
          String key =_text.substring(0, at);
          String value =_text.substring(at + COLONSPACE.length());
          if (key.equals("Content-Disposition")) {
            // The leading space keeps this from matching inside filename="; for form-data;
            // name="f"; filename="a.txt", name becomes f and filename becomes a.txt.
            String NAME =" name=\"";
            int start =value.indexOf(NAME);
            int end =value.indexOf("\"", start + NAME.length());
            name =value.substring(start + NAME.length(), end);

            String FILENAME ="filename=\"";
            start =value.indexOf(FILENAME);
            if (start >= 0) {
              end =value.indexOf("\"", start + FILENAME.length());
              filename =value.substring(start + FILENAME.length(), end);
            }
          }
          else if (key.equals("Content-Type")) {
            // Only the type is stored here; other headers are ignored.
            setContentType(value);
          }
        }

}
