package bellador.generated.sim;

import apicore.ptmp.EncodedBuffer;
import apicore.util.Pair;

import bellador.generated.enums.PtmpTypeValue;
import bellador.ipc.IPCResponseFactory;

import java.util.ArrayList;
import java.util.List;

@Generated
public class LinksysConfigInfoPage extends LinksysConfigPage {

    @Generated
    public LinksysConfigInfoPage(IPCResponseFactory responseFactory) {
        super(responseFactory);
    }

    @Generated
    public static List<String> getOrderedFieldNames(){
        List<String> list = new ArrayList<>();
        return list;
    }

    @Generated
    public static PtmpTypeValue getFieldType(String fieldName){
        return null;
    }

    @Generated
    private ArrayList<Pair<String, Object>> fieldTable = new ArrayList<>();

    @Override
    @Generated
    public void populateFieldTable(){
    }

    @Generated
    private static ArrayList<Pair<String, PtmpTypeValue>> typeTable = new ArrayList<>();

    @Override
    @Generated
    public void read(EncodedBuffer buffer) {
        super.read(buffer);
        populateFieldTable();
    }
}
