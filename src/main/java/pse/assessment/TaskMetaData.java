/*
 * Holds a task's metadata: version and timestamp strings written as attributes, an overall summary
 * written as a CDATA element, and a pka-info group holding the file info, initial network and
 * answer network. readAttributes and readChildrenFromMyNode mirror addAttributes and addChildren,
 * using the same attribute and element names. checkForConsistency reports a missing file when the
 * file info names a file that the checker does not hold and no contents are embedded. It then
 * passes the checker on to the initial and answer networks.
 */
package pse.assessment;

import org.w3c.dom.Node;

import pse.common.FileInfo;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * A class that represents the task-level metadata for the Panther
 * assessment object model: version and timestamp attributes, an
 * overall summary, and the PKA information (file info with its
 * initial and answer networks).
 */
public class TaskMetaData extends AssessmentObject {
    
    ////////////////////////////
    // Complex Member Variables
    ////////////////////////////
    
    /**
     * The PKA file information and its answer and initial networks.
     */
    protected AnswerNetwork answerNetwork;
    protected FileInfo fileInfo;
    protected InitialNetwork initialNetwork;

    /**
     * The Marvel timestamp and version.
     */
    protected String marvelTimestamp;
    protected String marvelVersion;

    /**
     * The maximum ID associated with this task.
     */
    protected String maxId;

    /**
     * The PKA timestamp.
     */
    protected String pkaTimestamp;

    /**
     * The PSE version.
     */
    protected String pseVersion;

    /**
     * A human-readable overall summary of the assessment.
     */
    protected String overallSummary;

    /**
     * The PT version.
     */
    protected String ptVersion;

    // pse frameworks

    public String getElementName() {
        return "task-metadata";
    }

    // hierarchy methods
    
    @Override
    public boolean isTaskObject() {
        return true;
    }

    @Override
    public void checkForConsistency(ConsistencyChecker c) {
        // With no file info, or a file info with a null name, no file check is made at all.
        if (fileInfo != null) {
            String name = fileInfo.getFileName();
            if (name != null) {
                boolean hasFile = c.hasFile(name);
                boolean hasContents = fileInfo.getContents() != null;
                // A file counts as present if either source has it: the checker holds the named
                // file, or the file info carries its contents inline. For example, a name absent
                // from the checker but with non-null contents raises no report.
                if (!hasFile && !hasContents) {
                    c.missingFile(this, name);
                }
            }
        }
        // The networks are checked whether or not the file check above reported anything.
        if (answerNetwork != null) {
            answerNetwork.checkForConsistency(c);
        }
        if (initialNetwork != null) {
            initialNetwork.checkForConsistency(c);
        }
    }
    
    // general

    @Override
    public boolean hasAttributes() {
        return true;
    }

    @Override
    public boolean hasChildren() {
        // True when any of the three pka-info parts is set or the summary has text. An empty
        // summary alone does not count as a child.
        return super.hasChildren()
            || answerNetwork != null
            || fileInfo != null
            || initialNetwork != null
            || nonEmptyString(overallSummary);
    }


    // domain-specific getters/setters

    public AnswerNetwork getAnswerNetwork() {
        return answerNetwork;    
    }

    public void setAnswerNetwork(AnswerNetwork answerNetwork) {
        this.answerNetwork = answerNetwork;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public InitialNetwork getInitialNetwork() {
        return initialNetwork;    
    }

    public void setInitialNetwork(InitialNetwork initialNetwork) {
        this.initialNetwork = initialNetwork;
    }

    public String getMarvelTimestamp() {
        return marvelTimestamp;    
    }

    public void setMarvelTimestamp(String marvelTimestamp) {
        this.marvelTimestamp = marvelTimestamp;
    }

    public String getMarvelVersion() {
        return marvelVersion;
    }

    public void setMarvelVersion(String marvelVersion) {
        this.marvelVersion = marvelVersion;
    }

    public String getMaxId() {
        return maxId;    
    }

    public void setMaxId(String maxId) {
        this.maxId = maxId;
    }

    public String getOverallSummary() {
        return overallSummary;
    }

    public void setOverallSummary(String overallSummary) {
        this.overallSummary = overallSummary;
    }


    public String getPkaTimestamp() {
        return pkaTimestamp;
    }
    
    public void setPkaTimestamp(String pkaTimestamp) {
        this.pkaTimestamp = pkaTimestamp;
    }

    public String getPseVersion() {
        return pseVersion;    
    }

    public void setPseVersion(String pseVersion) {
        this.pseVersion = pseVersion;
    }
    
    public String getPtVersion() {
        return ptVersion;
    }
    
    public void setPtVersion(String ptVersion) {
        this.ptVersion = ptVersion;
    }

    //////////////////////////
    // Pse Modeling Framework
    //////////////////////////
    
    @Override
    protected void addAttributes(XmlWriter writer) {
        super.addAttributes(writer);
        writer.addAttribute("marvel-version", marvelVersion);
        writer.addAttribute("marvel-timestamp", marvelTimestamp);
        writer.addAttribute("pt-version", ptVersion);
        writer.addAttribute("pka-timestamp", pkaTimestamp);
        writer.addAttribute("pse-version", pseVersion);
        // max-id goes through addNullableAttribute, while the other five attributes use
        // addAttribute. readAttributes reads all six the same way.
        writer.addNullableAttribute("max-id", maxId);
    }
    
    @Override
    protected void addChildren(XmlWriter writer) {
        super.addChildren(writer);
        // The summary is written as CDATA, so its text keeps markup characters as they are. It is
        // read back with getChildText in readChildrenFromMyNode.
        writer.addCDataElement("overall-summary", overallSummary);
        // The order here is file info, then initial network, then answer network. On reading, each
        // part is located within pka-info by readChild, which is given an object of the matching
        // type.
        writer.openElement("pka-info");
        addChild(writer, fileInfo);
        addChild(writer, initialNetwork);
        addChild(writer, answerNetwork);
        writer.closeElement();
    }
    
    @Override
    protected void readAttributes(Node node) {
        super.readAttributes(node);
        marvelVersion = XmlUtils.getAttribute(node, "marvel-version");
        marvelTimestamp = XmlUtils.getAttribute(node, "marvel-timestamp");
        ptVersion = XmlUtils.getAttribute(node, "pt-version");
        pkaTimestamp = XmlUtils.getAttribute(node, "pka-timestamp");
        pseVersion = XmlUtils.getAttribute(node, "pse-version");
        maxId = XmlUtils.getAttribute(node, "max-id");
    }
    
    @Override
    protected void readChildrenFromMyNode(Node node) {
        super.readChildrenFromMyNode(node);
        // The attribute values above and this summary are kept as plain strings. No parsing is
        // done, so max-id stays text even if it looks numeric.
        overallSummary = XmlUtils.getChildText(node, "overall-summary");
        Node pkaNode = XmlUtils.getChild(node, "pka-info");
        // Each readChild call gets a fresh instance of the expected type, and the result is cast
        // back to it. The three parts are read independently from the same pka-info node.
        fileInfo = (FileInfo)readChild(pkaNode, new FileInfo());
        initialNetwork = (InitialNetwork)readChild(pkaNode, new InitialNetwork());
        answerNetwork = (AnswerNetwork)readChild(pkaNode, new AnswerNetwork());
    }
}
