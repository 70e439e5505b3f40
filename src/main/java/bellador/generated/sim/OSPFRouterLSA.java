/*
 * Holds a router LSA decoded from an encoded buffer: the inherited LSA fields come first, then
 * three flag booleans and a vector of router links. The getters and setters expose these values
 * directly and keep no other state.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

public class OSPFRouterLSA extends OSPFLSA {
    protected boolean eBit;
    protected boolean bBit;
    protected boolean vBit;
    protected List<OSPFRouterLink> links;

    public OSPFRouterLSA(IPCResponseFactory factory) {
	super(factory);
    }

    public boolean getEBit() { return eBit; }
    public void setEBit(boolean eBit) { this.eBit = eBit; }

    public boolean getBBit() { return bBit; }
    public void setBBit(boolean bBit) { this.bBit = bBit; }

    public boolean getVBit() { return vBit; }
    public void setVBit(boolean vBit) { this.vBit = vBit; }

    public List<OSPFRouterLink> getLinks() { return links; }
    public void setLinks(List<OSPFRouterLink> links) { this.links = links; }

    /**
     * Reads in a fixed order after the superclass read; swapping any two reads would misalign
     * every later field in the buffer.
     */
    public void read(EncodedBuffer ebuf) {
	super.read(ebuf);
	eBit = this.readBoolean(ebuf);
	bBit = this.readBoolean(ebuf);
	vBit = this.readBoolean(ebuf);
	List tempLinks = this.readVector(ebuf);
	// A new list replaces any earlier one on each read, and each vector element is cast to
	// OSPFRouterLink, so an element of another type throws ClassCastException.
	links = new ArrayList<OSPFRouterLink>();
	for (Object o : tempLinks) {
	    links.add((OSPFRouterLink)o);
	}
    }
}
