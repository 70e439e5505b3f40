/*
 * Data record decoded from a buffer: an ID string, a description, an OSI in/out flag and a layer
 * number, with local getters and setters.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class FlowChartNode extends IPCData {

	protected String strID;

	protected String description;

	protected boolean isOSIIn;

	protected int OSILayerNumber;

	public FlowChartNode(IPCResponseFactory factory) {
		super(factory);
	}

	public String getStrID() {
		return strID;
	}

	public void setStrID(String s) {
		strID = s;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String s) {
		description = s;
	}

	public boolean getIsOSIIn() {
		return isOSIIn;
	}

	public void setIsOSIIn(boolean b) {
		isOSIIn = b;
	}

	public int getOSILayerNumber() {
		return OSILayerNumber;
	}

	public void setOSILayerNumber(int i) {
		OSILayerNumber = i;
	}

	public void read(EncodedBuffer buffer) {
		// read calls no superclass read and starts at the ID; the description uses readQString
		// while the ID uses readString, and the order must match the encoding.
		strID = readString(buffer);
		description = readQString(buffer);
		isOSIIn = readBoolean(buffer);
		OSILayerNumber = readInt(buffer);
	}
}
