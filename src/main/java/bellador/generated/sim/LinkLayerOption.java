package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@Generated
public class LinkLayerOption extends NdOption {

    protected MACAddress macAddress;

    @Generated
    public LinkLayerOption(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public MACAddress getMacAddress() { return macAddress; }
    public void setMacAddress(MACAddress macAddress) {
        this.macAddress = macAddress;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("macAddress")) {
                fieldTable.set(i, new Pair<>("macAddress", macAddress));
                return;
            }
        }
    }

    @Generated
    public static List<String> getOrderedFieldNames(){
        List<String> list = new ArrayList<>();
        list.add("macAddress");
        return list;
    }

    @Generated
    public static PtmpTypeValue getFieldType(String fieldName){
        if (fieldName.equals("macAddress")) {
            return PtmpTypeValue.MAC_ADDRESS;
        }
        return null;
    }

    @Generated
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

    @Override
    @Generated
    public void populateFieldTable(){
        fieldTable.add(new Pair<>("macAddress", macAddress));
    }

    @Generated
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        macAddress = readMACAddress(buffer); 
        populateFieldTable();
    }
}
