package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

import java.util.ArrayList;
import java.util.List;

@Generated
public class MailBox extends IPCObject  {


    @Generated
    public MailBox(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }


    public List<Mail> getMails() {
        List<Mail> list = new ArrayList<>();
        List<Mail> res = (List<Mail>) getObject("getMails");
        for (Mail item : res) {
            list.add(item); 
        }
        return list;
    }


}
