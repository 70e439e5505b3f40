package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.DeviceType;
import bellador.generated.enums.ModuleType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

/**
 * This class defines IPC Device interface implementation.
 */
public class Device extends IPCObject {

    public Device(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv ) {
        super( factory, session, ltv );
    }

    /**
     * Set device's name. The new name is not returned.
     * @param name new name.
     */
    public void setName( String name ) {
        // No result comes back. Call getName() to read the name that was actually applied.
        sendQ("setName", name);
    }

    public String getName( ) {
        return (String) getObject("getName");
    }

    public void setPower( boolean turnOn ) {
        send("setPower", turnOn);
    }

    public boolean getPower( ) {
        return getBool("getPower");
    }

    public double getXCoordinate( ) {
        return getDouble("getXCoordinate");
    }

    public double getYCoordinate( ) {
        return getDouble("getYCoordinate");
    }

    /**
     * Takes int coordinates, while getXCoordinate() and getYCoordinate() return double.
     */
    public boolean moveToLocation( int x, int y ) {
        return getBool("moveToLocation", x, y);
    }

    public int getYPhysicalWS( ) {
        return getInt("getYPhysicalWS");
    }

    public int getXPhysicalWS( ) {
        return getInt("getXPhysicalWS");
    }

    public boolean moveToLocInPhysicalWS( int x, int y ) {
        return getBool("moveToLocInPhysicalWS", x, y);
    }

    public DeviceType getType( ) {
        // The remote int is converted through DeviceType.fromIntValue(), so the result depends on
        // that mapping.
        return DeviceType.fromIntValue( getInt("getType") );
    }

    public String getModel( ) {
        return (String) getObject("getModel");
    }

    /**
     * Returns a port with the given portName
     * @param dspName the port name
     * @return the port
     */
    public Port getPort(String dspName ) {
        // Resolved through the factory rather than by a direct remote call on this object.
        return getFactory().getPort( this, dspName );
    }

    /**
     * @return number of ports on the device
     */
    public int getPortCount() {
        return getInt("getPortCount");
    }

    /**
     * Returns a port at the given index.
     * @param index the index
     * @return the port
     */
    public Port getPortAt(int index) {
        // Also resolved through the factory. Pair it with getPortCount() to walk every port.
        return getFactory().getPortAt( this, index );
    }

    /**
     * Returns the process with the given name.
     * @param processName name of the process.
     * @return the process
     */
    public Process getProcess(String processName ) {
        return getFactory().getProcess( this, processName );
    }

    /**
     * Adds a hardware module to the given device.
     * @param slotName name of the slot
     * @param type module type
     * @param modelName the model
     * @return true if operation was successful, false otherwise
     */
    public boolean addModule( String slotName, ModuleType type, String modelName ) {
        // The module type is sent as its int value, so a null type throws NullPointerException
        // before anything is sent.
        return getBool("addModule", slotName, type.getIntValue(), modelName );
    }

    /**
     * Removes a hardware module from the given device.
     * @param slotName name of the slot
     * @return true if operation was successful, false otherwise
     */
    public boolean removeModule( String slotName ) {
        return getBool("removeModule", slotName);
    }

    /**
     * Returns the device's command line.
     *
     * @return the term line
     */
    public TerminalLine getCommandLine() {
        return getFactory().getCommandLine( this );
    }
    
    /**
     * Adds a custom variable.
     * @param name variable name
     * @param value variable value
     */
    public void addCustomVar( String name, String value ) {
        // No result comes back, so a failed add is not reported to the caller.
        sendQ("addCustomVar", name, value);
    }
    
    /**
     * Removes a custom variable.
     * @param name variable name
     * @return true if removed
     */
    public boolean removeCustomVar( String name ) {
        return getBoolQ("removeCustomVar", name);
    }
    
    /**
     * Tests whether custom variable with a given name is present.
     * @param name variable name
     * @return true if variable present, false otherwise
     */
    public boolean hasCustomVar( String name ) {
        return getBoolQ("hasCustomVar", name);
    }
    
    /**
     * Returns a custom variable value
     * @param name custom variable name
     * @return custom variable value
     */
    public String getCustomVarStr( String name ) {
        // The reply is cast to String without a check.
        return (String) getObjectQ("getCustomVarStr", name );
    }
    
    /**
     * Returns number of custom variables
     * @return number of custom variables
     */
    public int getCustomVarsCount() {
        // The count comes from a separate call from the indexed lookups, so it is a snapshot at
        // the time of the call.
        return getInt("getCustomVarsCount");
    }
    
    /**
     * Returns a custom variable name at a given index
     * @param index index of the custom variable
     * @return variable name
     */
    public String getCustomVarNameAt( int index) {
        // Name and value at one index are fetched by two separate calls, getCustomVarNameAt() and
        // getCustomVarValueStrAt().
        return (String) getObject("getCustomVarNameAt", index);
    }
    
    /**
     * Returns custom variable value at a given index
     * @param index index of the custom variable
     * @return variable value
     */
    public String getCustomVarValueStrAt( int index) {
        return (String) getObject("getCustomVarValueStrAt", index );
    }
    
    /**
     * Convert the device to XML string.
     * @return XML string
     */
    public String serializeToXml() {
        // The reply is cast to String without a check. A non-String reply throws
        // ClassCastException.
        return (String) getObject("serializeToXml");
    }

    /**
     * Convert the device's activity tree to XML string.
     * @return XML string
     */
    public String activityTreeToXml() {
        return (String) getObject("activityTreeToXml");
    }

}
