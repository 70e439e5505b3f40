/*
 * Models one assessment that holds forms looked up by their vds ident, plus a title, description,
 * intro and vds-ident attribute, which are all written to XML and read back. The modification time
 * and both directory fields are only held in memory here; the shown write and read methods never
 * touch them. When a form is added, the form gets a back-reference to this assessment, and reading
 * goes through addForm so that loaded forms get it too. toXmlStringWithDocType writes a standalone
 * document that looks like the normal output but holds a single chosen form.
 */
package pse.assessment;

import java.io.StringWriter;
import java.util.Calendar;
import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.LookupList;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class PantherAssessment extends AssessmentObject
{
  protected LookupList<String, PantherForm> forms = new LookupList<>();
  protected Calendar modificationTime;
  protected String description;
  protected String fullDirectory;
  protected String intro;
  protected String relativeDirectory;
  protected String title;
  protected String vdsIdent;

  @Override
  public String getElementName()
  {
    return "assessment";
  }

  /**
   * Writes this assessment with its title, description and intro,
   * containing only the given PantherForm.
   */
  public String toXmlStringWithDocType(PantherForm pantherForm)
  {
    // The output goes into an in-memory string, with two-space indentation per nesting level.
    StringWriter stringWriter = new StringWriter();
    XmlWriter xmlWriter = new XmlWriter(stringWriter, "", "  ");
    // XML declarations are written before the root element, so the result is a full document
    // rather than a fragment.
    addXmlDeclarations(xmlWriter);
    xmlWriter.startElement(getElementName());
    addAttributes(xmlWriter);
    xmlWriter.stopElement();
    xmlWriter.addOptionalTextElement("title", title);
    xmlWriter.addOptionalTextElement("description", description);
    xmlWriter.addOptionalTextElement("intro", intro);
    // Only the given form is written. Forms held in this assessment are left out, and the given
    // form need not be one of them.
    addChild(xmlWriter, pantherForm);
    // Text follows the children, then the root element opened above is closed.
    addText(xmlWriter);
    xmlWriter.closeElement();
    return stringWriter.toString();
  }

  @Override
  public void checkForConsistency(ConsistencyChecker checker)
  {
    for (PantherForm form: forms)
    {
      form.checkForConsistency(checker);
    }
  }

  @Override
  public boolean hasAttributes()
  {
    // Always true, because the vds-ident attribute is always written.
    return true;
  }

  @Override
  public boolean hasChildren()
  {
    return super.hasChildren() ||
        nonEmptyString(title) ||
        nonEmptyString(description) ||
        nonEmptyString(intro) ||
        forms.size() > 0;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getFullDirectory()
  {
    return fullDirectory;
  }

  public void setFullDirectory(String fullDirectory)
  {
    this.fullDirectory = fullDirectory;
  }

  public String getIntro()
  {
    return intro;
  }

  public void setIntro(String intro)
  {
    this.intro = intro;
  }

  public Calendar getModificationTime()
  {
    return modificationTime;
  }

  public void setModificationTime(Calendar modificationTime)
  {
    this.modificationTime = modificationTime;
  }

  public String getRelativeDirectory()
  {
    return relativeDirectory;
  }

  public void setRelativeDirectory(String relativeDirectory)
  {
    this.relativeDirectory = relativeDirectory;
  }

  public String getTitle()
  {
    return title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getVdsIdent()
  {
    return vdsIdent;
  }

  public void setVdsIdent(String vdsIdent)
  {
    this.vdsIdent = vdsIdent;
  }

  public PantherForm getFirstForm()
  {
    // Looks up by position, so this is the form that was added first.
    return forms.get(0);
  }

  public PantherForm getForm(String vdsIdent)
  {
    return forms.get(vdsIdent);
  }

  public List<PantherForm> getForms()
  {
    return forms.getList();
  }

  public void addForm(PantherForm form)
  {
    // The back-reference is set before the form is stored, and the form is keyed by the ident it
    // has at this moment.
    form.setAssessment(this);
    forms.add(form.getVdsIdent(), form);
  }

  @Override
  protected void addAttributes(XmlWriter xmlWriter)
  {
    super.addAttributes(xmlWriter);
    xmlWriter.addAttribute("vds-ident", vdsIdent);
  }

  @Override
  protected void addChildren(XmlWriter xmlWriter)
  {
    super.addChildren(xmlWriter);
    xmlWriter.addOptionalTextElement("title", title);
    xmlWriter.addOptionalTextElement("description", description);
    xmlWriter.addOptionalTextElement("intro", intro);
    for (PantherForm form: forms)
    {
      addChild(xmlWriter, form);
    }
  }

  @Override
  protected void readAttributes(Node node)
  {
    super.readAttributes(node);
    vdsIdent = XmlUtils.getAttribute(node, "vds-ident");
  }

  @Override
  protected void readChildrenFromMyNode(Node node)
  {
    super.readChildrenFromMyNode(node);
    title = XmlUtils.getChildText(node, "title");
    description = XmlUtils.getChildText(node, "description");
    intro = XmlUtils.getChildText(node, "intro");
    // Only direct children named "assessmentform" are read, in document order, so the first one
    // becomes getFirstForm.
    for (Node formNode: XmlUtils.getNodeChildren(node, "assessmentform"))
    {
      PantherForm pantherForm = (PantherForm) readChildFromChildNode(formNode, new PantherForm());
      addForm(pantherForm);
    }
  }
}
