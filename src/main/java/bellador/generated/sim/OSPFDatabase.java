/*
 * Holds five lists of timed LSA records and five int counters decoded from one buffer. read takes
 * the five lists first, each decoded as a vector and copied into a typed ArrayList, then the five
 * ints, following the order in which the fields are declared. The getters and setters only expose
 * and replace these fields; unlike the packet classes, it keeps no name/value table and does not
 * call a parent read.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFDatabase extends IPCData {
	protected List<TimedRouterLSA> routerLSAs;
	protected List<TimedNetworkLSA> networkLSAs;
	protected List<TimedSummaryLSA> summaryLSAs;
	protected List<TimedAsExternalLSA> asExternalLSAs;
	protected List<TimedType7LSA> type7LSAs;
	protected int routerLsaSeqNum;
	protected int networkLsaSeqNum;
	protected int summaryLsaSeqNum;
	protected int asExternalLsaSeqNum;
	protected int type7LsaSeqNum;

	public OSPFDatabase(IPCResponseFactory responseFactory) {
		super(responseFactory);
	}

	public List<TimedRouterLSA> getRouterLSAs() {
		return routerLSAs;
	}

	public void setRouterLSAs(List<TimedRouterLSA> value) {
		// Stores the caller's list reference; the getter returns that same list, so edits made
		// through either side are shared.
		routerLSAs = value;
	}

	public List<TimedNetworkLSA> getNetworkLSAs() {
		return networkLSAs;
	}

	public void setNetworkLSAs(List<TimedNetworkLSA> value) {
		networkLSAs = value;
	}

	public List<TimedSummaryLSA> getSummaryLSAs() {
		return summaryLSAs;
	}

	public void setSummaryLSAs(List<TimedSummaryLSA> value) {
		summaryLSAs = value;
	}

	public List<TimedAsExternalLSA> getAsExternalLSAs() {
		return asExternalLSAs;
	}

	public void setAsExternalLSAs(List<TimedAsExternalLSA> value) {
		asExternalLSAs = value;
	}

	public List<TimedType7LSA> getType7LSAs() {
		return type7LSAs;
	}

	public void setType7LSAs(List<TimedType7LSA> value) {
		type7LSAs = value;
	}

	public int getRouterLsaSeqNum() {
		return routerLsaSeqNum;
	}

	public void setRouterLsaSeqNum(int value) {
		routerLsaSeqNum = value;
	}

	public int getNetworkLsaSeqNum() {
		return networkLsaSeqNum;
	}

	public void setNetworkLsaSeqNum(int value) {
		networkLsaSeqNum = value;
	}

	public int getSummaryLsaSeqNum() {
		return summaryLsaSeqNum;
	}

	public void setSummaryLsaSeqNum(int value) {
		summaryLsaSeqNum = value;
	}

	public int getAsExternalLsaSeqNum() {
		return asExternalLsaSeqNum;
	}

	public void setAsExternalLsaSeqNum(int value) {
		asExternalLsaSeqNum = value;
	}

	public int getType7LsaSeqNum() {
		return type7LsaSeqNum;
	}

	public void setType7LsaSeqNum(int value) {
		type7LsaSeqNum = value;
	}

	/**
	 * Decoding order is fixed: all five vectors, then all five ints; each read consumes the next
	 * encoded value, so swapping two lists or reading the ints first would assign the wrong data.
	 */
	public void read(EncodedBuffer buffer) {
		// Each element is cast to the target type, so a mismatched element throws
		// ClassCastException; an empty vector gives an empty, non-null list.
		List<Object> tmpRouterLSAs = readVector(buffer);
		routerLSAs = new ArrayList<TimedRouterLSA>();
		for (int i = 0; i < tmpRouterLSAs.size(); ++i) {
			TimedRouterLSA newValue = (TimedRouterLSA) tmpRouterLSAs.get(i);
			routerLSAs.add(newValue);
		}
		List<Object> tmpNetworkLSAs = readVector(buffer);
		networkLSAs = new ArrayList<TimedNetworkLSA>();
		for (int i = 0; i < tmpNetworkLSAs.size(); ++i) {
			TimedNetworkLSA newValue = (TimedNetworkLSA) tmpNetworkLSAs.get(i);
			networkLSAs.add(newValue);
		}
		List<Object> tmpSummaryLSAs = readVector(buffer);
		summaryLSAs = new ArrayList<TimedSummaryLSA>();
		for (int i = 0; i < tmpSummaryLSAs.size(); ++i) {
			TimedSummaryLSA newValue = (TimedSummaryLSA) tmpSummaryLSAs.get(i);
			summaryLSAs.add(newValue);
		}
		List<Object> tmpAsExternalLSAs = readVector(buffer);
		asExternalLSAs = new ArrayList<TimedAsExternalLSA>();
		for (int i = 0; i < tmpAsExternalLSAs.size(); ++i) {
			TimedAsExternalLSA newValue = (TimedAsExternalLSA) tmpAsExternalLSAs.get(i);
			asExternalLSAs.add(newValue);
		}
		List<Object> tmpType7LSAs = readVector(buffer);
		type7LSAs = new ArrayList<TimedType7LSA>();
		for (int i = 0; i < tmpType7LSAs.size(); ++i) {
			TimedType7LSA newValue = (TimedType7LSA) tmpType7LSAs.get(i);
			type7LSAs.add(newValue);
		}
		// The counters follow the last vector and keep the same order as the lists above: router,
		// network, summary, AS-external, then type 7.
		routerLsaSeqNum = readInt(buffer);
		networkLsaSeqNum = readInt(buffer);
		summaryLsaSeqNum = readInt(buffer);
		asExternalLsaSeqNum = readInt(buffer);
		type7LsaSeqNum = readInt(buffer);
	}
}
