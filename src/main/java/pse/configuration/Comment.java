package pse.configuration;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * Comment contains a comment, along with its source and date.
 *
 */
public class Comment extends ConfigurationObject {
	protected String source;    // the source of this Comment
	protected String date;      // the date this Comment was created
	protected String content;   // the content of this Comment, a String
	
	public Comment () {
		super();
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#getElementName()
	 */
	public String getElementName() {
		return "comment";
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasAttributes()
	 */
	public boolean hasAttributes() {
		// Both attributes and text are always reported as present, even when they are null.
		return true;
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasText()
	 */
	public boolean hasText() {
		return true;
	}

	public String getContent() {
		return content;
	}

	/**
	 * @param content is the new content of this Comment
	 */
	public void setContent (String content) {
		this.content = content;
	}

	public String getSource() {
		return source;
	}

	/**
	 * @param	aSource						Set the source of the comment
	 */
	public void setSource(String aSource) {
		source = aSource;
	}

	public String getDate() {
		return date;
	}

	/**
	 * @param	aDate						Set the date of the comment
	 */
	public void setDate(String aDate) {
		date = aDate;
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addAttributes(pse.util.XmlWriter)
	 */
	protected void addAttributes(XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);
		xmlWriter.addAttribute ("source", source);
		xmlWriter.addAttribute ("date", date);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addText(pse.util.XmlWriter)
	 */
	protected void addText (XmlWriter xmlWriter) {
		xmlWriter.addText (content);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readAttributes(org.w3c.dom.Node)
	 */
	protected void readAttributes(Node node) {
		super.readAttributes(node);
		source = XmlUtils.getAttribute(node, "source");
		date = XmlUtils.getAttribute(node, "date");
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readText(org.w3c.dom.Node)
	 */
	protected void readText(Node node) {
		// The text is stored without trimming, so whitespace around the content survives a read.
		setContent (XmlUtils.getTransitiveText (node));
	}

}
