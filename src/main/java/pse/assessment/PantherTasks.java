package pse.assessment;

import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.LookupList;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * A container for the PantherTask objects, keyed by their VDS IDs.
 */
public class PantherTasks extends AssessmentObject {
    
    ///////////////////////////
    // Object Model Components
    ///////////////////////////
    
    /**
     * The list of tasks associated with this assessment.
     */
    protected LookupList<String, PantherTask> tasks =
        new LookupList<String, PantherTask>();

    // pse framework

    public String getElementName() {
        return "panther-tasks";
    }

    // hierarchy methods
    
    @Override
    public boolean isTaskObject() {
        return true;
    }

    @Override
    public void checkForConsistency(ConsistencyChecker c) {
        for (PantherTask task : tasks) {
            task.checkForConsistency(c);
        }
    }
    
    // general

    @Override
    public boolean hasChildren() {
        // An empty container still has children if the superclass reports any.
        return super.hasChildren() || tasks.size() > 0;
    }

    // domain-specific getters/setters

    /**
     * A convenience method that returns the first task.
     */
    public PantherTask getFirstTask() {
        // Returns the task added first; the behaviour on an empty container depends on LookupList.
        return tasks.get(0);
    }
    
    /**
     * @return the task matching the specified VDS ID, or
     *         <code>null</code> if no matching task is found
     */
    public PantherTask getTask(String taskID) {
        return tasks.get(taskID);
    }
    
    public List<PantherTask> getTasks() {
        return tasks.getList();
    }

    public void addTask(PantherTask task) {
        // Tasks are keyed by VDS ID, so the VDS ID must be set before the task is added; setting
        // it later does not rekey the entry.
        tasks.add(task.getVdsIdent(), task);
    }

    //////////////////////////
    // Pse Modeling Framework
    //////////////////////////

    @Override
    protected void addChildren(XmlWriter writer) {
        super.addChildren(writer);
        for (PantherTask task : tasks) {
            addChild(writer, task);
        }
    }

    @Override
    protected void readChildrenFromMyNode(Node node) {
        super.readChildrenFromMyNode(node);
        for (Node taskNode : XmlUtils.getNodeChildren(node, "panther-task")) {
            addTask((PantherTask)readChildFromChildNode(taskNode, new PantherTask()));
        }
    }
}
