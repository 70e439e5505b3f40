/*
 * Decoded list of ARP entries, filled by read or replaced through setEntries.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class ARPTable extends IPCData {

	protected List<ARPEntry> entries;

	public ARPTable(IPCResponseFactory factory) {
		super(factory);
	}

	public List<ARPEntry> getEntries() {
		return entries;
	}

	public void setEntries(List<ARPEntry> entries) {
		this.entries = entries;
	}
	@Override
	public void read(EncodedBuffer buffer) {
		// readVector yields an untyped list; each element is cast to ARPEntry, so any other
		// element type throws ClassCastException, and a new list replaces whatever setEntries
		// stored.
		List listEntries = readVector(buffer);
		entries = new ArrayList<ARPEntry>();
		for(Object object : listEntries) {
			entries.add((ARPEntry) object);
		}
	}

}
