package pse.configuration;

import java.util.Map;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A Content contains zero or more ContentElements, which may be a ContentString
 * or a ContentReference.  The ContentString contains a constant; the
 * ContentReference contains a reference to content in a PageCollection
 *
 * @see pse.configuration.ContentString
 * @see pse.configuration.ContentReference
 *
 */
 public abstract class ContentElement extends ConfigurationObject {
    
    /**
     * Return a ContentElement from the given Node.  This can be a 
     * CharacterData instance, which should create a ContentString with its
     * data as the content string, or an Element instance
     * that can be used to create a ContentElement of the appropriate type.
     * The Element type must be one of "content-string", "footer-ref", 
     * "header-ref", or "page-ref".
     *
     * @param aNode is the Node from which a ContentElement is to be created
     * @return the ContentElement created from aNode
     */
    public static ContentElement createFromNode (Node aNode) {
        ContentElement result = null;
        
        // Text and CDATA nodes both extend CharacterData, so both become literal strings.
        if (aNode instanceof CharacterData) { // this is a constant String
        	CharacterData textNode = (CharacterData) aNode;
        	ContentString contentString = new ContentString ();
        	
        	contentString.setContent (textNode.getData ());
        	result = contentString;
        	
        } else if (aNode instanceof Element) {   // this is some kind of reference or another ContentString
            String elementType = ((Element) aNode).getTagName ();
            
            if (elementType.equals ("content-string"))                     { result = new ContentString ();
            } else if (elementType.equals ("footer-ref")) { result = new FooterReference ();
            } else if (elementType.equals ("header-ref")) { result = new HeaderReference ();
            } else if (elementType.equals ("page-ref"))   { result = new PageReference   ();
		    } else throw new Error ("Unknown kind of Content Element: <"+elementType+">");
            
            // Only Element nodes are read through fromMyNode; CharacterData takes its text
            // directly.
            result.fromMyNode (aNode);
        } else throw new Error ("Invalid type of Content Element: <"+aNode.getClass ().getName ()+">");
                
        return result;
    }
    
	// Methods specific to ContentElement's
		
	/**
    * Return the content of this ContentElement instance as a String.
	* The String is built from aPageCollection and the fillins
	* that provide Fillin's for substitutions.
	*
	* @param aPageCollection provides the base Map's of Fillin classes
	* @param fillins provide Map's of Fillin instances indexed by the keys to be filled
	* @return the content of this ContentElement as a String
	*/
	abstract public String getContentAsString (PageCollection aPageCollection, Map<String, Fillin>... fillins);
}
