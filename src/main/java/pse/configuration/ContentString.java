package pse.configuration;

import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * A ContentString is a constant String within Content.
 *
 */
public class ContentString extends ContentElement {
	protected String content;    // content string

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#getElementName()
	 */
	public String getElementName() {
		return "content-string";
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasText()
	 */
	public boolean hasText() {
		return true;
	}

    /**
     * Return the content with every fillin key replaced by its value,
     * repeated until no key remains, and canonicalized.
     */
    public String getContentAsString (PageCollection pageCollection, Map<String, Fillin>... fillins) {
        String result = content;
        // The page collection's defaults come first, so caller fillins override them for the same
        // key.
        Map<String, Fillin> absorbedFillins = flatten (pageCollection.getDefaults ().getFillins (), fillins);
        Set<String> fillKeys = absorbedFillins.keySet ();
        
        // A key whose value contains the key itself is replaced once only; an empty key is never
        // replaced.
        for (String fillKey : fillKeys) {
            if (!fillKey.isEmpty () && isUnrepeatable (fillKey, absorbedFillins.get (fillKey))) {
                result = result.replace (fillKey, absorbedFillins.get (fillKey).getValue ());
            }
        }
        
        // Replacement repeats because a value can itself contain keys; a cycle through several
        // keys never terminates.
        while (hasFillableFillins (result, fillKeys, absorbedFillins)) {
            for (String fillKey : fillKeys) {
                Fillin fillin = absorbedFillins.get (fillKey);
                if (isUnrepeatable (fillKey, fillin)) {
                    continue;
                }
                
                // A key mapped to null is replaced with "Not available" so the loop can finish.
                result = result.replace (fillKey, fillin != null ? fillin.getValue () : "Not available");
            }
        }
        
        return canonicalize (result);
    }
    
    /**
     * Return whether aString has an occurrence of any key of the Fillin's
     * in absorbedFillins, where fillKeys is the key set of absorbedFillins.
     * 
     * @param aString is the String to examine
     * @param fillKeys is the key set of absorbedFillins
     * @param absorbedFillins is a set of Fillin's whose keys are used to modify aString
     * @return whether aString can be modified by a key from some Fillin in absorbedFillins
     */
    protected boolean hasFillableFillins (String aString, Set<String> fillKeys, Map<String, Fillin> absorbedFillins) {
        // This is plain substring matching, so a key that occurs inside another key or in ordinary
        // text also counts.
        for (String fillKey : fillKeys) {
            if (!isUnrepeatable (fillKey, absorbedFillins.get (fillKey)) && aString.indexOf (fillKey) >= 0) {
                return true;
            }
        }
        
        return false;
    }
    
    private boolean isUnrepeatable (String fillKey, Fillin fillin) {
        return fillKey.isEmpty () || (fillin != null && fillin.getValue ().contains (fillKey));
    }
    
	/**
	 * @return	The content of this ContentString
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param	aContent					Set the content of this ContentString
	 */
	public void setContent(String aContent) {
		content = aContent;
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addText(pse.util.XmlWriter)
	 */
	protected void addText(XmlWriter xmlWriter) {
		xmlWriter.addCData (content);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readText(org.w3c.dom.Node)
	 */
	protected void readText(Node node) {
		setContent (XmlUtils.getTransitiveText (node));
	}
}
