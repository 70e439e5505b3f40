package pse.configuration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;

import pse.util.general.Utilities;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * A Configuration is a collection of named Property instances,
 * whose values are integers, Strings, String templates or times.
 * The contents of the Configuration are kept in a separate Map
 * for each kind of Property, keyed by Property name.
 *
 */
public class Configuration extends ConfigurationObject {
	protected Map <String, IntegerProperty> integerProperties = new HashMap<String, IntegerProperty> ();         // Contains Property objects whose values are integers
    protected Map <String, SimpleStringProperty> simpleStringProperties = new HashMap<String, SimpleStringProperty> ();   // Contains Property objects whose values are Strings without section or subsection fillins
    protected Map <String, StringProperty> stringProperties = new HashMap<String, StringProperty> ();           // Contains Property objects whose values are Strings
    protected Map <String, TemplateProperty> templateProperties = new HashMap<String, TemplateProperty> ();         // Contains Property objects whose values are templated Strings
    protected Map <String, TimeProperty> timeProperties = new HashMap<String, TimeProperty> ();           // Contains Property objects whose values are times
    /**
     * Null is allowed here and is passed straight to the namespace attribute on writing.
     */
    protected String namespace; // the namespace used for all property names in this context; this may be null

	public Configuration () {
		super();
	}
    
    /**
     * Each typed getter returns the default when the property is absent or when any Throwable
     * occurs while reading it.
     */
    public int getInt (String aName, int defaultValue) {
		try { // this may not always succeed
			IntegerProperty p = getIntegerProperty (aName);
			
			if (p == null)
				return defaultValue;
			else
				return p.getValue ();
		} catch (Throwable e) {// do nothing
		}
        
		return defaultValue;
    }
    
    public String getSimpleString (String aName, String defaultString) {
		try { // this may not always succeed
			SimpleStringProperty p = getSimpleStringProperty (aName);
			
			if (p == null)
				return defaultString;
			else
				return p.getValue ();
		} catch (Throwable e) {// do nothing
		}
        
		return defaultString;
    }
    
    public String getString (String aName, String defaultString) {
		try { // this may not always succeed
			StringProperty p = getStringProperty (aName);
			
			if (p == null)
				return defaultString;
			else
				return p.getValue ();
		} catch (Throwable e) {// do nothing
		}
        
		return defaultString;
    }
    
    public String getTemplate (String aName, String defaultString) {
		try { // this may not always succeed
			TemplateProperty p = getTemplateProperty (aName);
			
			if (p == null)
				return defaultString;
			else
				return p.getValue ();
		} catch (Throwable e) {// do nothing
		}
        
		return defaultString;
    }
    
    /**
     * Milliseconds and seconds read the same TimeProperty, so both getters see the same stored
     * time in different units.
     */
    public long getTimeInMilliseconds (String aName, long defaultMilliseconds) {
		try { // this may not always succeed
			TimeProperty p = getTimeProperty (aName);
			
			if (p == null)
				return defaultMilliseconds;
			else
				return p.getValueInMilliseconds ();
		} catch (Throwable e) {// do nothing
		}
        
		return defaultMilliseconds;
    }
    
    public int getTimeInSeconds (String aName, int defaultSeconds) {
		try { // this may not always succeed
			TimeProperty p = getTimeProperty (aName);
			
			if (p == null)
				return defaultSeconds;
			else
				return p.getValueInSeconds ();
		} catch (Throwable e) {// do nothing
		}
        
		return defaultSeconds;
    }
    
    /**
     * @return	Get the Configuration's namespace.
     */
    public String getNamespace() {
        return namespace;
    }
    
    /**
     * @param	aNamespace					Set the Configuration's namespace.
     */
    public void setNamespace(String aNamespace) {
        namespace = aNamespace;
    }
    
	/* (non-Javadoc)
	 * @see pse.model.ModelObject#getElementName()
	 */
	public String getElementName () {
		return "configuration";
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasAttributes()
	 */
	public boolean hasAttributes() {
		return true;
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasChildren()
	 */
	public boolean hasChildren() {
		// Any non-empty property map is enough for children to be written.
		return super.hasChildren () || integerProperties.size () > 0 || simpleStringProperties.size () > 0 ||
		        stringProperties.size () > 0 || templateProperties.size () > 0 || timeProperties.size () > 0;
	}

    /**
     * Return the IntegerProperty with the given name.  If there is
     * none then return null.
     *
     * @param aName is the name of the IntegerProperty being sought
     * @return the IntegerProperty with the given name or else null
     */
    public IntegerProperty getIntegerProperty (String aName) {
        return integerProperties.get (aName);
    }
    
    /**
     * Add the given IntegerProperty instance to the tables of IntegerProperties.
     * The name of the IntegerProperty is obtained by calling getName ().
     *
     * @param anIntegerProperty is the IntegerProperty to be added
     */
    public void addIntegerProperty (IntegerProperty anIntegerProperty) {
        // Properties are keyed by getName, so a later property with the same name replaces the
        // earlier one; a name changed after adding leaves the old key.
        integerProperties.put (anIntegerProperty.getName (), anIntegerProperty);
    }

    /**
     * Return the SimpleStringProperty with the given name.  If there is
     * none then return null.
     *
     * @param aName is the name of the SimpleStringProperty being sought
     * @return the SimpleStringProperty with the given name or else null
     */
    public SimpleStringProperty getSimpleStringProperty (String aName) {
        return simpleStringProperties.get (aName);
    }
    
    /**
     * Add the given SimpleStringProperty instance to the tables of SimpleStringProperties.
     * The name of the SimpleStringProperty is obtained by calling getName ().
     *
     * @param aSimpleStringProperty is the SimpleStringProperty to be added
     */
    public void addSimpleStringProperty (SimpleStringProperty aSimpleStringProperty) {
        simpleStringProperties.put (aSimpleStringProperty.getName (), aSimpleStringProperty);
    }

    /**
     * Return the StringProperty with the given name.  If there is
     * none then return null.
     *
     * @param aName is the name of the StringProperty being sought
     * @return the StringProperty with the given name or else null
     */
    public StringProperty getStringProperty (String aName) {
        return stringProperties.get (aName);
    }
    
    /**
     * Add the given StringProperty instance to the tables of StringProperties.
     * The name of the StringProperty is obtained by calling getName ().
     *
     * @param aStringProperty is the StringProperty to be added
     */
    public void addStringProperty (StringProperty aStringProperty) {
        stringProperties.put (aStringProperty.getName (), aStringProperty);
    }
    
    /**
     * Return the TemplateProperty with the given name.  If there is
     * none then return null.
     *
     * @param aName is the name of the TemplateProperty being sought
     * @return the TemplateProperty with the given name or else null
     */
    public TemplateProperty getTemplateProperty (String aName) {
        return templateProperties.get (aName);
    }
    
    /**
     * Add the given TemplateProperty instance to the tables of TemplateProperties.
     * The name of the TemplateProperty is obtained by calling getName ().
     *
     * @param aTemplateProperty is the TemplateProperty to be added
     */
    public void addTemplateProperty (TemplateProperty aTemplateProperty) {
        templateProperties.put (aTemplateProperty.getName (), aTemplateProperty);
    }
    
    /**
     * Return the TimeProperty with the given name.  If there is
     * none then return null.
     *
     * @param aName is the name of the TimeProperty being sought
     * @return the TimeProperty with the given name or else null
     */
    public TimeProperty getTimeProperty (String aName) {
        return timeProperties.get (aName);
    }
    
    /**
     * Add the given TimeProperty instance to the tables of TimeProperties.
     * The name of the TimeProperty is obtained by calling getName ().
     *
     * @param aTimeProperty is the TimeProperty to be added
     */
    public void addTimeProperty (TimeProperty aTimeProperty) {
        timeProperties.put (aTimeProperty.getName (), aTimeProperty);
    }
    
	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addAttributes(pse.util.XmlWriter)
	 */
	protected void addAttributes(XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);
        xmlWriter.addAttribute ("namespace", namespace);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addChildren(pse.util.XmlWriter)
	 */
	protected void addChildren(XmlWriter xmlWriter) {
		super.addChildren(xmlWriter);
        
        // The properties are sorted before writing so output order does not follow HashMap order;
        // kinds are written in a fixed order, integers first and times last.
        for (Iterator integerIterator = Utilities.sort (integerProperties.values ()).iterator (); integerIterator.hasNext ();) {
            IntegerProperty aProperty = (IntegerProperty) integerIterator.next ();
            addChild (xmlWriter, aProperty);
        }
        
        for (Iterator simpleStringIterator = Utilities.sort (simpleStringProperties.values ()).iterator (); simpleStringIterator.hasNext ();) {
            SimpleStringProperty aProperty = (SimpleStringProperty) simpleStringIterator.next ();
            addChild (xmlWriter, aProperty);
        }
        
        for (Iterator stringIterator = Utilities.sort (stringProperties.values ()).iterator (); stringIterator.hasNext ();) {
            StringProperty aProperty = (StringProperty) stringIterator.next ();
            addChild (xmlWriter, aProperty);
        }
        
        for (Iterator templateIterator = Utilities.sort (templateProperties.values ()).iterator (); templateIterator.hasNext ();) {
            TemplateProperty aProperty = (TemplateProperty) templateIterator.next ();
            addChild (xmlWriter, aProperty);
        }

        for (Iterator timeIterator = Utilities.sort (timeProperties.values ()).iterator (); timeIterator.hasNext ();) {
            TimeProperty aProperty = (TimeProperty) timeIterator.next ();
            addChild (xmlWriter, aProperty);
        }
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readAttributes(org.w3c.dom.Node)
	 */
	protected void readAttributes(Node node) {
		super.readAttributes(node);
        namespace = XmlUtils.getAttribute (node, "namespace");
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readChildrenFromMyNode(org.w3c.dom.Node)
	 */
	protected void readChildrenFromMyNode(Node node) {
		super.readChildrenFromMyNode(node);
        
        // Each kind is read from its own element name, and a repeated name within one kind keeps
        // only the last one read.
        for (Node aNode : XmlUtils.getNodeChildren (node, "integer-property")) {
            addIntegerProperty ((IntegerProperty) readChildFromChildNode (aNode, new IntegerProperty ()));
        }
        
        for (Node aNode : XmlUtils.getNodeChildren (node, "simple-string-property")) {
            addSimpleStringProperty ((SimpleStringProperty) readChildFromChildNode (aNode, new SimpleStringProperty ()));
        }
        
        for (Node aNode : XmlUtils.getNodeChildren (node, "string-property")) {
            addStringProperty ((StringProperty) readChildFromChildNode (aNode, new StringProperty ()));
        }

        for (Node aNode : XmlUtils.getNodeChildren (node, "template-property")) {
            addTemplateProperty ((TemplateProperty) readChildFromChildNode (aNode, new TemplateProperty ()));
        }

        for (Node aNode : XmlUtils.getNodeChildren (node, "time-property")) {
            addTimeProperty ((TimeProperty) readChildFromChildNode (aNode, new TimeProperty ()));
        }
	}
}
