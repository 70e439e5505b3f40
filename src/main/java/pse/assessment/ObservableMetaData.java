/*
 * Holds an optional scoring rubric for an observable, written as a CDATA "scoring-rubric" child of
 * an "observable-metadata" element and read back from that child's text.
 */
package pse.assessment;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class ObservableMetaData extends AssessmentObject
{
  protected String scoringRubric;

  @Override
  public String getElementName()
  {
    return "observable-metadata";
  }

  @Override
  public boolean isTaskObject()
  {
    return true;
  }

  @Override
  public void checkForConsistency(ConsistencyChecker checker)
  {
  }

  @Override
  public boolean hasChildren()
  {
    // Only a non-empty rubric counts as a child.
    return super.hasChildren() || nonEmptyString(scoringRubric);
  }

  public String getScoringRubric()
  {
    return scoringRubric;
  }

  public void setScoringRubric(String scoringRubric)
  {
    this.scoringRubric = scoringRubric;
  }

  @Override
  protected void addChildren(XmlWriter xmlWriter)
  {
    super.addChildren(xmlWriter);
    // Written after any inherited children.
    xmlWriter.addCDataElement("scoring-rubric", scoringRubric);
  }

  @Override
  protected void readChildrenFromMyNode(Node node)
  {
    super.readChildrenFromMyNode(node);
    scoringRubric = XmlUtils.getChildText(node, "scoring-rubric");
  }
}
