package pse.assessment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * A &lt;proficiency-assignment&gt; element: a proficiency that is
 * assigned when a numeric proficiency level meets all of the
 * numerical comparisons in its &lt;conditionvar&gt; block.
 */
public class ProficiencyAssignment extends AssessmentObject {
    
    ///////////////////////////
    // Object Model Components
    ///////////////////////////
    
    /**
     * The list of comparators associated with this proficiency; the
     * assignment will be met if the numerical proficiency value of
     * the student meets all of these comparators.
     */
    protected List<SmvComparator> smvComparators =
        new ArrayList<SmvComparator>();
    
    //////////////////////////
    // Simple Member Variables
    //////////////////////////
    
    /**
     * The ID of the proficiency that is to be assigned.
     */
    protected String vdsIdent;

    // pse frameworks

    public String getElementName() {
        return "proficiency-assignment";
    }

    // hierarchy methods
    
    @Override
    public void checkForConsistency(ConsistencyChecker c) {
        for (SmvComparator cc : smvComparators) {
            cc.checkForConsistency(c);
        }
    }
    
    // general
    
    /**
     * Is the assignment expression satisfied by the specified numeric
     * proficiency level?
     */
    public boolean matches(int proficiencyLevel) {
        // All comparators must pass; with none, every level matches. For example vargte 2 and
        // varlt 5 match levels 2, 3 and 4 only.
        for (SmvComparator smv : smvComparators) {
            if (!smv.matches(proficiencyLevel)) {
                return false;
            }
        }
        return true;
    }

    // pse modeling framework

    @Override
    public boolean hasAttributes() {
        return true;
    }
    
    @Override
    public boolean hasChildren() {
        return super.hasChildren() || smvComparators.size() > 0;
    }

    // domain-specific getters/setters
    
    public String getVdsIdent() {
        return vdsIdent;    
    }
    
    public void setVdsIdent(String vdsIdent) {
        this.vdsIdent = vdsIdent;
    }
    
    public List<SmvComparator> getSmvComparators() {
        return smvComparators;
    }
    
    public void addSmvComparator(SmvComparator comparator) {
        smvComparators.add(comparator);
    }
    
    //////////////////////////
    // Pse Modeling Framework
    //////////////////////////
    
    @Override
    protected void addAttributes(XmlWriter writer) {
        super.addAttributes(writer);
        writer.addAttribute("vds-ident", vdsIdent);
    }
    
    @Override
    protected void addChildren(XmlWriter writer) {
        super.addChildren(writer);
        // The conditionvar wrapper is written only when there are comparators, so an empty
        // assignment round-trips without it.
        if (!smvComparators.isEmpty()) {
            writer.openElement("conditionvar");
            for (SmvComparator smv : smvComparators) {
                addChild(writer, smv);
            }
            writer.closeElement();
        }
    }
    
    @Override
    protected void readAttributes(Node node) {
        super.readAttributes(node);
        vdsIdent = XmlUtils.getAttribute(node, "vds-ident");
    }
    
    @Override
    protected void readChildrenFromMyNode(Node node) {
        super.readChildrenFromMyNode(node);
        Node condVar = XmlUtils.getChild(node, "conditionvar");
        // Every element child of conditionvar must be one of the five comparator tags, or
        // createFromElement throws an Error.
        for (Element el : XmlUtils.getElementChildren(condVar)) {
            addSmvComparator(SmvComparator.createFromElement(el));
        }
    }
}
