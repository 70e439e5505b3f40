/*
 * Models one integer comparison of a proficiency level against a constant, stored in XML as an
 * element whose text is the constant. createFromElement picks a subclass from the element's tag
 * name, then hands the element to fromMyNode to populate it; readText parses the text into value,
 * and addText writes it back. Each subclass's getElementName returns the same tag the factory maps
 * to it, so a written comparator is read back as the same subclass. ProficiencyAssignment builds
 * these from its conditionvar children and requires every one to match.
 */
package pse.assessment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * A common superclass for objects that compare a proficiency level
 * to a constant value (e.g., x = 3).
 */
public abstract class SmvComparator extends AssessmentObject {
    
    //////////////////////////
    // Simple Member Variables
    //////////////////////////
    
    /**
     * The value to which the proficiency is to be compared.
     */
    protected int value;

    /**
     * Each subclass puts the argument on the left and value on the right. For example, GreaterThan
     * with value 3 returns true for 4 and false for 3.
     */
    public abstract boolean matches(int proficiencyLevel);

    // hierarchy methods
    
    @Override
    public void checkForConsistency(ConsistencyChecker c) {
    }
    
    // general

    @Override
    public boolean hasText() {
        // Pairs with addText and readText below, which carry the constant as element text rather
        // than as an attribute.
        return true;
    }

    // domain-specific getters/setters

    public int getValue() {
        return value;
    }
    
    public void setValue(int value) {
        this.value = value;
    }
    
    //////////////////////////
    // Pse Modeling Framework
    //////////////////////////
    
    @Override
    protected void addText(XmlWriter writer) {
        writer.addText(String.valueOf(value));
    }
    
    @Override
    protected void readText(Node node) {
        String s = XmlUtils.getTransitiveText(node).trim();
        // trim lets " 3 " parse as 3. Text that is empty or not an integer makes Integer.parseInt
        // throw NumberFormatException.
        value = Integer.parseInt(s);
    }
    
    ////////////////////////
    // Internal Factory Code
    ////////////////////////

    /**
     * Construct the appropriate proficiency comparator type, from the
     * specified element in an XML file; returns the resulting object.
     */
    public static SmvComparator createFromElement(Element el) {
        SmvComparator comparator = null;
        String tag = el.getTagName();
        if (tag.equals("vareq")) {
            comparator = new Equals();
        } else if (tag.equals("vargte")) {
            comparator = new GreaterThanOrEquals();
        } else if (tag.equals("vargt")) {
            comparator = new GreaterThan();
        } else if (tag.equals("varlte")) {
            comparator = new LessThanOrEquals();
        } else if (tag.equals("varlt")) {
            comparator = new LessThan();
        } else {
            // This is an Error, not an Exception, so a caller catching Exception will not stop it.
            // Any unexpected child element inside a conditionvar block aborts reading.
            throw(new Error("Unrecognized tag name for SmvComparator: <" + tag + ">"));
        }
        // The subclass must exist before reading, because the tag alone decides which matches
        // operator applies.
        comparator.fromMyNode(el);
        return comparator;
    }
    
    //////////////////////////
    // SmvComparator Subclasses
    //////////////////////////
    
    /** Equals. (vareq) */
    public static class Equals extends SmvComparator {
        public boolean matches(int proficiencyLevel) {
            return proficiencyLevel == value;
        }
        public String getElementName() {
            return "vareq";
        }
    }
    
    /** Greater-than. (vargt) */
    public static class GreaterThan extends SmvComparator {
        public boolean matches(int proficiencyLevel) {
            // Strict versus inclusive, for value 3: GreaterThan rejects 3 and GreaterThanOrEquals
            // accepts it. LessThan and LessThanOrEquals differ the same way.
            return proficiencyLevel > value;
        }
        public String getElementName() {
            return "vargt";
        }
    }
    
    /** Greater-than-or-equals. (vargte) */
    public static class GreaterThanOrEquals extends SmvComparator {
        public boolean matches(int proficiencyLevel) {
            return proficiencyLevel >= value;
        }
        public String getElementName() {
            return "vargte";
        }
    }
    
    /** Less-than. (varlt) */
    public static class LessThan extends SmvComparator {
        public boolean matches(int proficiencyLevel) {
            return proficiencyLevel < value;
        }
        public String getElementName() {
            return "varlt";
        }
    }
    
    /** Less-than-or-equals. (varlte) */
    public static class LessThanOrEquals extends SmvComparator {
        public boolean matches(int proficiencyLevel) {
            return proficiencyLevel <= value;
        }
        public String getElementName() {
            return "varlte";
        }
    }
}
