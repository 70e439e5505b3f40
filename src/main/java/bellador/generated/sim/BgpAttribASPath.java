/*
 * Decodes a BGP attribute whose body is an int size followed by a vector of path segments. read
 * consumes the BgpAttribute fields, then the int, then the vector. It casts each element of the
 * vector to BgpPathSegment into a new list and records both values in fieldTable.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class BgpAttribASPath extends BgpAttribute {
	protected int pathSize;
	/**
	 * Held by reference: setPaths stores the caller's own list and getPaths returns this one, so a
	 * change made on either side shows on the other.
	 */
	protected List<BgpPathSegment> paths;

	private ArrayList<Pair<String, Object>> fieldTable;

	private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<Pair<String, PtmpTypeValue>>();

	public BgpAttribASPath(IPCResponseFactory factory) {
		super(factory);
		
		fieldTable = new ArrayList<Pair<String, Object>>();
	}
	
	public int getPathSize() {
		return pathSize;						
	}
	
	public void setPathSize(int pathSize) {
		this.pathSize = pathSize;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("pathSize")) {
				fieldTable.set(i, new Pair<String, Object>("pathSize", pathSize));
				break;
			}
		}
	}
	
	public List<BgpPathSegment> getPaths() {
		return paths;						
	}
	
	public void setPaths(List<BgpPathSegment> paths) {
		this.paths = paths;		
		for (int i = 0; i < fieldTable.size(); i++) {
			if (fieldTable.get(i).getFirst().equalsIgnoreCase("paths")) {
				fieldTable.set(i, new Pair<String, Object>("paths", paths));
				break;
			}
		}
	}
	
	public static List<String> getOrderedFieldNames() {
		ArrayList<String> names = new ArrayList<String>();				
		names.add("pathSize");
		names.add("paths");				
		return names;
	}
	
	public static PtmpTypeValue getFieldType(String fieldName) {
		if (fieldName.equals("pathSize")) {
			return PtmpTypeValue.INT;
		}
		else if (fieldName.equals("paths")) {
			// The whole segment list is reported as DATA instead of a scalar type.
			return PtmpTypeValue.DATA;
		}
		return null;
	}
	
	@Override
	public void populateFieldTable() {
		fieldTable.add(new Pair<String, Object>("pathSize", pathSize));
		fieldTable.add(new Pair<String, Object>("paths", paths));
	}		
	
	@Override                             
	public void read(EncodedBuffer msg) {     
		super.read(msg);
		// pathSize is kept exactly as read; nothing here compares it with the number of segments
		// the vector holds.
		this.pathSize = readInt(msg);
		// This local list shadows the field until the loop below copies its elements into
		// this.paths.
		List<Object> paths = readVector(msg);
		
		// Each element is cast, so an entry of any other type throws ClassCastException here,
		// before populateFieldTable runs.
		this.paths = new ArrayList<BgpPathSegment>();
		for (Object obj : paths) {
			this.paths.add((BgpPathSegment)obj);
		}						
		
		populateFieldTable();
	}
}
