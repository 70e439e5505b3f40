/*
 * Plain data holder for one serial sub-link, made of a name and a DLCI, which read fills from an
 * encoded buffer.
 */
package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/*

  module CloudSubLink
  {

  string name;
  int dlci;

  };

*/
public class CloudSubLink extends IPCData{

    protected String name;

    protected int dlci;

    public CloudSubLink(final IPCResponseFactory factory) {
        super(factory);
    }

    public String getName() {
        return name;
    }


    public void setName(final String name) {
        this.name = name;
    }

    public int getDlci() {
        return dlci;
    }


    public void setDlci(final int dlci) {
        this.dlci = dlci;
    }

    @Override
    public void read(EncodedBuffer buffer) {
        // Fields are read name first, then dlci, and that order must match the order in which they
        // were written; the setters only change these local copies.
        this.name = readString(buffer);
        this.dlci = readInt(buffer);
    }
}
