package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@Generated
public class MtuOption extends NdOption {

    protected int mtu;

    @Generated
    public MtuOption(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public int getMtu() { return mtu; }
    public void setMtu(int mtu) {
        this.mtu = mtu;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("mtu")) {
                fieldTable.set(i, new Pair<>("mtu", mtu));
                return;
            }
        }
    }

    @Generated
    public static List<String> getOrderedFieldNames(){
        List<String> list = new ArrayList<>();
        list.add("mtu");
        return list;
    }

    @Generated
    public static PtmpTypeValue getFieldType(String fieldName){
        if (fieldName.equals("mtu")) {
            return PtmpTypeValue.INT;
        }
        return null;
    }

    @Generated
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

    @Override
    @Generated
    public void populateFieldTable(){
        fieldTable.add(new Pair<>("mtu", mtu));
    }

    @Generated
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        mtu = readInt(buffer); 
        populateFieldTable();
    }
}
