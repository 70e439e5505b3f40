package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;

import bellador.ipc.IPCData;
import bellador.ipc.IPCResponseFactory;

/**
 * One statement of an access list, as ACL.addStatement takes it.
 */
@Generated
public class ACLStatement extends IPCData {

    protected String statement;

    @Generated
    public ACLStatement(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getStatement() { return statement; }


    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        statement = readString(buffer); 
    }
}
