/*
 * Data record for one frame decision: an OSI in/out flag, a layer number and a description,
 * decoded by read without any superclass read.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

public class FrameDecision extends IPCData{
	protected boolean osiIn;

	protected int osiLayer;

	protected String description;

	public FrameDecision(IPCResponseFactory factory) {
		super(factory);
	}

	public boolean getOsiIn() {
		return osiIn;
	}

	public void setOsiIn(boolean osiIn) {
		this.osiIn = osiIn;
	}

	public int getOsiLayer() {
		return osiLayer;
	}

	public void setOsiLayer(int osiLayer) {
		this.osiLayer = osiLayer;
	}

	public String getDescription () {
		return description;
	}

	public void setDescription (String des) {
		description = des;
	}

	public void read(EncodedBuffer buffer) {
		// Reads the flag, then the layer, then the description; FlowChartNode reads its
		// description before its flag.
		osiIn = readBoolean(buffer);
		osiLayer = readInt(buffer);
		description = readQString(buffer);
	}
}
