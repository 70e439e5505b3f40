/*
 * Maps the earned points of a compound observable onto feedback ranges to report a proficiency.
 * The compound observable is the first observable reference, resolved by panther ident in a
 * CompoundEvidenceIdentification. Its earned points select the first matching FeedbackRange, and
 * getProficiency and hasProficiency report on that range. Feedback ranges are written before the
 * observable-ref elements and the rubric before the claims.
 */
package pse.assessment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import pse.result.CompoundEvidenceIdentification;
import pse.result.CompoundObservable;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class AssessmentReportingObservable extends
                                           AbstractAssessmentObservable {
	protected List<FeedbackRange> feedbackRanges = new ArrayList<FeedbackRange>();
	protected String feedbackRubric;

	@Override
	public String getElementName() {
		return "reporting-observable";
	}

	@Override
	public String getDescriptiveName() {
		return "Reporting Observable";
	}

	@Override
	public void checkForConsistency(ConsistencyChecker checker) {
		super.checkForConsistency(checker);
		for (FeedbackRange range : feedbackRanges) {
			range.checkForConsistency(checker);
		}
	}

	public boolean hasChildren() {
		return super.hasChildren() || feedbackRanges.size() > 0 ||
			nonEmptyString(feedbackRubric);
	}

	public List<FeedbackRange> getFeedbackRanges() {
		return feedbackRanges;
	}

	public FeedbackRange getMatchingRange(int compoundObservableToEarnedPoints)
	{
		// Ranges are tried in list order and the first match wins, so overlapping ranges resolve
		// to the earlier one; no match gives null.
		for (FeedbackRange range : feedbackRanges) {
			if (range.matches(compoundObservableToEarnedPoints)) {
				return range;
			}
		}
		return null;
	}

	public FeedbackRange getMatchingRange(
		CompoundEvidenceIdentification evidenceIdentification)
	{
		// Only the first reference is used; with no reference, or no compound observable under
		// that ident, the result is null.
		String compoundObservableIdent = getFirstObservableReference();
		if (compoundObservableIdent == null) {
			return null;
		}
		CompoundObservable compoundObservable =
			evidenceIdentification.getCompoundObservableByPantherIdent(compoundObservableIdent);
		if (compoundObservable == null) {
			return null;
		}
		return getMatchingRange(compoundObservable.getEarnedPoints());
	}

	public String getProficiency(
		CompoundEvidenceIdentification evidenceIdentification)
	{
		FeedbackRange feedbackRange =
			getMatchingRange(evidenceIdentification);
		return feedbackRange == null ? null : feedbackRange.getProficiency();
	}

	public boolean hasProficiency(
		CompoundEvidenceIdentification evidenceIdentification)
	{
		FeedbackRange feedbackRange =
			getMatchingRange(evidenceIdentification);
		return feedbackRange != null && feedbackRange.hasProficiency();
	}

	public void addFeedbackRange(FeedbackRange range) {
		feedbackRanges.add(range);
	}

	public String getFeedbackRubric() {
		return feedbackRubric;
	}

	public void setFeedbackRubric(String feedbackRubric) {
		this.feedbackRubric = feedbackRubric;
	}

	protected void readChildrenFromMyNode(Node node) {
		super.readChildrenFromMyNode(node);
		// Ranges are added in document order, which is also the order getMatchingRange tries them.
		List<Node> nodes = XmlUtils.getNodeChildren(node, "feedback-range");
		for (Node nd : nodes) {
			FeedbackRange feedbackRange =
				(FeedbackRange) readChildFromChildNode(nd,
					new FeedbackRange());
			addFeedbackRange(feedbackRange);
		}
		feedbackRubric = XmlUtils.getChildText(node, "feedback-rubric");
	}

	protected void addPreObservableRefChildren(XmlWriter writer) {
		for (FeedbackRange range : feedbackRanges) {
			addChild(writer, range);
		}
	}

	@Override
	protected void addPreClaimChildren(XmlWriter writer) {
		// Written with addCDataElement rather than the optional variant used for the base text
		// fields.
		writer.addCDataElement("feedback-rubric", feedbackRubric);
	}

}
