package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.EncryptType;
import bellador.generated.enums.NetworkType;
import bellador.generated.enums.PtmpTypeValue;
import bellador.generated.enums.RadioBand;
import bellador.generated.enums.WirelessAuthenType;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@Generated
public class ManagementFrame extends Pdu {

    protected String ssid;
    protected NetworkType networkType;
    protected RadioBand radioBand;
    protected WirelessAuthenType HAPAuthenType;
    protected EncryptType encryptType;
    protected String key;

    @Generated
    public ManagementFrame(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public String getSsid() { return ssid; }
    public void setSsid(String ssid) {
        this.ssid = ssid;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("ssid")) {
                fieldTable.set(i, new Pair<>("ssid", ssid));
                return;
            }
        }
    }
    public NetworkType getNetworkType() { return networkType; }
    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("networkType")) {
                fieldTable.set(i, new Pair<>("networkType", networkType));
                return;
            }
        }
    }
    public RadioBand getRadioBand() { return radioBand; }
    public void setRadioBand(RadioBand radioBand) {
        this.radioBand = radioBand;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("radioBand")) {
                fieldTable.set(i, new Pair<>("radioBand", radioBand));
                return;
            }
        }
    }
    public WirelessAuthenType getHAPAuthenType() { return HAPAuthenType; }
    public void setHAPAuthenType(WirelessAuthenType HAPAuthenType) {
        this.HAPAuthenType = HAPAuthenType;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("HAPAuthenType")) {
                fieldTable.set(i, new Pair<>("HAPAuthenType", HAPAuthenType));
                return;
            }
        }
    }
    public EncryptType getEncryptType() { return encryptType; }
    public void setEncryptType(EncryptType encryptType) {
        this.encryptType = encryptType;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("encryptType")) {
                fieldTable.set(i, new Pair<>("encryptType", encryptType));
                return;
            }
        }
    }
    public String getKey() { return key; }
    public void setKey(String key) {
        this.key = key;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("key")) {
                fieldTable.set(i, new Pair<>("key", key));
                return;
            }
        }
    }

    @Generated
    public static List<String> getOrderedFieldNames(){
        List<String> list = new ArrayList<>();
        list.add("ssid");
        list.add("networkType");
        list.add("radioBand");
        list.add("HAPAuthenType");
        list.add("encryptType");
        list.add("key");
        return list;
    }

    @Generated
    public static PtmpTypeValue getFieldType(String fieldName){
        if (fieldName.equals("ssid")) {
            return PtmpTypeValue.STRING;
        }
        if (fieldName.equals("networkType")) {
            return PtmpTypeValue.DATA;
        }
        if (fieldName.equals("radioBand")) {
            return PtmpTypeValue.DATA;
        }
        if (fieldName.equals("HAPAuthenType")) {
            return PtmpTypeValue.DATA;
        }
        if (fieldName.equals("encryptType")) {
            return PtmpTypeValue.DATA;
        }
        if (fieldName.equals("key")) {
            return PtmpTypeValue.STRING;
        }
        return null;
    }

    @Generated
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

    @Override
    @Generated
    public void populateFieldTable(){
        fieldTable.add(new Pair<>("ssid", ssid));
        fieldTable.add(new Pair<>("networkType", networkType));
        fieldTable.add(new Pair<>("radioBand", radioBand));
        fieldTable.add(new Pair<>("HAPAuthenType", HAPAuthenType));
        fieldTable.add(new Pair<>("encryptType", encryptType));
        fieldTable.add(new Pair<>("key", key));
    }

    @Generated
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        ssid = readString(buffer); 
        networkType = NetworkType.fromIntValue(readInt(buffer)); 
        radioBand = RadioBand.fromIntValue(readInt(buffer)); 
        HAPAuthenType = WirelessAuthenType.fromIntValue(readInt(buffer)); 
        encryptType = EncryptType.fromIntValue(readInt(buffer)); 
        key = readString(buffer); 
        populateFieldTable();
    }
}
