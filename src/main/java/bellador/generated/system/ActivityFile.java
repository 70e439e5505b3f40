/*
 * Extends NetworkFile with activity features read from a remote object: instruction pages,
 * assessment and completion figures, a countdown timer, and the initial, answer and user network
 * files. Plain values come back through getObject, getInt, getDouble and getBool. Related objects
 * such as the comparator trees, the locking tree and the variable manager are built by the factory
 * from this file. Enum-typed settings cross the link as int values.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.TimerType;
import bellador.generated.ui.LockingTree;
import bellador.ipc.IPCMessageLTV;

import java.util.ArrayList;
import java.util.List;

/**
 * The main ActivityFile object.
 */
public class ActivityFile extends NetworkFile {

    /**
     * Only passes its arguments on to NetworkFile, and this class keeps no fields of its own.
     */
    public ActivityFile(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv) {
        super(factory, session, ltv);
    }

    public String getInstruction(int index) {
        return (String) getObject("getInstruction", index);
    }

    public String getInstructionSource(int index) {
        return (String) getObject("getInstructionSource", index);
    }

    public String getCurrentInstructionSource() {
        return (String) getObject("getCurrentInstructionSource");
    }

    public String getCurrentInstruction() {
        return (String) getObject("getCurrentInstruction");
    }

    public int getInstructionCount() {
        return getInt("getInstructionCount");
    }

    public void resetActivity() {
        send("resetActivity");
    }

    public double getPercentageComplete() {
        return getDouble("getPercentageComplete");
    }

    /**
     * These counts are read with getDouble, so they arrive as double rather than int, and a caller
     * that wants an integer must convert.
     */
    public double getAssessmentItemsCount() {
        return getDouble("getAssessmentItemsCount");
    }

    public double getCorrectAssessmentItemsCount() {
        return getDouble("getCorrectAssessmentItemsCount");
    }

    public double getConnectivityCount() {
        return getDouble("getConnectivityCount");
    }

    /**
     * Each of the three comparator trees comes from its own factory call that is passed this file,
     * not from a cast of getObject.
     */
    public TreeNode getComparatorTree() {
        return getFactory().getComparatorTree(this);
    }

    public TreeNode getAssessedComparatorTree() {
        return getFactory().getAssessedComparatorTree(this);
    }

    public TreeNode getLastAssessedComparatorTree() {
        return getFactory().getLastAssessedComparatorTree(this);
    }

    public void nextInstructionPage() {
        send("nextInstructionPage");
    }

    public void prevInstructionPage() {
        send("prevInstructionPage");
    }

    public void removeInstructionPage() {
        send("removeInstructionPage");
    }

    public void insertInstructionPage() {
        send("insertInstructionPage");
    }

    public LockingTree getLockingTree() {
        return getFactory().getLockingTree(this);
    }

    public NetworkFile getInitNetworkFile() {
        return getFactory().getInitNetworkFile(this);
    }

    public NetworkFile getAnsNetworkFile() {
        return getFactory().getAnsNetworkFile(this);
    }

    public NetworkFile getUserNetworkFile() {
        return getFactory().getUserNetworkFile(this);
    }

    public String getHashedPassword() {
        return (String) getObject("getHashedPassword");
    }

    /**
     * Copies the reply into a new ArrayList of String and casts each element. A non-String element
     * throws ClassCastException, and a null reply throws NullPointerException in the loop.
     */
    public List<String> getComponentList() {
        List<String> l_ret = (List<String>) getObject("getComponentList");
        List<String> l_typedRet = new ArrayList<>();

        for (Object o : l_ret) {
            l_typedRet.add((String) o);
        }

        return l_typedRet;
    }

    public void setCountDownTime(int time) {
        send("setCountDownTime", time);
    }

    public int getCountDownTime() {
        return getInt("getCountDownTime");
    }

    public int getCountDownTimeLeft() {
        return getInt("getCountDownTimeLeft");
    }

    /**
     * Sends the timer type as its int value, and getTimerType maps the int back through
     * TimerType.fromIntValue. A null type throws NullPointerException before anything is sent.
     */
    public void setTimerType(TimerType type) {
        send("setTimerType", type.getIntValue());
    }

    public TimerType getTimerType() {
        return TimerType.fromIntValue(getInt("getTimerType"));
    }

    /**
     * The setter's call name, setDynamicPF, differs in form from the getter's,
     * isDynamicPercentageFeedback. Each string is the name of the remote call, so renaming one
     * string changes which call is made.
     */
    public void setDynamicPF(boolean enabled) {
        send("setDynamicPF", enabled);
    }

    public boolean isDynamicPercentageFeedback() {
        return getBool("isDynamicPercentageFeedback");
    }

    public VariableManager getVariableManager() {
        return getFactory().getVariableManager(this);
    }
}
