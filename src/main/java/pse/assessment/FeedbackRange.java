/*
 * Holds one feedback message tied to an inclusive integer score range and an optional proficiency
 * name. It is written as a "feedback-range" element whose minimum, maximum and proficiency are
 * attributes and whose message is the element text, and it is read back the same way.
 */
package pse.assessment;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class FeedbackRange extends AssessmentObject
{
  protected String message;
  protected String proficiency = null;
  protected int maximumValue;
  protected int minimumValue;

  @Override
  public String getElementName()
  {
    return "feedback-range";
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
  public boolean hasAttributes()
  {
    return true;
  }

  @Override
  public boolean hasText()
  {
    // Text is written only when the message is non-empty, so a blank message gives an element with
    // attributes alone.
    return nonEmptyString(message);
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public boolean hasProficiency()
  {
    return nonEmptyString(this.proficiency);
  }

  public String getProficiency()
  {
    return proficiency;
  }

  public void setProficiency(String proficiency)
  {
    this.proficiency = proficiency;
  }

  public boolean matches(int value)
  {
    // Both ends are inclusive: with minimum 3 and maximum 5 the values 3, 4 and 5 match. If
    // minimum exceeds maximum, nothing matches.
    return minimumValue <= value && value <= maximumValue;
  }

  public int getMaximumValue()
  {
    return maximumValue;
  }

  public void setMaximumValue(int maximumValue)
  {
    this.maximumValue = maximumValue;
  }

  public int getMinimumValue()
  {
    return minimumValue;
  }

  public void setMinimumValue(int minimumValue)
  {
    this.minimumValue = minimumValue;
  }

  @Override
  protected void addAttributes(XmlWriter xmlWriter)
  {
    super.addAttributes(xmlWriter);
    xmlWriter.addAttribute("minimum", Integer.valueOf(minimumValue));
    xmlWriter.addAttribute("maximum", Integer.valueOf(maximumValue));
    xmlWriter.addNullableAttribute("proficiency", proficiency);
  }

  @Override
  protected void addText(XmlWriter xmlWriter)
  {
    xmlWriter.addText(message);
  }

  @Override
  protected void readAttributes(Node node)
  {
    super.readAttributes(node);
    // A missing bound attribute is read as the -1 passed as the default here, so both bounds
    // absent gives a range that matches only -1.
    minimumValue = XmlUtils.getIntAttribute(node, "minimum", -1);
    maximumValue = XmlUtils.getIntAttribute(node, "maximum", -1);
    // Proficiency stays null when the attribute is absent, which makes hasProficiency false.
    proficiency = XmlUtils.getOptionalAttribute(node, "proficiency", null);
  }

  @Override
  protected void readText(Node node)
  {
    message = XmlUtils.getTransitiveText(node);
  }
}
