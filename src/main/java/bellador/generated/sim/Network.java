package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Network extends IPCObject {
    public Network(IPCFactory factory, PacketTracerSession session, IPCMessageLTV obj) {
        super(factory, session, obj);
    }

    /**
     * Searches for a device based on name.
     * @param name The name to search.
     * @return The Device.
     */
    public Device getDevice(String name) {
        // The lookup goes through the factory, with this network passed as the owner, rather than
        // through a named remote call as in getDeviceCount.
        return this.getFactory().getDevice(this, name);
    }

    /**
     * Gets the device at the specified index.
     * @param index The index of the device.
     * @return The Device.
     */
    public Device getDeviceAt(int index) {
        return this.getFactory().getDeviceAt(this, index);
    }

    /**
     * Gets the number of devices in the network.
     * @return An integer representing the number of devices.
     */
    public int getDeviceCount() {
        // Fetched remotely on every call. getDeviceAt does not check its index against this count.
        return this.getInt("getDeviceCount");
    }
}
