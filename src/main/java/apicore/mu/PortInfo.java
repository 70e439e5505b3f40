/*
 * Holds a port's id, type and name as public fields, set by the constructor and printed one per
 * line by toString.
 */
package apicore.mu;

public class PortInfo
{
	public int id = 0;
	public int type = 0;
	public String name = "";
	
	public PortInfo(int id, int type, String name)
	{
		this.id = id;
		this.type = type;
		this.name = name;
	}
	
	@Override
	public String toString() {
	    String result;

	    result = new String();
	    result += "[PortInfo: \n";
	    result += "     id: " + id + "\n";
	    result += "   type: " + type + "\n";
	    result += "   name: " + name + "\n";
	    result += "]";

	    return result;
	}
}
