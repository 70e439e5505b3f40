/*
 * Top-level container that holds assessments in a lookup list keyed by vds ident. It writes each
 * assessment as a child of a "panther-assessments" element and rebuilds the list from the
 * "assessment" children on read. The consistency check walks every assessment, which in turn walks
 * its forms.
 */
package pse.assessment;

import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.LookupList;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * Holds a list of assessments, looked up by their vds ident.
 */
public class PantherAssessments extends AssessmentObject
{
  /**
   * Keeps insertion order for index lookups while also allowing lookups by vds ident.
   */
  protected LookupList<String, PantherAssessment> assessments = new LookupList<>();

  @Override
  public String getElementName()
  {
    return "panther-assessments";
  }

  @Override
  public void checkForConsistency(ConsistencyChecker checker)
  {
    for (PantherAssessment assessment: assessments)
    {
      assessment.checkForConsistency(checker);
    }
  }

  @Override
  public boolean hasChildren()
  {
    return super.hasChildren() || assessments.size() > 0;
  }

  public PantherAssessment getFirstAssessment()
  {
    // Looks up by position 0, so this is the first assessment added or read.
    return assessments.get(0);
  }

  public PantherAssessment getAssessment(String vdsIdent)
  {
    return assessments.get(vdsIdent);
  }

  public List<PantherAssessment> getAssessments()
  {
    return assessments.getList();
  }

  public void addAssessment(PantherAssessment assessment)
  {
    // The key is the assessment's vds ident when it is added, so the ident should be set before
    // calling this.
    assessments.add(assessment.getVdsIdent(), assessment);
  }

  @Override
  protected void addChildren(XmlWriter xmlWriter)
  {
    super.addChildren(xmlWriter);
    for (PantherAssessment assessment: assessments)
    {
      addChild(xmlWriter, assessment);
    }
  }

  @Override
  protected void readChildrenFromMyNode(Node node)
  {
    super.readChildrenFromMyNode(node);
    for (Node assessmentNode: XmlUtils.getNodeChildren(node, "assessment"))
    {
      // The vds ident is read as part of this call, so it is already set when addAssessment uses
      // it as the key.
      PantherAssessment assessment = (PantherAssessment)
          readChildFromChildNode(assessmentNode, new PantherAssessment());
      addAssessment(assessment);
    }
  }
}
