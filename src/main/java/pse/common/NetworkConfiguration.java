package pse.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/** 
 * A NetworkConfiguration is a collection of the configuration information
 * (actually, of the output of sent configuration commands) for the devices in 
 * a particular network lab.
 * 
 *
 */
public class NetworkConfiguration extends CommonObject {
	/**
	 * This list keeps the order devices were added, and that order is the output order in
	 * addChildren; duplicates are not rejected.
	 */
	protected List<String> deviceNames = new ArrayList<String>();  // List of device names
	/**
	 * A device can have configuration entries here without appearing in deviceNames, and such
	 * entries are never written.
	 */
	protected Map<String, Map<String, String>> configurations =    // Maps device name to Maps of configuration commands to their output for the device
	    new HashMap<String, Map<String, String>> ();
    protected Map<String, String> types = new HashMap<String, String> (); // Maps names of devices to their types

	public NetworkConfiguration () {
        super ();
    }

	/**
     * Return the element name for XML for this class ("network-configuration").
	 * @see pse.model.ModelObject#getElementName()
	 */
	public String getElementName () {
		return "network-configuration";
	}

    /** 
     * Return whether this node has any children, which is true if its
     * superclass does so and/or if it has any device configuration or type.
     *
     * @return true if it has children
     */
    public boolean hasChildren () {
        return super.hasChildren () || ! configurations.isEmpty () || ! types.isEmpty ();
    }
    
    /**
     * Return whether this NetworkConfiguration includes a particular network
     * device, i.e. whether the device has been added with addDevice.
     *
     * @param aDeviceName is the name of the device that is sought
     * @return true if aDeviceName is the name of a known device
     */
    public boolean includesDeviceName (String aDeviceName) {
        return deviceNames.contains (aDeviceName);
    }
    
    /**
     * Return a list of the names of the devices included in the
     * network configuration.  This will be an empty list if there are no
     * devices included.
     *
     * @return a list of the names of all devices included
     */
    public List<String> getDeviceNames () {
        // The live list is returned, so changes made by the caller change this object.
        return deviceNames;
    }

    /**
     * Return a non-null list of the configuration command names for the
     * particular network device.  If the given device has no configuration
     * entries then an empty list is returned.
     *
     * @param aDeviceName is the name of the device
     * @return a non-null list of the network configuration command names
     * for the device
     */
    public List<String> getConfigurationCommands (String aDeviceName) {
        Map<String, String> map = configurations.get (aDeviceName);
        
        // A fresh list is returned, so changing it leaves the stored commands unchanged; its order
        // follows the HashMap and is not stable.
        List<String> results = new ArrayList<String> ();
        
        if (map != null) {
            results.addAll (map.keySet ());
        }
        return results;
    }

    /**
     * Return the configuration (the output of the command) for the named
     * device and command.  If the device has no configuration entries then
     * the empty string ("") is returned; if the device has entries but none
     * for the command then null is returned.
     *
     * @param aDeviceName is the name of the device
     * @param aNetworkConfigurationCommand is the command to be found
     * @return the output of the command
     */
    public String getConfiguration (String aDeviceName, String aNetworkConfigurationCommand) {
        Map<String, String> map = configurations.get (aDeviceName);
        
        // This distinguishes an unknown device (empty string) from an unknown command on a known
        // device (null).
        return map == null ? "" : map.get (aNetworkConfigurationCommand);
    }
    
    /**
     * Get the type of the indicated device.  If there is no device with the named
     * name then return null.
     *
     * @param aDeviceName is the name of the device of interest
     * @return the type name of this device, or null if there is no device with that name
     */
    public String getType (String aDeviceName) {
        return types.get (aDeviceName);
    }
    
    /**
     * Add a particular network device with the given name and type to the
     * network configuration, so that the network device will be included but
     * will have no configuration information at this time.
     *
     * @param aDeviceName is the name of the device to be added
     * @param aType is the type of the device to be added
     */
    public void addDevice (String aDeviceName, String aType) {
        // Adding the same name twice lists it twice, so addChildren writes its configuration
        // twice; the type is replaced.
        deviceNames.add (aDeviceName);
        types.put (aDeviceName, aType);
    }

    /**
     * Add a configuration entry for a particular named device, for a particular command,
     * with given text.  If there is already a matching configuration entry then its old
     * text is replaced.  This does not add the device to the list of device names.
     *
     * @param aDeviceName is the name of the device for this configuration entry
     * @param aNetworkConfigurationCommand is the command for this configuration entry
     * whose text is to be replaced
     * @param theText is the new text for this configuration entry
     */
    public void addConfiguration (String aDeviceName, String aNetworkConfigurationCommand, String theText) {
        Map<String, String> map = configurations.get (aDeviceName);
        
        if (map == null) {
            configurations.put (aDeviceName, map = new HashMap<String, String> ());
        }
        
        map.put (aNetworkConfigurationCommand, theText);
    }

    /**
     * Add the children (device configuration commands) to the
     * given XML writer.
     *
     * @param anXmlWriter is the XML writer to receive the additional children
     */
	protected void addChildren (XmlWriter anXmlWriter) {
		super.addChildren (anXmlWriter);
        
        List<String> keys = new ArrayList<String> ();
        
        for (String name : deviceNames) {
            Map<String, String> map = configurations.get (name);

            // A device with no configuration entries is skipped entirely, so its name and type are
            // lost on a round trip.
            if (map != null) {
                anXmlWriter.openElement ("device-configuration", "name", name, "type",
                                         getType (name));
                // One list is reused across devices, so it must be cleared before each device's
                // keys are loaded.
                keys.clear ();
                keys.addAll (map.keySet ());
                // Commands are sorted so the output is deterministic despite HashMap ordering.
                Collections.sort (keys);

                for (String key : keys) {
                    String value = map.get (key);

                    anXmlWriter.openElement ("device-info", "command", key);
                    anXmlWriter.addCData (value);
                    anXmlWriter.closeElement ();
                }

                anXmlWriter.closeElement ();
            }
        }
	}

	/**
	 * Read all of the configuration information from the given node
	 * @param containingNode is the node from which to read children 
	 */
	protected void readChildrenFromMyNode (Node containingNode) {
		super.readChildrenFromMyNode (containingNode);
        
        for (Node node : XmlUtils.getNodeChildren (containingNode, "device-configuration")) {
            String name = XmlUtils.getAttribute (node, "name");
            String type = XmlUtils.getAttribute (node, "type");
            // The device is added before its entries, so it is listed even when it has no
            // device-info children.
            addDevice (name, type);
            
            for (Node child : XmlUtils.getNodeChildren (node, "device-info")) {
                String command = XmlUtils.getAttribute (child, "command");
                String content = XmlUtils.getTransitiveText (child);
                
                addConfiguration (name, command, content);
            }
        }
	}
}
