/*
 * Lets an activity script engine query and mark assessment items on the remote side. Every call
 * takes two strings and goes through the Q variants of the inherited helpers, and returns a
 * String, a list of strings or a boolean.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The Assessment Model Scripting interface for the
 * <code>ActivityScriptEngine</code>.
 */
public class AssessmentModelScriptInterface extends IPCObject {

    public AssessmentModelScriptInterface(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public String getAssessmentItemValue(String first, String second) {
        return (String) getObjectQ("getAssessmentItemValue", first, second);
    }

    /**
     * Builds a new ArrayList of String from the reply and casts each element, so a null reply
     * makes the loop throw NullPointerException.
     */
    public List<String> peakAssessmentItemID(String first, String second) {
        List<String> l_ret = (List<String>) getObjectQ("peakAssessmentItemID", first, second);
        List<String> l_typedRet = new ArrayList<>();

        for (Object o : l_ret) {
            l_typedRet.add((String) o);
        }

        return l_typedRet;
    }

    public boolean setAssessmentItemFeedback(String first, String second) {
        return getBoolQ("setAssessmentItemFeedback", first, second);
    }
}
