/*
 * Extends the LSA decoder with a network mask and the list of attached routers, both read after
 * the inherited LSA fields.
 */
package bellador.generated.sim;

import apicore.message.IPAddress;
import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFNetworkLSA extends OSPFLSA {

    public OSPFNetworkLSA(IPCResponseFactory factory) {
        super(factory);
    }

    protected IPAddress mask;
    protected List<IPAddress> routers;

    public IPAddress getMask() {
        return mask;
    }

    public void setMask(IPAddress mask) {
        this.mask = mask;
    }

    public List<IPAddress> getRouters() {
        return routers;
    }

    public void setRouters(List<IPAddress> routers) {
        this.routers = routers;
    }


    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        this.mask = readIPAddress(buffer);
        // Each vector element is cast to IPAddress and copied into a new list. An empty vector
        // gives an empty list, never null.
        List other = readVector(buffer);
        this.routers = new ArrayList<>();
        for(Object object : other) {
            this.routers.add((IPAddress) object);
        }
    }
}
