/*
 * Holds a UUID, a cluster id and a remaining depth, with a multi-line toString. The constructor
 * replaces a null ptid with the same default UUID the field starts with.
 */
package apicore.mu;

import apicore.message.UUID;

public class PTSaveInfo
{
	public UUID ptid = new UUID("{00000000-0000-0000-0000-000000000000}");
	public String clusterId = "";
	public int depthLeft = 0;
	
	public PTSaveInfo(UUID ptid, String clusterId, int depthLeft)
	{
		if (ptid == null)
		{
			ptid = new UUID("{00000000-0000-0000-0000-000000000000}");
		}

		this.ptid = ptid;
		this.clusterId = clusterId;
		this.depthLeft = depthLeft;
	}
	
	@Override
	public String toString() {
	    String result;

	    result = new String();
	    result += "[PTSaveInfo: \n";
	    result += "        ptid: " + ptid + "\n";
	    result += "   clusterId: " + clusterId + "\n";
	    result += "   depthLeft: " + depthLeft + "\n";
	    result += "]";

	    return result;
	}
}
