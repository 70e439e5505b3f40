package pse.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * A Presentation instance is a collection of instruction pages.  These
 * instruction pages are keyed by Integers.  Note that instruction page indices
 * are retained in the Presentation (not just as indices of String instances)
 * so if a pages Map has 1 and 2 mapped to pages then it will be written
 * as such, even though it is not actually a List.
 *
 */
public class Presentation extends CommonObject {
    /**
     * Keys need not be contiguous or start at 1, and the written page numbers are the keys
     * themselves.
     */
    protected Map<Integer, String> pages = new HashMap<Integer, String> ();

	public Presentation () {
		super();
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#getElementName()
	 */
	public String getElementName() {
		return "presentation";
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasChildren()
	 */
	public boolean hasChildren () {
		// Even with no pages addChildren writes an empty instructions element whenever children
		// are written.
		return super.hasChildren () || pages.size () > 0;
	}

    /**
     * Get the number of instruction pages included in this presentation.
     */
    public int getNumberOfPages () {
        // This counts the entries, not the highest page number, so it cannot be used as an upper
        // bound when pages are sparse.
        return pages.size ();
    }
    
    /**
     * Get the text string for the given instruction page.  This will return
     * null if the numbered page does not exist.
     *
     * @param aPageNumber is the key of the page being sought
     * @return the text for the sought page, or null
     */
    public String getPage (int aPageNumber) {
        return pages.get (aPageNumber);
    }
    
    /**
     * Add an instruction page for the whole presentation with a particular
     * page number and text.
     *
     * @param aPageNumber is the page number for the new instruction page
     * @param theText is the text for the new instruction page
     */
    public void addPage (int aPageNumber, String theText) {
        // An existing page with the same number is replaced.
        pages.put (aPageNumber, theText);
    }

    /**
     * Add the instruction pages as children to the given XML writer
     *
     * @param anXmlWriter is the XML writer to which the instruction pages will be added
     */
	protected void addChildren (XmlWriter anXmlWriter) {
		super.addChildren (anXmlWriter);
        anXmlWriter.openElement ("instructions");
        
        List<Integer> pageNumbers = new ArrayList<Integer> ();
        
        pageNumbers.addAll (pages.keySet ());
        // Pages are written in ascending page-number order, whatever order they were added in.
        Collections.sort (pageNumbers);
        
        for (Integer pageNumber : pageNumbers) {
            anXmlWriter.openElement ("instruction-page", "page-number", pageNumber);
            anXmlWriter.addCData (pages.get (pageNumber));
            anXmlWriter.closeElement ();
        }
        anXmlWriter.closeElement ();
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readChildrenFromMyNode(org.w3c.dom.Node)
	 */
	protected void readChildrenFromMyNode (Node containingNode) {
		super.readChildrenFromMyNode (containingNode);
        Node instructionsNode = XmlUtils.getChild (containingNode, "instructions");
        
        for (Node node : XmlUtils.getNodeChildren (instructionsNode, "instruction-page")) {
            // A page without a page-number attribute is stored under -1, and each later such page
            // replaces the previous one.
            int pageNumber = XmlUtils.getIntAttribute (node, "page-number", -1);
            String content = XmlUtils.getTransitiveText (node);
            
            // A duplicate page number in the input keeps only the last page read.
            pages.put (pageNumber, content);
        }
	}
}
