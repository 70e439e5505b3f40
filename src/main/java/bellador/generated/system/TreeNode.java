/*
 * Wraps one node of a tree reached through the session. Scalar data such as ids, names, values,
 * counts, points and feedback is read through getObject, getInt, getIntQ and getBool. Moves to
 * other nodes (parent, child by index or by name, the check-only tree) are built by the factory
 * with this node passed in, so a walk through the tree is a chain of factory calls. Setters
 * forward values with send or sendQ and return nothing.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.generated.enums.ComparatorClass;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class TreeNode extends IPCObject {

    public TreeNode(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public String getNodeId() {
        return getObject("getNodeId");
    }


    public String getNodeName() {
        return getObject("getNodeName");
    }


    public String getNodeValue() {
        return getObject("getNodeValue");
    }


    public TreeNode getParentNode() {
        return getFactory().getParentNode(this);
    }


    public int getChildCount() {
        return getInt("getChildCount");
    }


    public int getCheckType() {
        return getInt("getCheckType");
    }


    public TreeNode getChildNodeAt(int index) {
        return getFactory().getChildNodeAt(this, index);
    }


    public TreeNode getChildNodeBy(String name) {
        return getFactory().getChildNodeBy(this, name);
    }


    public TreeNode getCheckOnlyTree() {
        return getFactory().getCheckOnlyTree(this);
    }


    public String getIncorrectFeedback() {
        return getObject("getIncorrectFeedback");
    }


    public void setIncorrectFeedback(String feedback) {
        sendQ("setIncorrectFeedback", feedback);
    }


    public int getLeafCount() {
        return getInt("getLeafCount");
    }


    public int getCheckLeafCount() {
        return getInt("getCheckLeafCount");
    }


    public boolean isVariableEnabled() {
        return getBool("isVariableEnabled");
    }


    public String getVariableName() {
        return getObject("getVariableName");
    }


    public void setCheck(boolean check) {
        send("setCheck", check);
    }


    /**
     * Reads an int and maps it to ComparatorClass with fromIntValue.
     */
    public ComparatorClass getComparatorClass() {
        return ComparatorClass.fromIntValue(getInt("getComparatorClass"));
    }


    public void setNodeName(String name) {
        sendQ("setNodeName", name);
    }


    public void setNodeValue(String value) {
        sendQ("setNodeValue", value);
    }


    /**
     * Passes the component id to getIntQ and returns its int unchanged.
     * getCheckLeafCountByComponent below works the same way.
     */
    public int getLeafCountByComponent(String compId) {
        return getIntQ("getLeafCountByComponent", compId);
    }


    public int getCheckLeafCountByComponent(String compId) {
        return getIntQ("getCheckLeafCountByComponent", compId);
    }


    public int getCheckLeafPoints() {
        return getInt("getCheckLeafPoints");
    }


    /**
     * The getObject result is cast without element checks, hence the suppressed warning. A result
     * that is not a Pair throws ClassCastException, and a null one throws NullPointerException at
     * getFirst. A non-String element only fails later, when it is read as a String. The caller
     * receives a new Pair built from the same two elements, not the object getObject returned.
     */
    @SuppressWarnings("unchecked")
    public Pair<String, String> getCompPointPair() {
        Pair<String, String> result = (Pair<String, String>) getObject("getCompPointPair");
        return new Pair<>(result.getFirst(), result.getSecond());
    }


}
