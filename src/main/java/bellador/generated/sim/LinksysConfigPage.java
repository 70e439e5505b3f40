package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@Generated
public class LinksysConfigPage extends HTTPPage {

    protected boolean isCgiPage;
    protected String deviceXml;

    @Generated
    public LinksysConfigPage(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    public boolean getIsCgiPage() { return isCgiPage; }
    public void setIsCgiPage(boolean isCgiPage) {
        this.isCgiPage = isCgiPage;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("isCgiPage")) {
                fieldTable.set(i, new Pair<>("isCgiPage", isCgiPage));
                return;
            }
        }
    }
    public String getDeviceXml() { return deviceXml; }
    public void setDeviceXml(String deviceXml) {
        this.deviceXml = deviceXml;
        for(int i = 0; i < fieldTable.size(); i++){
            if (fieldTable.get(i).getFirst().equalsIgnoreCase("deviceXml")) {
                fieldTable.set(i, new Pair<>("deviceXml", deviceXml));
                return;
            }
        }
    }

    @Generated
    public static List<String> getOrderedFieldNames(){
        List<String> list = new ArrayList<>();
        list.add("isCgiPage");
        list.add("deviceXml");
        return list;
    }

    @Generated
    public static PtmpTypeValue getFieldType(String fieldName){
        if (fieldName.equals("isCgiPage")) {
            return PtmpTypeValue.BOOL;
        }
        if (fieldName.equals("deviceXml")) {
            return PtmpTypeValue.STRING;
        }
        return null;
    }

    @Generated
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

    @Override
    @Generated
    public void populateFieldTable(){
        fieldTable.add(new Pair<>("isCgiPage", isCgiPage));
        fieldTable.add(new Pair<>("deviceXml", deviceXml));
    }

    @Generated
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        isCgiPage = readBoolean(buffer); 
        deviceXml = readQString(buffer); 
        populateFieldTable();
    }
}
