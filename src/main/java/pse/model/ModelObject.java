package pse.model;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringWriter;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * <p>
 * A model object is a representation of an XML node type, where that node may
 * have arbitrary attributes, children, and characters data (overall text). It
 * provides reading from and writing to XML; derived classes override the
 * hook methods to read and write their own attributes, children and text.
 * </p>
 * <p>
 * The read methods can throw exceptions, which are passed on to the caller.
 * </p>
 */
public abstract class ModelObject
  {

    /**
     * The top-level element name of this XML object.
     */
    public abstract String getElementName ();

    /**
     * The name of the DTD file used in the DOCTYPE declaration, relative to
     * {@link #getDtdSource()}.
     */
    public abstract String getDtdName ();

    /**
     * Adds appropriate XML declarations (document type definitions)
     *
     * @param xml
     *          the XML writer to output to
     */
    public void addXmlDeclarations (XmlWriter xml)
      {
        xml.addXmlDeclaration ();
        xml.addDocumentTypeDeclaration (this.getElementName (), this.getDtdSource () + this.getDtdName ());
      }

    /**
     * Returns the source DTD to use for the DocType declaration. Must end in '/'.
     */
    public String getDtdSource ()
      {
        // Ends in '/' because getDtdName is appended to it directly.
        return "https://dtd-host.example/dtd/panther/";
      }

    /**
     * Looks for the child element named {@link #getElementName()} under the
     * passed node and reads this instance from it, if it is found.
     *
     * @param parentNode
     *          The currently parsing [XML] node.
     */
    public void fromParentNode (Node parentNode)
      {
        Node myNode = XmlUtils.getChild (parentNode, this.getElementName ());
        if (myNode != null)
          this.fromMyNode (myNode);
      }

    /**
     * This is similar to the method <code>fromParentNode(Node)</code>, though
     * this one parses the single node associated with this instance: its
     * attributes, children and text. <code>fromParentNode(Node)</code> will
     * call this if it finds the element name it was looking for.
     *
     * @param myNode
     *          The currently parsing [XML] element.
     */
    public void fromMyNode (Node myNode)
      {
        // Reading order is attributes, then children, then text; subclasses may rely on the
        // attributes already being set when children are read.
        this.readAttributes (myNode);
        this.readChildrenFromMyNode (myNode);
        this.readText (myNode);
      }

    /**
     * Shorthand for fromMyNode (XmlUtils.parseToNode (docName, xml))
     *
     * @param docName
     *          The full-path name of the document the XML string came from.
     * @param xml
     *          The string to read.
     */
    public void read (String docName, String xml) throws Exception
      {
        this.fromMyNode (XmlUtils.parseToNode (docName, xml));
      }

    /**
     * Shorthand for fromMyNode (XmlUtils.parseToNode (docName, xml))
     *
     * @param docName
     *          The full-path name of the document the XML string came from.
     * @param xml
     *          The Reader to read.
     */
    public void read (String docName, Reader xml) throws Exception
      {
        this.fromMyNode (XmlUtils.parseToNode (docName, xml));
      }

    /**
     * Reads into this model object from a file.
     * 
     * @param f
     *          The file to read
     */
    public void read (File f) throws Exception
      {
        // The reader is not closed when read throws, because close is not in a finally block.
        FileReader reader = new FileReader (f);
        this.read (f.getCanonicalPath (), reader);
        reader.close ();
      }

    /**
     * This can be used to indicate that a model shouldn't be written out to an XML
     * because the object contains nothing of substance.
     */
    public boolean isTrivial ()
      {
        return !this.isNonTrivial ();
      }

    /**
     * This can be used to indicate that a model should be written out to an XML
     * because the object contains something of substance.
     */
    public boolean isNonTrivial ()
      {
        // Triviality depends only on the three has-methods, so a subclass that stores data without
        // overriding them is treated as trivial and skipped by addOptionalChild.
        return this.hasAttributes () || this.hasChildren () || this.hasText ();
      }

    /**
     * If you have an attribute, you can override this method to return true.
     *
     * @return Need to check all attributes against null/"".
     */
    public boolean hasAttributes ()
      {
        return false;
      }

    /**
     * If you have a child/nested element, you can override this method to
     * return true. You should also override <code>addChildren</code> and
     * <code>readChildrenFromMyNode</code> to write and read the child elements.
     *
     * @return Need to check all children.
     */
    public boolean hasChildren ()
      {
        return false;
      }

    /**
     * If your element contains characters in the overall text, you can override
     * this method to return true. You should also override
     * <code>addText</code> and <code>readText</code> to write and read the
     * text.
     *
     * @return Need to check text value.
     */
    public boolean hasText ()
      {
        return false;
      }

    /**
     * Simple way to test for null and "".
     */
    public boolean nonEmptyString (String value)
      {
        return value != null && value.length () > 0;
      }

    /**
     * Adds the object as a child of this parent element by simply calling
     * 'toXmlString' with the passed {@link XmlWriter}.
     */
    protected void addChild (XmlWriter xml, ModelObject nestedObj)
      {
        nestedObj.toXmlString (xml);
      }

    /**
     * Same as <code>addChild</code>, except that nothing is written when the
     * object is null.
     */
    protected void addNullableChild (XmlWriter xml, ModelObject nestedObj)
      {
        if (nestedObj != null)
          nestedObj.toXmlString (xml);
      }

    /**
     * Same as <code>addNullableChild</code>, except that nothing is written
     * either when the object is trivial.
     */
    protected void addOptionalChild (XmlWriter xml, ModelObject nestedObj)
      {
        if (nestedObj != null && !nestedObj.isTrivial ())
          nestedObj.toXmlString (xml);
      }

    /**
     * Escapes the string "]]>" so the text can be placed in a CDATA section;
     * reversed by unescapeCData.
     */
    protected String escapeCData (String str)
      {
        // Only the closing sequence is escaped, for example "a]]>b" becomes "a]]&gt;b", so a CDATA
        // section is not ended early; null input throws.
        str = str.replace ("]]>", "]]&gt;");
        return str;
      }

    /**
     * This calls fromParentNode on the specified child node and property class
     * value.
     */
    protected ModelObject readChild (Node elm, ModelObject childClass)
      {
        childClass.fromParentNode (elm);
        return childClass;
      }

    /**
     * This calls fromMyNode on the specified child node and property class
     * value.
     */
    protected ModelObject readChildFromChildNode (Node elm, ModelObject childElement)
      {
        childElement.fromMyNode (elm);
        return childElement;
      }

    /**
     * This calls fromParentNode on the specified child node and property class
     * value, returning null if the result is trivial.
     */
    protected ModelObject readOptionalChild (Node elm, ModelObject childClass)
      {
        childClass.fromParentNode (elm);
        // The passed instance is filled in place, and null is returned when nothing of substance
        // was read, including when the element is absent.
        if (childClass.isTrivial ())
          childClass = null;
        return childClass;
      }

    /**
     * Reverses escapeCData, turning "]]&amp;gt;" back into "]]&gt;".
     */
    protected String unescapeCData (String str)
      {
        // This also turns any "]]&gt;" that was in the original text back into "]]>", so escaping
        // and then unescaping does not always give back the original.
        str = str.replace ("]]&gt;", "]]>");
        return str;
      }

    /**
     * Returns this instance as an XML string that does NOT get a DOCTYPE in the
     * header.
     */
    public String toXmlString ()
      {
        StringWriter sw = new StringWriter ();
        XmlWriter xml = new XmlWriter (sw, "", "  ");
        this.toXmlString (xml);
        return sw.toString ();
      }

    /**
     * Returns this instance as an XML string that does get a XML and DOCTYPE in
     * the header.
     */
    public String toXmlStringWithDocType ()
      {
        StringWriter sw = new StringWriter ();
        XmlWriter xml = new XmlWriter (sw, "", "  ");
        this.addXmlDeclarations (xml);
        this.toXmlString (xml);
        return sw.toString ();
      }

    /**
     * Render the xml output to the passed XmlWriter.
     */
    public void toXmlString (XmlWriter xml)
      {
        xml.startElement (this.getElementName ());
        this.addAttributes (xml);
        // Elements with neither children nor text are written self-closed; attributes alone do not
        // open a body.
        if (this.hasChildren () || this.hasText ())
          {
            xml.stopElement ();
            this.addChildren (xml);
            this.addText (xml);
            xml.closeElement ();
          }
        else
          xml.stopAndCloseElement ();
      }

    /**
     * Override to write the attributes of this element.
     *
     * @param xml
     *          The XML writer to output to
     */
    protected void addAttributes (XmlWriter xml)
      {
      }

    /**
     * Override to write the child elements of this element.
     *
     * @param xml
     *          The XML writer to output to
     */
    protected void addChildren (XmlWriter xml)
      {
      }

    /**
     * If you have text body (CDATA) then you must override this and
     * <code>readText</code>.
     * @param xml
     *          The XML writer to output to
     */
    protected void addText (XmlWriter xml)
      {
      }

    /**
     * Override to read the attributes; called before child elements are read.
     *
     * @param n
     *          The XML node to read
     */
    protected void readAttributes (Node n)
      {
      }

    /**
     * Override to read the child elements; called after the attributes are read.
     *
     * @param n
     *          The XML node to read
     */
    protected void readChildrenFromMyNode (Node n)
      {
      }

    /**
     * Override to read the text; called after the child elements are read.
     *
     * @param n
     *          The XML node to read
     */
    protected void readText (Node n)
      {
      }

  }
