package pse.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pse.util.general.XmlWriter;

/**
 * A Content instance contains text output along with references to other
 * pages, page headers, and page footers.
 *
 */
public class Content extends ConfigurationObject {
	protected List<ContentElement> contents = new ArrayList<ContentElement> ();    // a list of components representing the content of this page

	public Content () {
		super();
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#getElementName()
	 */
	public String getElementName() {
		return "content";
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasChildren()
	 */
	public boolean hasChildren() {
		// This ignores the superclass, unlike the other classes here.
		return contents.size () > 0;
	}

    /**
     * Return the content of this Content instance as a String.
     * The String is built by concatenating the String content of every
     * contained ContentElement, using aPageCollection and fillins for
     * substitutions, and canonicalizing the result.
     *
     * @param aPageCollection provides the base Map's of Fillin classes
     * @param fillins provide Map's of Fillin instances indexed by the keys to be filled
     * @return the content of this Content as a String
     */
    public String getContentAsString (PageCollection aPageCollection, Map<String, Fillin>... fillins) {
        StringBuilder result = new StringBuilder ();
        
        for (ContentElement element : contents) {
            result.append (element.getContentAsString (aPageCollection, fillins));
        }
        
        // The joined string is canonicalized once more after each element has canonicalized its
        // own part.
        return canonicalize (result.toString ());
    }
    
    /**
     * @return the number of contained content elements in this collection
     */
    public int getContentsSize () {
    	return contents.size ();
    }
    
	/**
	 * @return	The individual Content element stored at an index of this Content.
	 */
	public ContentElement getContent(int index) {
		return contents.get(index);
	}

	/**
	 * @return	All of the Content elements of this Content
	 */
	public List<ContentElement> getContents() {
		return contents;
	}

	/**
	 * @param	aContent					Append another Content element to this Content
	 */
	public void addContent(ContentElement aContent) {
		contents.add(aContent);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addChildren(pse.util.XmlWriter)
	 */
	protected void addChildren(XmlWriter xmlWriter) {
		super.addChildren(xmlWriter);
        
        for (ContentElement element : contents) {
            addChild (xmlWriter, element);
        }
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readChildrenFromMyNode(org.w3c.dom.Node)
	 */
	protected void readChildrenFromMyNode(Node node) {
		super.readChildrenFromMyNode(node);
        NodeList children = node.getChildNodes();

        for (int i = 0; i < children.getLength(); i++) {
            // Every child node, including whitespace text and comments that are CharacterData,
            // becomes a ContentString; any other node type throws an Error.
            addContent(ContentElement.createFromNode (children.item(i)));
        }
	}
}
