package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.TriState;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Category extends IPCObject {

    //ctor
    public Category(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super(factory, session, message);
    }

    /**
     * Gets whether or not the category is retired.
     *
     * @return The value of the retired property
     */
    public TriState getRetired()
    {
        // The remote reply is an integer, decoded into a TriState.
        return TriState.fromIntValue((int)getInt("getRetired"));
    }

    /**
     * Sets whether or not the category is retired.
     *
     * @param retired The value of the retired property
     */
    public void setRetired(TriState retired)
    {
        // retired must not be null, because its int value is what gets sent.
        send("setRetired",retired.getIntValue());
    }

    /**
     * Provides the name of the category.
     */
    public String getCategoryName()
    {
        return (String)getObject("getCategoryName");
    }
}
