package pse.common;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * TopologyGraphic contains a FileInfo holding the topology graphic,
 * along with the type of the graphic.
 *
 */
public class TopologyGraphic extends CommonObject {
	protected FileInfo fileInfo;    // information of the topology graphic
	protected String graphicType;	// type of the graphic

	public TopologyGraphic () {
		super();
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#getElementName()
	 */
	public String getElementName() {
		return "topology-graphic";
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#hasChildren()
	 */
	public boolean hasChildren() {
		// Children are written only when a FileInfo is present.
		return super.hasChildren () || fileInfo != null;
	}

	/**
	 * @return	The type of the topology Graphic
	 */
	public String getGraphicType() {
		return graphicType;
	}

	/**
	 * @param	aGraphicType					Set the graphic type
	 */
	public void setGraphicType(String aGraphicType) {
		graphicType = aGraphicType;
	}

	/**
	 * @return	Get the contained file information for the topology graphic
	 */
	public FileInfo getFileInfo() {
		return fileInfo;
	}

	/**
	 * @param	aFileInfo					Set the contained File information
	 */
	public void setFileInfo(FileInfo aFileInfo) {
		fileInfo = aFileInfo;
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addAttributes(pse.util.XmlWriter)
	 */
	protected void addAttributes(XmlWriter xmlWriter) {
		super.addAttributes(xmlWriter);
		xmlWriter.addAttribute ("type", graphicType);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#addChildren(pse.util.XmlWriter)
	 */
	protected void addChildren (XmlWriter xmlWriter) {
		super.addChildren (xmlWriter);
        // The FileInfo is written as a nested file-info element.
        addChild (xmlWriter, fileInfo);
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readAttributes(org.w3c.dom.Node)
	 */
	protected void readAttributes(Node node) {
		super.readAttributes(node);
		graphicType = XmlUtils.getAttribute(node, "type");
	}

	/* (non-Javadoc)
	 * @see pse.model.ModelObject#readChildrenFromMyNode(org.w3c.dom.Node)
	 */
	protected void readChildrenFromMyNode(Node node) {
		super.readChildrenFromMyNode(node);
        // The result of readChild is stored as is, whether or not a file-info child was present.
        fileInfo = (FileInfo) readChild (node, new FileInfo ());
	}

}
