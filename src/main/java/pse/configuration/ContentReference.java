package pse.configuration;

import java.util.Map;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * ContentReference is the superclass of PageReference,
 * HeaderReference, and FooterReference classes, which
 * each contain an id used to map to an unknown type of
 * PageObject in a PageCollection.
 *
 */
public abstract class ContentReference extends ContentElement {
	protected String id;    // the id for the referenced PageObject instance in PageCollection

    /**
     * Return the PageObject that is referenced by this 
     * ContentReference.  If this ContentReference instance
     * is not locatable then null must be returned.
     * 
     * @param aPageCollection is used to locate the PageObject and is treated as the defaults included in this reference
     * @return the PageObject referenced by this ContentReference or null if it is not locatable
     */
    abstract public PageObject getReferencedContent (PageCollection aPageCollection);

    /* (non-Javadoc)
     * @see pse.model.ModelObject#hasAttributes()
     */
    public boolean hasAttributes () {
        return true;
    }

   public String getContentAsString(PageCollection aPageCollection, Map<String, Fillin>... fillins) {
		PageObject pageObject = getReferencedContent(aPageCollection);

		// An unresolvable reference raises an Error instead of yielding empty content.
		if (pageObject == null)
			throw new Error("Invalid content reference: <" + id + ">");

		// The same fillins are passed down, so referenced content is filled with the caller's
		// values.
		return pageObject.getContentAsString(aPageCollection, fillins);
	}

	/**
	 * @return	The id of the referenced page
	 */
	public String getId() {
		return id;
	}

	/** 
	 * @param	aId							Set the id of the referenced page
	 */
	public void setId(String aId) {
		id = aId;
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addAttributes(pse.util.XmlWriter)
	 */
	protected void addAttributes (XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);
		xmlWriter.addAttribute ("id", id);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readAttributes(org.w3c.dom.Node)
	 */
	protected void readAttributes(Node node) {
		super.readAttributes(node);
		id = XmlUtils.getAttribute(node, "id");
	}

}
