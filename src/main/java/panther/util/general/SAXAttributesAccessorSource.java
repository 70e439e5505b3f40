package panther.util.general;

import org.xml.sax.Attributes;

/**
 * Wraps a SAX Attributes object to be an IAccessorSource.
 */
public class SAXAttributesAccessorSource implements IAccessorSource {
    /**
     * Null until it is set; getValue then throws NullPointerException.
     */
    private Attributes attributes;

    /**
     * @param attributes to wrap, may be null, can be changed at any time with
     *        setAttributes().
     */
    public SAXAttributesAccessorSource(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Allows one wrapper to be reused for each SAX element without allocating a new object.
     */
    public void setAttributes(Attributes atts) {
        this.attributes = atts;
    }

    public String getValue(String loc) {
        return attributes.getValue(loc);
    }
}
