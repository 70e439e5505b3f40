/*
 * Holds a decoded list of FrameRelayMapEntry objects. Unlike the Pdu classes, it keeps no field
 * table, and read calls no parent read. It decodes one vector and casts each element to
 * FrameRelayMapEntry, replacing any list set earlier.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DLCITable extends IPCData {


	protected List<FrameRelayMapEntry> dlciEntries;


	public DLCITable(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public List<FrameRelayMapEntry> getDlciEntries() {
		return this.dlciEntries;
	}

	public void setDlciEntries(List<FrameRelayMapEntry> dlciEntries) {
		this.dlciEntries = dlciEntries;
	}

	public void read(EncodedBuffer ebuffer) {
		List tempList_dlciEntries = readVector(ebuffer);
		this.dlciEntries = new ArrayList<FrameRelayMapEntry>();
		for (Object obj : tempList_dlciEntries) {
			this.dlciEntries.add((FrameRelayMapEntry)obj);
		}

	}
}
