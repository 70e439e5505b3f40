/*
 * Points at compound observables in tasks by pairs of task ident and observable ident, and maps
 * point totals to proficiency idents. The pairs and proficiency assignments are read from and
 * written to XML; makeConnections later resolves the pairs against a PantherTask into
 * compoundObservables, which getMaximumPoints sums. checkForConsistency requires each pair to
 * resolve to a compound observable, and getVdsProficiencyIdent returns the ident of the first
 * assignment that matches a point count.
 */
package pse.assessment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import pse.model.ModelConstants;
import pse.util.general.SimplePair;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class AssessmentSmv extends AssessmentObject {
	/**
	 * Each pair holds the task vds ident first and the observable vds ident second, matching the
	 * vds-observable-ref attributes.
	 */
	protected List<SimplePair<String, String>> observableReferences =
		new ArrayList<SimplePair<String, String>>();
	/**
	 * Filled by makeConnections, not by reading XML, and not written by addChildren; its slots
	 * line up with observableReferences by index.
	 */
	protected List<AssessmentCompoundObservable> compoundObservables =
		new ArrayList<AssessmentCompoundObservable>();
	protected List<ProficiencyAssignment> proficiencyAssignments =
		new ArrayList<ProficiencyAssignment>();
	/**
	 * Starts as the other type; readAttributes keeps this value when the type attribute is absent.
	 */
	protected String smvType = ModelConstants.ASSESSMENT_SMV_OTHER_TYPE;
	protected String title;
	protected String vdsIdent;

	public String getElementName() {
		return "smv";
	}

	public void checkForConsistency(ConsistencyChecker checker) {
		for (SimplePair<String, String> observableRef : observableReferences)
		{
			AbstractAssessmentObservable observable =
				checker.getObservable(observableRef.getFirst(),
					observableRef.getSecond());
			// A reference that resolves to any observable other than a compound one is reported as
			// an invalid type rather than as missing.
			if (observable == null) {
				checker.missingObservable(this, observableRef.getFirst(),
					observableRef.getSecond());
			} else if (!(observable instanceof AssessmentCompoundObservable))
			{
				checker.invalidObservableType(this, observableRef.getFirst(),
					observableRef.getSecond(), observable);
			}
		}
		for (ProficiencyAssignment proficiencyAssignment : proficiencyAssignments)
		{
			proficiencyAssignment.checkForConsistency(checker);
		}
	}

	public boolean hasAttributes() {
		return true;
	}

	public boolean hasChildren() {
		// compoundObservables are not counted, since addChildren does not write them.
		return super.hasChildren() || nonEmptyString(title) ||
			observableReferences.size() > 0 ||
			proficiencyAssignments.size() > 0;
	}

	/**
	 * Sums the maximum points of the connected compound observables; with two of 3 and 5 points
	 * the result is 8, and with none it is 0.
	 */
	public int getMaximumPoints() {
		int result = 0;
		for (AssessmentCompoundObservable compoundObservable : compoundObservables) {
			result += compoundObservable.getMaximumPoints();
		}
		return result;
	}

	public List<AssessmentCompoundObservable> getCompoundObservables() {
		return compoundObservables;
	}

	public void addCompoundObservable(AssessmentCompoundObservable
		compoundObservable)
	{
		compoundObservables.add(compoundObservable);
	}

	public List<SimplePair<String, String>> getObservableReferences() {
		return observableReferences;
	}

	public void addObservableReference(SimplePair<String, String>
		observableReference)
	{
		observableReferences.add(observableReference);
	}

	public String getVdsProficiencyIdent(int points) {
		// The first matching assignment in list order wins; null when none matches.
		for (ProficiencyAssignment proficiencyAssignment :
			proficiencyAssignments)
		{
			if (proficiencyAssignment.matches(points)) {
				return proficiencyAssignment.getVdsIdent();
			}
		}
		return null;
	}

	public boolean hasProficiencyAssignments() {
		return !proficiencyAssignments.isEmpty();
	}

	public List<ProficiencyAssignment> getProficiencyAssignments() {
		return proficiencyAssignments;
	}

	public void addProficiencyAssignment(ProficiencyAssignment
		proficiencyAssignment)
	{
		proficiencyAssignments.add(proficiencyAssignment);
	}

	public boolean isDefault() {
		// Compared ignoring case, so a type read from XML in another case still counts as default.
		return smvType.equalsIgnoreCase(ModelConstants.ASSESSMENT_SMV_DEFAULT_TYPE);
	}

	public void setIsDefault(boolean isDefault) {
		smvType = isDefault ? ModelConstants.ASSESSMENT_SMV_DEFAULT_TYPE :
			ModelConstants.ASSESSMENT_SMV_OTHER_TYPE;
	}

	public String getSmvType() {
		return smvType;
	}

	public void setSmvType(String smvType) {
		this.smvType = smvType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getVdsIdent() {
		return vdsIdent;
	}

	public void setVdsIdent(String vdsIdent) {
		this.vdsIdent = vdsIdent;
	}

	protected void addAttributes(XmlWriter writer) {
		super.addAttributes(writer);
		writer.addAttribute("type", smvType);
		writer.addAttribute("vds-ident", vdsIdent);
	}

	protected void addChildren(XmlWriter writer) {
		super.addChildren(writer);
		writer.addOptionalTextElement("title",
			title);
		for (SimplePair<String, String> observableRef : observableReferences) {
			writer.addElement("vds-observable-ref",
				"vds-task-ident", observableRef.getFirst(),
				"vds-observable-ident", observableRef.getSecond());
		}
		// The proficiencies wrapper is written only when there is at least one assignment, and
		// readChildrenFromMyNode accepts its absence.
		if (!proficiencyAssignments.isEmpty()) {
			writer.openElement("proficiencies");
			for (ProficiencyAssignment proficiencyAssignment :
				proficiencyAssignments)
			{
				addChild(writer, proficiencyAssignment);
			}
			writer.closeElement(); // proficiencies
		}
	}

	protected void makeConnections(PantherTask task) {
		// On the first call the list is sized to the references and padded with nulls, so that
		// set(i, ...) can fill each slot by index.
		if (compoundObservables.isEmpty()) {
			compoundObservables =
				new ArrayList<AssessmentCompoundObservable>(
					observableReferences.size());
			for (int i = 0; i < observableReferences.size(); i++) {
				compoundObservables.add(null);
			}
		}
		for (int i = 0; i < observableReferences.size(); i++) {
			SimplePair<String, String> observableReference =
				observableReferences.get(i);
			// Only references naming this task are filled: for references (T1, A) and (T2, B), a
			// call with task T1 sets slot 0 and leaves slot 1 null until a call with T2.
			if (observableReference.getFirst().equals(task.getVdsIdent())) {
				compoundObservables.set(i, task.getCompoundObservableByVdsIdent(observableReference.getSecond()));
			}
		}
	}

	protected void readAttributes(Node node) {
		super.readAttributes(node);
		smvType = XmlUtils.getOptionalAttribute(node, "type", smvType);
		vdsIdent = XmlUtils.getAttribute(node, "vds-ident");
	}

	protected void readChildrenFromMyNode(Node node) {
		super.readChildrenFromMyNode(node);
		title = XmlUtils.getChildText(node, "title");
		List<Node> nodes = XmlUtils.getNodeChildren(node, "vds-observable-ref");
		for (Node nd : nodes) {
			String vdsTaskIdent =
				XmlUtils.getAttribute(nd, "vds-task-ident");
			String vdsObservableIdent =
				XmlUtils.getAttribute(nd, "vds-observable-ident");
			addObservableReference(
				new SimplePair<String, String>(vdsTaskIdent,
					vdsObservableIdent));
		}
		node = XmlUtils.getChild(node, "proficiencies");
		if (node != null) {
			nodes = XmlUtils.getNodeChildren(node, "proficiency-assignment");
			for (Node nd : nodes) {
				ProficiencyAssignment proficiencyAssignment =
					(ProficiencyAssignment)
						readChildFromChildNode(nd,
							new ProficiencyAssignment());
				addProficiencyAssignment(proficiencyAssignment);
			}
		}
	}

}
