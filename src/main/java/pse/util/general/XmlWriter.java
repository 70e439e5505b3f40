/*
 * Writes indented XML text to a Writer, tracking open elements and indentation in two parallel
 * stacks. An element is opened in three phases: startElement pushes the tag name and prints the
 * indented "<tag"; addAttribute calls then write into that open tag; stopElement ends the tag and
 * pushes one more indentation level. closeElement pops both stacks and prints the matching end
 * tag, so calls must nest the way the document does. Text, CDATA and attribute values pass through
 * the static escape routines, which also rewrite control characters. Dates use one shared format
 * that is created lazily and copied for each call.
 */
package pse.util.general;

import java.io.PrintWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Simple interface for writing XML files.
 */
public class XmlWriter {
    /**
     * Wraps the constructor's Writer; every piece of output, including attributes written mid-tag,
     * goes through it in call order.
     */
    protected PrintWriter printWriter;
    
    /**
     * Cumulative indentation strings, one entry per nesting level; the bottom entry is the
     * constructor's prefix and the top is what addPrefix prints. With prefix "" and
     * additionalPrefix "  ", the third entry is four spaces.
     */
    protected List<String> prefixStack;
    
    protected String additionalPrefix;
    
    /**
     * Names of elements whose start tag has been written but not yet closed; the last entry is the
     * name closeElement writes.
     */
    protected List<String> elementStack;
    
    protected static DateFormat DEFAULT_DATE_FORMAT;
 
    @SuppressWarnings("boxing")
    public XmlWriter(Writer writer, String prefix, String additionalPrefix) {
        this.printWriter = new PrintWriter(writer);
        
        prefixStack = new ArrayList<String>();
        prefixStack.add(prefix);
        
        this.elementStack = new ArrayList<String>();
        
        this.additionalPrefix = additionalPrefix;
    }

    public void addAttribute(String name, boolean booleanValue) {
        this.addAttribute(name, String.valueOf(booleanValue));
    }
    
    /**
     * Boxed numbers and other objects arrive here; a null Object becomes the text "null", which is
     * why addNullableAttribute filters null first.
     */
    public void addAttribute(String name, Object value) {
        this.addAttribute(name, String.valueOf(value));
    }
    
    /**
     * The value is escaped, so quotes, '<', '&' and control characters become entities or caret
     * forms inside the double-quoted value; the name is printed as given. This must be called
     * between startElement and stopElement, because it prints straight into the open tag.
     */
    public void addAttribute(String name, String value) {
        this.printWriter.print(" " + name + "=\"" + escape(value) + "\"");
    }
    
    /**
     * The section markers sit on their own indented lines, but the content line gets no prefix, so
     * the text keeps its own layout. For input "a]]>b" the content line is "a]]]]><![CDATA[>b":
     * the first section ends after "a]]" and a new one starts with ">b".
     */
    public void addCData(String cDataText) {
        this.addPrefix();
        this.printWriter.println("<![CDATA[");
        
        // Only print out stuff inside CDATA if we got something
        cDataText = cDataText == null ? "" : cDataText.trim();
        
        // Control characters are rewritten inside CDATA, and an end marker "]]>" in the text is
        // split over two sections; "<", "&" and quotes pass through unchanged.
        this.printWriter.println(escapeCData(cDataText).replace("]]>", "]]]]><![CDATA[>"));
        this.addPrefix();
        this.printWriter.println("]]>");
    }   

    public void addCDataElement(String tagName, String cDataText) {
        this.openElement(tagName);
        this.addCData(cDataText);
        this.closeElement();        
    }
    
    @SuppressWarnings("boxing")
    public void addDateAttribute(String name, Date date) {
        // Any failure while getting or using the format is rethrown as an Error that carries the
        // date's text.
        try {
            this.addAttribute(name, XmlWriter.getDefaultDateFormat().format(date));
        } catch (Exception e) {
            throw new Error("Unable to format date attribute " + date, e);
        }
    }
    
    /**
     * Printed without indentation and without escaping the identifier.
     */
    public void addDocumentTypeDeclaration(String rootTag, String systemIdentifier) {
        this.printWriter.println("<!DOCTYPE " + rootTag + " SYSTEM \"" + systemIdentifier + "\">");
    }
    
    public void addElement(String tagName) {
        this.addPrefix();
        this.printWriter.println("<" + tagName + " />");
    }
    
    public void addElement(String tagName, Object...nameAndValues) {
        // No need to call this.openElement() because it quickly closes the element
        this.addPrefix();
        this.printWriter.print("<" + tagName);
        
        // Arguments alternate name, value. An odd count makes nameAndValues[i + 1] throw
        // ArrayIndexOutOfBoundsException after part of the tag has already been written. Nothing
        // is pushed on the element stack, so no closeElement must follow.
        for (int i = 0; i < nameAndValues.length; i += 2) {
            this.addAttribute(String.valueOf(nameAndValues[i]), nameAndValues[i + 1]);
        }
        
        this.printWriter.println(" />");
    }
    
    public void addNullableAttribute(String name, Object value) {
        if (value != null) {
            this.addAttribute(name, value);
        }
    }
    
    public void addOmittableAttribute(String name, boolean value, boolean omitValue) {
        if (value != omitValue) {
            this.addAttribute(name, value);
        }
    }

    /**
     * The value is boxed to Integer and goes through the Object overload, which is why boxing
     * warnings are suppressed.
     */
    @SuppressWarnings("boxing")
    public void addOmittableAttribute(String name, int value, int omitValue) {
        if (value != omitValue) {
            this.addAttribute(name, value);
        }
    }
    
    @SuppressWarnings("boxing")
    public void addOmittableAttribute(String name, long value, long omitValue) {
        if (value != omitValue) {
            this.addAttribute(name, value);
        }
    }
    
    public void addOmittableAttribute(String name, String value, String omitValue) {
        // The comparison handles null: two nulls omit the attribute. A null value with a non-null
        // omitValue goes to the String overload, where escape turns null into "", giving name="".
        if (value == null ? omitValue != null : !value.equals(omitValue)) {
            this.addAttribute(name, value);
        }
    }
    
    public void addOmittableTextElement(String name, long value, long omitValue) {
        if (value != omitValue) {
            this.addTextElement(name, String.valueOf(value));
        }
    }
    
    public void addOmittableYesNoAttribute(String name, boolean value, boolean omitValue)
    {
        if (value != omitValue) {
            this.addYesNoAttribute(name, value);
        }
    }
    
    public void addOptionalCDataElement(String name, String value) {
        // Don't add these element if the string is null/empty/whitespace
        if ((value != null) && (value.trim().length() > 0)) {
            this.addCDataElement(name, value);
        }
    }
    
    public void addOptionalDateAttribute(String name, Date value) {
        // Don't add this attribute if the date is null
        if (value != null) {
            this.addDateAttribute(name, value);
        }
    }
    
    public void addOptionalTextElement(String name, String value) {
        // Don't add these element if the string is null/empty/whitespace
        if ((value != null) && (value.trim().length() > 0)) {
            this.addTextElement(name, value);
        }
    }
    
    public void addText(String text) {
        // Only print out stuff inside a tag if we got something
        text = text == null ? "" : text.trim();
        
        // make sure every line has the correct indentation
        text = text.replaceAll("\n", "\n" + this.getCurrentPrefix());
        
        // Continuation lines already carry the prefix from the replacement above, so only the
        // first line needs addPrefix. Escaping happens after the prefix is inserted; prefixes made
        // of spaces or tabs pass through escape unchanged.
        this.addPrefix();
        this.printWriter.println(escape(text));
    }
    
    /**
     * Prints escaped text with no prefix and no line end, so after stopElementInline the content
     * stays on the same line as the start tag.
     */
    public void addTextInline(String text) {
        // Only print out stuff inside a tag if we got something
        text = text == null ? "" : text.trim();
        
        this.printWriter.print(escape(text));
    }
    
    public void addTextElement(String name, String text) {
        this.openElement(name);
        this.addText(text);
        this.closeElement();        
    }
    
    /**
     * The encoding is only declared here; the Writer given to the constructor decides the actual
     * encoding.
     */
    public void addXmlDeclaration() {
        this.addXmlDeclaration("1.0", "utf-8");
    }
    
    public void addXmlDeclaration(String xmlVersion, String charset) {
        this.printWriter.println("<?xml version=\"" + xmlVersion + "\" encoding=\"" + charset + "\"?>");
    }
    
    /**
     * Booleans become "yes"/"no" here, where the boolean overload would write "true"/"false".
     */
    public void addYesNoAttribute(String name, boolean value) {
        this.addAttribute(name, value ? "yes" : "no");
    }
    
    /**
     * Indentation is popped before printing, so the end tag lines up with its start tag. Calling
     * this with no open element makes remove(-1) throw IndexOutOfBoundsException.
     */
    public void closeElement() {
        this.decreasePrefix();
        String elementName = this.elementStack.remove(this.elementStack.size() - 1);
        this.addPrefix();
        this.printWriter.println("</" + elementName + ">");
    }
        
    /**
     * With base prefix "" and additionalPrefix "  ": openElement("a") prints "<a>" and makes the
     * prefix "  "; addText("x") prints "  x"; closeElement restores "" and prints "</a>".
     */
    public void openElement(String tagName) {
        this.startElement(tagName);
        this.stopElement();
    }
    
    public void openElement(String tagName, Object...nameAndValues) {
        this.startElement(tagName);
        
        for (int i = 0; i < nameAndValues.length; i += 2) {
            this.addAttribute(String.valueOf(nameAndValues[i]), nameAndValues[i + 1]);
        }
        
        this.stopElement();
    }
    
    /**
     * Leaves the tag open for attributes. It must be followed by stopElement, stopElementInline or
     * stopAndCloseElement, since only those write the closing '>'.
     */
    public void startElement(String tagName) {
        this.elementStack.add(tagName);
        this.addPrefix();
        this.printWriter.print("<" + tagName);
    }
    
    public void startElement(String tagName, Object...nameAndValues) {
        this.elementStack.add(tagName);
        this.addPrefix();
        this.printWriter.print("<" + tagName);
        
        for (int i = 0; i < nameAndValues.length; i += 2) {
            this.addAttribute(String.valueOf(nameAndValues[i]), nameAndValues[i + 1]);
        }
    }
    
    public void stopElement() {
        this.printWriter.println(">");
        this.increasePrefix();
    }
    
    public void stopElementInline() {
        this.printWriter.print(">");
        this.increasePrefix();
    }

    /**
     * The prefix was never raised for this element, so only the tag name is popped.
     */
    public void stopAndCloseElement() {
        this.printWriter.println(" />");
        this.elementStack.remove(this.elementStack.size() - 1);
    }

    /**
     * Builds on the current top entry, so nesting depth n gives the base prefix plus n copies of
     * additionalPrefix.
     */
    protected void increasePrefix() {
        this.prefixStack.add(this.getCurrentPrefix() + this.additionalPrefix);
    }
    
    protected String getCurrentPrefix() {
        return this.prefixStack.get(this.prefixStack.size() - 1);
    }
    
    protected void addPrefix() {
        this.printWriter.print(this.getCurrentPrefix());
    }
    
    protected void decreasePrefix() {
        this.prefixStack.remove(this.prefixStack.size() - 1);
    }
    
    
    // STATIC METHODS
    
    public static String escapeCData(char c) {
        // Only control characters are rewritten, because markup characters need no escaping inside
        // CDATA.
        if (c <= 31) {
            return escapeLowCharacter(c);
        } else {
            return String.valueOf(c);
        }
    }
    
    /**
     * Control characters are checked first; the five XML special characters become entity
     * references, and every other character passes through unchanged.
     */
    public static String escape(char c) {
        if (c <= 31) {
            return escapeLowCharacter(c);
        } else if (c == '&') {
            return "&amp;";
        } else if (c == '>') {
            return "&gt;";
        } else if (c == '<') {
            return "&lt;";
        } else if (c == '\"') {
            return "&quot;";
        } else if (c == '\'') {
            return "&apos;";
        } else {
            return String.valueOf(c);
        }
    }
    
    /**
     * Newline and tab are kept as themselves, and carriage return is dropped, so CRLF text ends up
     * with plain line feeds. Every other code becomes a caret followed by the letter or digit
     * shown in its branch.
     */
    public static String escapeLowCharacter(char c) {
        if (c == 10) {
            return "\n";
        } else if (c == 9) {
            return "\t";
        } else if (c == 0) {
            // NUL
            return "^0";
        } else if (c == 1) {
            // SOH
            return "^A";
        } else if (c == 2) {
            // STX
            return "^B";
        } else if (c == 3) {
            // ETX
            return "^C";
        } else if (c == 4) {
            // EOT
            return "^D";
        } else if (c == 5) {
            // ENQ
            return "^E";
        } else if (c == 6) {
            // ACK
            return "^F";
        } else if (c == 7) {
            // BEL
            return "^G";
        } else if (c == 8) {
            // BS
            return "^H";
        } else if (c == 9) {
            // HT
            return "^I";
        } else if (c == 10) {
            // LF
            return "^J";
        } else if (c == 11) {
            // VT
            return "^K";
        } else if (c == 12) {
            // FF
            return "^L";
        } else if (c == 13) {
            // CR
            return "";
        } else if (c == 14) {
            // SO
            return "^N";
        } else if (c == 15) {
            // SI
            return "^O";
        } else if (c == 16) {
            // DLE
            return "^P";
        } else if (c == 17) {
            // DC1
            return "^Q";
        } else if (c == 18) {
            // DC2
            return "^R";
        } else if (c == 19) {
            // DC3
            return "^S";
        } else if (c == 20) {
            // DC4
            return "^T";
        } else if (c == 21) {
            // NAK
            return "^U";
        } else if (c == 22) {
            // SYN
            return "^V";
        } else if (c == 23) {
            // ETB
            return "^W";
        } else if (c == 24) {
            // CAN
            return "^X";
        } else if (c == 25) {
            // EM
            return "^Y";
        } else if (c == 26) {
            // SUB
            return "^Z";
        } else if (c == 27) {
            // ESC
            return "^1";
        } else if (c == 28) {
            // FS
            return "^2";
        } else if (c == 29) {
            // GS
            return "^3";
        } else if (c == 30) {
            // RS
            return "^4";
        } else if (c == 31) {
            // US
            return "^5";
        } else {
            // We should never get here
            return String.valueOf(c);
        }
    }
    
    /**
     * Null maps to an empty string instead of failing; addAttribute relies on this for null String
     * values.
     */
    public static String escape(String value) {
        if (value == null) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            
            for (int i = 0; i < value.length(); i++) {
                builder.append(escape(value.charAt(i)));
            }
            
            return builder.toString();
        }
    }
    
    public static String escapeCData(String value) {
        if (value == null) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            
            for (int i = 0; i < value.length(); i++) {
                builder.append(escapeCData(value.charAt(i)));
            }
            
            return builder.toString();
        }
    }    
    
    /**
     * The format is created lazily on first use and kept in a static field; each caller gets its
     * own copy, since a DateFormat is not thread-safe.
     */
    public static synchronized DateFormat getDefaultDateFormat() throws Exception {
        if (DEFAULT_DATE_FORMAT == null) {
            DEFAULT_DATE_FORMAT = XmlWriter.initializeDefaultDateFormat();
        }
        
        // Clones share the pattern and time zone, so every caller formats dates the same way.
        return (DateFormat) DEFAULT_DATE_FORMAT.clone();
    }

    /**
     * The pattern uses 24-hour time and a numeric zone offset such as +0100; no time zone is set,
     * so the JVM default applies.
     */
    protected static DateFormat initializeDefaultDateFormat() throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
    }
}
