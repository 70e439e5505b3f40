/*
 * FileInfo holds a file's bytes together with its name, type, size and checksum, and maps them to
 * and from a "file-info" XML element. Name, type, size and checksum are written and read as
 * attributes, while the bytes travel as hex-encoded element text. setContents keeps size and
 * checksum in step with the bytes, and readText decodes through it.
 */
package pse.common;

import org.w3c.dom.Node;

import pse.util.general.Utilities;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class FileInfo extends CommonObject {
	/**
	 * -1 is also the omit default in addAttributes and the read default, so an unknown checksum is
	 * left out of the XML and reads back as -1.
	 */
	protected long checkSum = -1;                // checkSum of contents; <0 means unknown
	protected byte[] contents;                   // contents of file
	protected String fileName;                   // name of file
	protected String fileType;                   // type of file data
	/**
	 * 0 is the omit default on write and the default on read.
	 */
	protected int size = 0;
	
    public FileInfo () {
        super();
    }

	public String getElementName () {
		return "file-info";
	}
	
    public boolean hasAttributes () {
        return true;
    }
    
    public boolean hasText () {
        return contents != null && contents.length > 0;
    }

	public String getFileName () {
		return fileName;
	}

	public void setFileName (String aFileName) {
		fileName = aFileName;
	}

	public String getFileType () {
		return fileType;
	}

	public void setFileType (String aFileType) {
		fileType = aFileType;
	}

	public long getCheckSum () {
		return checkSum;
	}

	public void setCheckSum (long aCheckSum) {
		checkSum = aCheckSum;
	}

	public byte[] getContents () {
		return contents;
	}

	public void setContents (byte[] aContents) {
        contents = aContents;
        // aContents must be non-null. Size and checksum are recomputed here, so they always
        // describe the bytes just stored.
        size = contents.length;
        checkSum = Utilities.calculateCheckSum (aContents);
	}

    public int getSize () {
        return size;
    }
    
    public void setSize (int aSize) {
        size = aSize;
    }

	protected void addAttributes (XmlWriter xmlWriter) {
        super.addAttributes (xmlWriter);
        xmlWriter.addOmittableAttribute ("checksum", checkSum, -1L);
        xmlWriter.addAttribute ("file-name", fileName);
        xmlWriter.addAttribute ("file-type", fileType);
        xmlWriter.addOmittableAttribute ("size", size, 0);
	}

    protected void addText(XmlWriter xmlWriter) {
        xmlWriter.addText(Utilities.encodeHex(contents));
    }

	protected void readAttributes (Node containingNode) {
        super.readAttributes (containingNode);
        checkSum = XmlUtils.getLongAttribute (containingNode, "checksum", -1L);
        fileName = XmlUtils.getAttribute (containingNode, "file-name");
        fileType = XmlUtils.getAttribute (containingNode, "file-type");
        size = XmlUtils.getIntAttribute (containingNode, "size", 0);
	}
    
    protected void readText(Node containingNode) {
        String data = XmlUtils.getTransitiveText(containingNode);
        // Blank or whitespace-only text is skipped, so contents stay null and the attribute values
        // read for size and checksum stand.
        if ( data != null && data.trim ().length () > 0)
            setContents(Utilities.decodeHex(data.trim()));
    }

}
