package pse.assessment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

import pse.result.CompoundEvidenceIdentification;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * The task object of the Panther assessment object model.  The
 * PantherTask object records all of the work product features and
 * observables (primary, compound and reporting) that are associated
 * with a single task, along with the task metadata.
 */
public class PantherTask extends AssessmentObject {
    
    ///////////////////////////
    // Object Model Components
    ///////////////////////////
    
    /**
     * A convenience map from Panther IDs to all observables (work
     * product features, primary, compound, and reporting).
     */
    protected Map<String, AbstractAssessmentObservable> allObservablesByPantherIdent =
        new HashMap<String, AbstractAssessmentObservable>();
    
    /**
     * The list of compound observables associated with this task.
     */
    protected List<AssessmentCompoundObservable> compoundObservables =
        new ArrayList<AssessmentCompoundObservable>();
    
    /**
     * The list of primary observables associated with this task.
     */
    protected List<AssessmentPrimaryObservable> primaryObservables =
        new ArrayList<AssessmentPrimaryObservable>();
    
    /**
     * The list of reporting observables associated with this task.
     */
    protected List<AssessmentReportingObservable> reportingObservables =
        new ArrayList<AssessmentReportingObservable>();
    
    /**
     * The list of work product features associated with this task.
     */
    protected List<AssessmentWorkProductFeature> workProductFeatures =
        new ArrayList<AssessmentWorkProductFeature>();
    
    //////////////////////////
    // Simple Member Variables
    //////////////////////////
    
    /**
     * The language code of the task.
     */
    protected String language;
    
    /**
     * The Panther ID for this object.
     */
    protected String pantherIdent;
    
    /**
     * The task ID in the VDS system.
     */
    protected String vdsIdent;
    
    ////////////////////////////
    // Complex Member Variables
    ////////////////////////////
    
    /**
     * The metadata associated with the task.
     */
    protected TaskMetaData metaData;
    
    /**
     * A reference to the PantherForm for this assessment.
     */
    protected PantherForm pantherForm;
    
    /**
     * The level of the top-level compound observables.
     */
    protected int highestCompoundLevel;

    // pse frameworks

    public String getElementName() {
        return "panther-task";
    }

    // hierarchy methods
    
    @Override
    public boolean isTaskObject() {
        return true;
    }

    @Override
    public void checkForConsistency(ConsistencyChecker c) {
        try {
            c.setTaskContext(this);
            // The task context is set before any child is checked so each child's findings can be
            // reported against this task; the finally block clears it even when a child check
            // throws, so a later task never inherits this one.
            for (AssessmentCompoundObservable obs : compoundObservables) {
                obs.checkForConsistency(c);
            }
            for (AssessmentPrimaryObservable obs : primaryObservables) {
                obs.checkForConsistency(c);
            }
            for (AssessmentReportingObservable obs : reportingObservables) {
                obs.checkForConsistency(c);
            }
            for (AssessmentWorkProductFeature wpf : workProductFeatures) {
                wpf.checkForConsistency(c);
            }
            if (metaData != null) {
                metaData.checkForConsistency(c);
            }
        } finally {
            c.clearTaskContext();
        }
    }
    
    // general

    @Override
    public boolean hasAttributes() {
        return true;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }
    
    // domain-specific getters/setters
    
    /**
     * Does any reporting observable of this task have the specified
     * proficiency?
     */
    public boolean hasProficiency(CompoundEvidenceIdentification requiredLevel) {
        for (AssessmentReportingObservable rep : reportingObservables) {
            if (rep.hasProficiency(requiredLevel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the observable with the specified Panther IDENT, or
     *         <code>null</code> if no matching observable exists
     */
    public AbstractAssessmentObservable getObservableByPantherIdent(String pantherIdent) {
        return allObservablesByPantherIdent.get(pantherIdent);
    }
    
    /**
     * Return all top-level compound observables for this task.
     */
    public List<AssessmentCompoundObservable> getTopLevelObservables() {
        List<AssessmentCompoundObservable> observables = new ArrayList<AssessmentCompoundObservable>();
        for (AssessmentCompoundObservable obs : compoundObservables) {
            // Only compounds whose level equals highestCompoundLevel count as top level. When that
            // level is -1, as after reading a document with no top-level attribute, no compound
            // matches unless it also reports level -1.
            if (obs.getLevel() == highestCompoundLevel) {
                observables.add(obs);
            }
        }
        return observables;
    }
    
    /**
     * Return all top-level compound observables for this task,
     * sorted by their order index.  Observables without an order
     * index (-1) follow the ordered ones.  For general retrieval of
     * the top-level compound observables, see
     * <code>getTopLevelObservables</code> (which need not perform a
     * sort).
     */
    public List<AssessmentCompoundObservable> getTopLevelObservablesInOrder() {
        Map<Integer, AssessmentCompoundObservable> byOrder = new HashMap<Integer, AssessmentCompoundObservable>();
        List<AssessmentCompoundObservable> noOrder = new ArrayList<AssessmentCompoundObservable>();
        
        for (AssessmentCompoundObservable obs : compoundObservables) {
            if (obs.getLevel() == highestCompoundLevel) {
                // An order of -1 means unordered. Two compounds with the same order index share
                // one map key, so only the last one read survives in the result.
                if (obs.getOrder() != -1) {
                    byOrder.put(obs.getOrder(), obs);
                } else {
                    noOrder.add(obs);
                }
            }
        }
        
        List<AssessmentCompoundObservable> observables = new ArrayList<AssessmentCompoundObservable>();
        List<Integer> numbers = new ArrayList<Integer>(byOrder.keySet());
        // Sorting the keys gives ascending order; for example orders 3, 1 and 7 come out as 1, 3,
        // 7, followed by the unordered compounds in their list order.
        Collections.sort(numbers);
        for (int n : numbers) {
            observables.add(byOrder.get(n));
        }
        observables.addAll(noOrder);
        return observables;
    }
    
    /**
     * @return the compound observable with the specified Panther
     *         ID, or <code>null</code> if no matching compound
     *         observable exists
     */
    public AssessmentCompoundObservable getCompoundObservableByPantherIdent(String pantherIdent) {
        if (pantherIdent == null) {
            return null;
        }
        for (AssessmentCompoundObservable obs : compoundObservables) {
            String id = obs.getPantherIdent();
            // The search is linear and returns the first match; a null id on an observable is
            // skipped rather than matched.
            if (id != null && id.equals(pantherIdent)) {
                return obs;
            }
        }
        return null;
    }

    /**
     * @return the compound observable with the specified VDS ID, or
     *         <code>null</code> if no matching compound observable
     *         exists
     */
    public AssessmentCompoundObservable getCompoundObservableByVdsIdent(String vdsIdent) {
        if (vdsIdent == null) {
            return null;
        }
        for (AssessmentCompoundObservable obs : compoundObservables) {
            String id = obs.getVdsIdent();
            if (id != null && id.equals(vdsIdent)) {
                return obs;
            }
        }
        return null;
    }
    
    /**
     * @return the primary observable with the specified Panther
     *         ID, or <code>null</code> if no matching primary
     *         observable exists
     */
    public AssessmentPrimaryObservable getPrimaryObservableByPantherIdent(String pantherIdent) {
        if (pantherIdent == null) {
            return null;
        }
        for (AssessmentPrimaryObservable obs : primaryObservables) {
            String id = obs.getPantherIdent();
            if (id != null && id.equals(pantherIdent)) {
                return obs;
            }
        }
        return null;
    }
    
    /**
     * Return the reporting observable for the
     * specified compound observable.
     */
    public AssessmentReportingObservable getReportingObservable(AssessmentCompoundObservable obs) {
        // A reporting observable is linked to a compound only through its first observable
        // reference, which must equal the compound's Panther ID; later references are never
        // consulted.
        if (obs == null || obs.getPantherIdent() == null) {
            return null;
        }
        String refId = obs.getPantherIdent();
        for (AssessmentReportingObservable repObs : reportingObservables) {
            String refObs = repObs.getFirstObservableReference();
            if (refObs != null && refObs.equals(refId)) {
                return repObs;
            }
        }
        return null;
    }
    
    /**
     * @return the reporting observable with the
     *         specified Panther ID, or <code>null</code> if no
     *         matching reporting observable exists
     */
    public AssessmentReportingObservable getReportingObservableByPantherIdent(String pantherIdent) {
        if (pantherIdent == null) {
            return null;
        }
        for (AssessmentReportingObservable obs : reportingObservables) {
            String id = obs.getPantherIdent();
            if (id != null && id.equals(pantherIdent)) {
                return obs;
            }
        }
        return null;
    }
    
    /**
     * @return the work product feature with the
     *         specified Panther ID, or <code>null</code> if no
     *         matching work product feature exists
     */
    public AssessmentWorkProductFeature getWorkProductFeatureByPantherIdent(String pantherIdent) {
        if (pantherIdent == null) {
            return null;
        }
        for (AssessmentWorkProductFeature obs : workProductFeatures) {
            String id = obs.getPantherIdent();
            if (id != null && id.equals(pantherIdent)) {
                return obs;
            }
        }
        return null;
    }
    
    public List<AssessmentCompoundObservable> getCompoundObservables() {
        return compoundObservables;
    }
    
    public void addCompoundObservable(AssessmentCompoundObservable obs) {
        compoundObservables.add(obs);
        // The map is keyed by Panther ID across all four kinds, so an observable sharing an ID
        // with an earlier one of any kind replaces it in the map while both stay in their lists. A
        // null ID is stored under the null key.
        allObservablesByPantherIdent.put(obs.getPantherIdent(), obs);
    }
    
    public List<AssessmentPrimaryObservable> getPrimaryObservables() {
        return primaryObservables;
    }
    
    public void addPrimaryObservable(AssessmentPrimaryObservable obs) {
        primaryObservables.add(obs);
        allObservablesByPantherIdent.put(obs.getPantherIdent(), obs);
    }
    
    public List<AssessmentReportingObservable> getReportingObservables() {
        return reportingObservables;
    }
    
    public void addReportingObservable(AssessmentReportingObservable obs) {
        reportingObservables.add(obs);
        allObservablesByPantherIdent.put(obs.getPantherIdent(), obs);
    }
    
    public List<AssessmentWorkProductFeature> getWorkProductFeatures() {
        return workProductFeatures;
    }
    
    public void addWorkProductFeature(AssessmentWorkProductFeature obs) {
        workProductFeatures.add(obs);
        allObservablesByPantherIdent.put(obs.getPantherIdent(), obs);
    }
    
    public PantherForm getPantherForm() {
        return pantherForm;
    }
    
    public void setPantherForm(PantherForm pf) {
        this.pantherForm = pf;
    }
    
    public String getLanguage() {
        return language;
    }
    
    public void setLanguage(String lang) {
        this.language = lang;
    }
    
    public String getPantherIdent() {
        return pantherIdent;
    }
    
    public void setPantherIdent(String pantherIdent) {
        this.pantherIdent = pantherIdent;
    }
    
    public String getVdsIdent() {
        return vdsIdent;
    }
    
    public void setVdsIdent(String vdsIdent) {
        this.vdsIdent = vdsIdent;    
    }
    
    public TaskMetaData getMetaData() {
        return metaData;
    }
    
    public void setMetaData(TaskMetaData metaData) {
        this.metaData = metaData;
    }
    
    public int getHighestCompoundLevel() {
        return highestCompoundLevel;
    }
    
    public void setHighestCompoundLevel(int highestCompoundLevel) {
        this.highestCompoundLevel = highestCompoundLevel;
    }
    
    //////////////////////////
    // Pse Modeling Framework
    //////////////////////////
    
    /**
     * Add attributes for the object.
     */
    protected void addAttributes(XmlWriter writer) {
        super.addAttributes(writer);
        writer.addAttribute("language", language);
        writer.addAttribute("panther-ident", pantherIdent);
        // The VDS ID is written under the ravenna-ident attribute name and may be absent, unlike
        // language and panther-ident.
        writer.addNullableAttribute("ravenna-ident", vdsIdent);
    }
    
    /**
     * Add child elements for the object.
     */
    protected void addChildren(XmlWriter writer) {
        super.addChildren(writer);
        
        addOptionalChild(writer, metaData);
        
        writer.openElement("observables");
        writer.openElement("work-product-features");
        for (AssessmentWorkProductFeature obs : workProductFeatures) {
            addChild(writer, obs);
        }
        writer.closeElement();
        writer.openElement("primaries");
        for (AssessmentPrimaryObservable obs : primaryObservables) {
            addChild(writer, obs);
        }
        writer.closeElement();
        // The top-level compound level is saved as an attribute of the compounds element; reading
        // it back restores highestCompoundLevel.
        writer.openElement("compounds", "top-level", highestCompoundLevel);
        for (AssessmentCompoundObservable obs : compoundObservables) {
            addChild(writer, obs);
        }
        writer.closeElement();
        writer.openElement("reporting");
        for (AssessmentReportingObservable obs : reportingObservables) {
            addChild(writer, obs);
        }
        writer.closeElement();
        writer.closeElement();
    }
    
    /**
     * Read the attributes of the object.
     */
    protected void readAttributes(Node node) {
        super.readAttributes(node);
        language = XmlUtils.getAttribute(node, "language");
        pantherIdent = XmlUtils.getAttribute(node, "panther-ident");
        vdsIdent = XmlUtils.getAttribute(node, "ravenna-ident");
    }
    
    /**
     * Read the child elements of the object.
     */
    protected void readChildrenFromMyNode(Node node) {
        super.readChildrenFromMyNode(node);
        
        // Metadata is optional, so metaData stays null when the element is missing, and
        // consistency checking skips it.
        metaData = (TaskMetaData)readOptionalChild(node, new TaskMetaData());

        Node observables = XmlUtils.getChild(node, "observables");

        // Work-product features
        Node wpfnode = XmlUtils.getChild(observables, "work-product-features");
        for (Node child : XmlUtils.getNodeChildren(wpfnode, "work-product-feature")) {
            // Each child goes through the add methods, not straight into the lists, so the Panther
            // ID map is filled as the document is read.
            addWorkProductFeature((AssessmentWorkProductFeature)readChildFromChildNode(child, new AssessmentWorkProductFeature()));
        }
        
        // Primaries
        Node primaries = XmlUtils.getChild(observables, "primaries");
        for (Node child : XmlUtils.getNodeChildren(primaries, "primary-observable")) {
            addPrimaryObservable((AssessmentPrimaryObservable)readChildFromChildNode(child, new AssessmentPrimaryObservable()));
        }
        
        // Compounds
        Node compounds = XmlUtils.getChild(observables, "compounds");
        // -1 is the default when the attribute is absent; it must be read before the compounds so
        // the level is known as soon as they are added.
        highestCompoundLevel = XmlUtils.getIntAttribute(compounds, "top-level", -1);
        for (Node child : XmlUtils.getNodeChildren(compounds, "compound-observable")) {
            addCompoundObservable((AssessmentCompoundObservable)readChildFromChildNode(child, new AssessmentCompoundObservable()));
        }
        
        // Reporting
        Node reporting = XmlUtils.getChild(observables, "reporting");
        for (Node child : XmlUtils.getNodeChildren(reporting, "reporting-observable")) {
            addReportingObservable((AssessmentReportingObservable)readChildFromChildNode(child, new AssessmentReportingObservable()));
        }
    }
}
