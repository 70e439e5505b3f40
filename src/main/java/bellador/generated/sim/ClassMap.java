package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.ClassMapMatchType;
import bellador.generated.enums.MapType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * Every getter and setter here is a remote round trip, including toString.
 */
public class ClassMap extends IPCObject {

    //ctor
    public ClassMap(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super(factory, session, message);
    }

    /**
     * Gets the classmap name
     */
    public String getMapName()
    {
        return (String)getObject("getMapName");
    }

    /**
     * Sets a descriptive term for the classmap.
     */
    public void setDescription(String description)
    {
        send("setDescription",description);
    }

    /**
     * Gets the description of the classmap
     */
    public String getDescription()
    {
        return (String)getObject("getDescription");
    }


    /**
     * Return the Match strings used for ClassMap. Prefer to use getMatchType()
     * which returns a ClassMapMatchType.
     *
     * @return The Match strings that represent the behavior of the ClassMap.
     */
    public String getMatchTypeString()
    {
        // Raw text form. getMatchType returns the enum form.
        return (String)getObject("getMatchTypeString");
    }

    /**
     * Return the Match Type used for ClassMap, represented as an enum
     *
     * @return The Match Type used for the ClassMap.
     */
    public ClassMapMatchType getMatchType()
    {
        return ClassMapMatchType.fromIntValue(getInt("getMatchType"));
    }
    /**
     * Sets the Match Type used for ClassMap.
     *
     * @param type The Match Type to use for the ClassMap.
     */
    public void setMatchType(ClassMapMatchType type)
    {
        // type must not be null, because its int value is sent.
        send("setMatchType",type.getIntValue());
    }

    /**
     * Returns a reverse string representation of the cm object.
     */
    public String toReverseString()
    {
        return (String)getObject("toReverseString");
    }

    /**
     * Returns a string representation of the cm object.
     */
    public String toString()
    {
        // Overrides Object.toString with a remote call. String concatenation, logging or a
        // debugger view of this object each trigger an IPC request.
        return (String)getObject("toString");
    }
    /**
     * Returns the map type.
     */
    public MapType getMapType()
    {
        // The int reply is decoded through MapType.fromIntValue.
        return MapType.fromIntValue(getInt("getMapType"));
    }
    /**
     * Set the map type of this object
     *
     * @param mapType The map type to set
     */
    public void setMapType(MapType mapType)
    {
        // mapType must not be null, because its int value is sent.
        send("setMapType",mapType.getIntValue());
    }

    /**
     * Return the number of statement in the class map
     */
    public int getStatementCnt()
    {
        // The count is fetched remotely on each call.
        return getInt("getStatementCnt");
    }

    /**
     * Return if the class map is the class default
     */
    public boolean isClassDefault()
    {
        return getBool("isClassDefault");
    }
}
