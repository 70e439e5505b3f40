/*
 * Holds a DHCPv6 link-layer DUID PDU. read decodes the parent's fields first. It then reads a DUID
 * type and a hardware type, each as an int converted through its enum's fromIntValue, then a MAC
 * address, and finally fills fieldTable. Setters keep a table entry in step with its field once
 * the table is populated. The static helpers name the three fields in read order and give their
 * wire types.
 */
package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.DUIDHardwareType;
import bellador.generated.enums.DUIDType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class DHCPv6DUIDLL extends Pdu
{
	protected DUIDType eDUIDType;
	protected DUIDHardwareType eDUIDHardwareType;
	protected MACAddress linkLayerAddress;
	private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<Pair<String, Object>>();
	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public DHCPv6DUIDLL(IPCResponseFactory ipcf) 
	{
		super(ipcf);
	}

	public DUIDType getEDUIDType() { return eDUIDType; }

	/**
	 * Same pattern as every setter here: assign the field, then replace the first fieldTable entry
	 * whose name matches case-insensitively; before populateFieldTable runs, only the field
	 * changes.
	 */
	public void setEDUIDType(DUIDType eDUIDType) 
	{
		this.eDUIDType = eDUIDType;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("eDUIDType")) 
			{
				fieldTable.set(i, new Pair<String, Object>("eDUIDType", eDUIDType));
				return;
			}
		}
	}

	public DUIDHardwareType getEDUIDHardwareType() { return eDUIDHardwareType; }

	public void setEDUIDHardwareType(DUIDHardwareType eDUIDHardwareType) 
	{
		this.eDUIDHardwareType = eDUIDHardwareType;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("eDUIDHardwareType")) 
			{
				fieldTable.set(i, new Pair<String, Object>("eDUIDHardwareType", eDUIDHardwareType));
				return;
			}
		}
	}

	public MACAddress getLinkLayerAddress() { return linkLayerAddress; }

	public void setLinkLayerAddress(MACAddress linkLayerAddress) 
	{
		this.linkLayerAddress = linkLayerAddress;
		for (int i = 0; i < fieldTable.size(); i++) 
		{
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("linkLayerAddress")) 
			{
				fieldTable.set(i, new Pair<String, Object>("linkLayerAddress", linkLayerAddress));
				return;
			}
		}
	}

	/**
	 * Returns a new list each call, in the order read decodes the fields.
	 */
	public static List<String> getOrderedFieldNames() 
	{
		ArrayList<String> lst = new ArrayList<String>();;
		lst.add("eDUIDType");
		lst.add("eDUIDHardwareType");
		lst.add("linkLayerAddress");
		return lst;
	}

	/**
	 * Both enum fields are reported as DATA even though read decodes them from ints. Names must
	 * match exactly and case-sensitively, and anything else returns null.
	 */
	public static PtmpTypeValue getFieldType(String fieldName) 
	{
		if (fieldName.equals("eDUIDType")) return PtmpTypeValue.DATA;
		if (fieldName.equals("eDUIDHardwareType")) return PtmpTypeValue.DATA;
		if (fieldName.equals("linkLayerAddress")) return PtmpTypeValue.MAC_ADDRESS;
		return null;
	}

	/**
	 * Appends three pairs holding the current values on each call, in getOrderedFieldNames order.
	 */
	@Override
	public void populateFieldTable() 
	{
		this.fieldTable.add(new Pair<String, Object>("eDUIDType", eDUIDType));
		this.fieldTable.add(new Pair<String, Object>("eDUIDHardwareType", eDUIDHardwareType));
		this.fieldTable.add(new Pair<String, Object>("linkLayerAddress", linkLayerAddress));
	}

	@Override
	public void read(EncodedBuffer in) 
	{
		super.read(in);
		// The type code precedes the hardware-type code on the wire, and both are plain ints
		// mapped through their enum, so swapping these two lines would assign each code to the
		// wrong enum.
		this.eDUIDType = DUIDType.fromIntValue(readInt(in));
		this.eDUIDHardwareType = DUIDHardwareType.fromIntValue(readInt(in));
		this.linkLayerAddress = readMACAddress(in);
		// Called after the last read, so the table reflects the decoded values.
		populateFieldTable();
	}
}
