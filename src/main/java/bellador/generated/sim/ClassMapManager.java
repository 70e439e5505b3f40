package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * This is the ClassMapManager class. It is used to manipulate class maps in the process class.
 */
public class ClassMapManager extends IPCObject {

    //ctor
    public ClassMapManager(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super(factory, session, message);
    }
    //Section - Custom fields and methods

    /**
     * Deletes the specified class map by name
     */
    public void deleteClassMap( String classMapName)
    {
        send("deleteClassMap",classMapName);
    }

    /**
     * Checks for the existance of a class map by the specified name
     */
    public boolean classMapExist(String classMapName)
    {
        return getBool("classMapExist",classMapName);
    }

    /**
     * Returns the quanity of class maps
     */
    public Short getClassMapCount()
    {
        // Returned as Short, although getClassMapAt takes an int index.
        return getShort("getClassMapCount");
    }

    /**
     * Returns the class map at the index specified
     */
    public ClassMap getClassMapAt(int index)
    {
        // The index is forwarded to the factory without a bounds check.
        return (ClassMap)getFactory().getClassMapAt(this, index);
    }

    /**
     * Returns the class map by the name specified
     */
    public ClassMap getClassMap(String className)
    {
        // The name is forwarded unchanged. classMapExist reports whether a map by that name is
        // present.
        return (ClassMap)getFactory().getClassMap(this, className);
    }

    /**
     * Checks for circular references in class map
     */
    public boolean hasCircularReference(String map, String match)
    {
        // Both names are sent to the remote side, which performs the check.
        return getBool("hasCircularReference",map,match);
    }


    /**
     * Rearranges two maps within the class map objects
     */
    public void rearrangeMaps(String map, String insert)
    {
        // Both names are sent unchanged, in the order map then insert.
        send("rearrangeMaps",map,insert);
    }


    //End Section - Custom fields and methods


}
