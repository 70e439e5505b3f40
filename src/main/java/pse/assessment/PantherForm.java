/*
 * Models one assessment form. It keeps task references as vds idents, task objects attached at
 * runtime, and smvs keyed by ident, of which one may be the default. Only the references and smvs
 * are written, and the references go under a "tasks" element. Adding a task links it back to the
 * form and passes it to each smv's makeConnections, so smvs should be added before tasks.
 * createDefaultForm builds a whole temporary assessment, form, smv and proficiency set around a
 * single task.
 */
package pse.assessment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.LookupList;
import pse.util.general.SimplePair;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

import quanevel.Utilities;

public class PantherForm extends AssessmentObject
{
  /**
   * Idents from "task-ref" elements; these are the only task data written and checked for
   * consistency.
   */
  protected List<String> taskVdsIdents = new ArrayList<>();
  /**
   * Task objects attached through addTask. They are not written to XML, and adding one does not
   * add its ident above.
   */
  protected List<PantherTask> tasks = new ArrayList<>();
  protected LookupList<String, AssessmentSmv> smvs = new LookupList<>();
  protected PantherAssessment assessment;
  protected AssessmentSmv defaultSmv;
  protected String description;
  protected String intro;
  protected String title;
  protected String vdsIdent;
  protected String minimumPtVersion = null;

  @Override
  public String getElementName()
  {
    return "assessmentform";
  }

  @Override
  public void checkForConsistency(ConsistencyChecker checker)
  {
    for (String taskVdsIdent: taskVdsIdents)
    {
      if (checker.getTask(taskVdsIdent) == null)
      {
        checker.missingTask(this, taskVdsIdent);
      }
    }

    for (AssessmentSmv smv: smvs)
    {
      smv.checkForConsistency(checker);
    }
  }

  @Override
  public boolean hasAttributes()
  {
    return true;
  }

  @Override
  public boolean hasChildren()
  {
    return super.hasChildren() ||
        nonEmptyString(title) ||
        nonEmptyString(description) ||
        nonEmptyString(intro) ||
        taskVdsIdents.size() > 0 ||
        tasks.size() > 0 ||
        smvs.size() > 0;
  }

  public PantherTask getDefaultTask()
  {
    // The first attached task, or null when none has been added.
    return tasks.isEmpty() ? null : tasks.get(0);
  }

  public List<PantherTask> getTasks()
  {
    return tasks;
  }

  public void addTask(PantherTask task)
  {
    // The form is set on the task before connections are made, and only smvs already present are
    // connected to it.
    task.setPantherForm(this);
    tasks.add(task);
    makeConnections(task);
  }

  public List<String> getTaskVdsIdents()
  {
    return taskVdsIdents;
  }

  public AssessmentSmv getSmvByVdsIdent(String vdsIdent)
  {
    return smvs.get(vdsIdent);
  }

  public List<AssessmentSmv> getSmvs()
  {
    return smvs.getList();
  }

  public void addSmv(AssessmentSmv smv)
  {
    // The smv is stored first, so the contains check in setDefaultSmv finds it and that call does
    // not add it a second time.
    smvs.add(smv.getVdsIdent(), smv);
    if (smv.isDefault())
    {
      setDefaultSmv(smv);
    }
  }

  public PantherAssessment getAssessment()
  {
    return assessment;
  }

  public void setAssessment(PantherAssessment assessment)
  {
    this.assessment = assessment;
  }

  public AssessmentSmv getDefaultSmv()
  {
    return defaultSmv;
  }

  public void setDefaultSmv(AssessmentSmv defaultSmv)
  {
    // The previous default loses its flag, so at most one smv stays marked as default.
    if (this.defaultSmv != null)
    {
      this.defaultSmv.setIsDefault(false);
    }
    this.defaultSmv = defaultSmv;
    // The argument must be non-null, because its flag is set here.
    this.defaultSmv.setIsDefault(true);
    // An smv that is not yet stored is added. Since its flag is now set, addSmv calls back in here
    // once, finds it stored, and stops.
    if (!smvs.contains(defaultSmv))
    {
      addSmv(defaultSmv);
    }
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getIntro()
  {
    return intro;
  }

  public void setIntro(String intro)
  {
    this.intro = intro;
  }

  public String getMinimumPtVersion()
  {
    return minimumPtVersion;
  }

  public void setMinimumPtVersion(String minimumPtVersion)
  {
    this.minimumPtVersion = minimumPtVersion;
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
    xmlWriter.addOptionalTextElement("intro",intro);
    for (AssessmentSmv smv: smvs)
    {
      addChild(xmlWriter, smv);
    }
    // The "tasks" element is written even when there are no references, and it comes after all
    // smvs.
    xmlWriter.openElement("tasks");
    for (String taskVdsIdent: taskVdsIdents)
    {
      xmlWriter.addElement("task-ref", "vds-ident", taskVdsIdent);
    }
    xmlWriter.closeElement();
  }

  protected void makeConnections(PantherTask task)
  {
    for (AssessmentSmv smv: smvs)
    {
      smv.makeConnections(task);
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
    for (Node smvNode: XmlUtils.getNodeChildren(node, "smv"))
    {
      AssessmentSmv smv = (AssessmentSmv) readChildFromChildNode(smvNode, new AssessmentSmv());
      addSmv(smv);
    }
    // Each "task-ref" under "tasks" adds its vds-ident attribute to the reference list, in
    // document order.
    for (Node taskRefNode: XmlUtils.getNodeChildren(XmlUtils.getChild(node, "tasks"), "task-ref"))
    {
      taskVdsIdents.add(XmlUtils.getAttribute(taskRefNode, "vds-ident"));
    }
  }

  /**
   * This creates and puts together a PantherForm inside a temporary assessment,
   * containing a single default smv with a compound observable for each
   * top-level task observable, and four proficiencies splitting the total
   * points into quarters.
   */
  public static PantherForm createDefaultForm(PantherTask task)
  {
    // Each temporary ident uses the next index: assessment 0, form 1, smv 2, task 3, one per
    // top-level observable from 4 up, then one per proficiency.
    int identIndex = 0;
    PantherAssessment assessment = new PantherAssessment();
    assessment.setTitle("Temporary Assessment");
    assessment.setVdsIdent(createTempIdent(identIndex++));

    PantherForm form = new PantherForm();
    form.setTitle("Temporary Form");
    form.setVdsIdent(createTempIdent(identIndex++));

    int totalPoints = 0;
    AssessmentSmv smv = new AssessmentSmv();
    smv.setIsDefault(true);
    smv.setVdsIdent(createTempIdent(identIndex++));
    // Since setIsDefault was already called, setDefaultSmv also adds the smv to the form's smv
    // list.
    form.setDefaultSmv(smv);
    task.setVdsIdent(createTempIdent(identIndex++));

    for (AssessmentCompoundObservable observable: task.getTopLevelObservables())
    {
      observable.setVdsIdent(createTempIdent(identIndex++));
      // The total is the sum of maximum points over all top-level observables, and the four bands
      // below are cut from it.
      totalPoints += observable.getMaximumPoints();

      SimplePair<String, String> observableRef =
          new SimplePair<>(task.getVdsIdent(), observable.getVdsIdent());
      // Each observable is both attached to the smv and referenced by the pair (task ident,
      // observable ident).
      smv.addCompoundObservable(observable);
      smv.addObservableReference(observableRef);
    }

    // Add the proficiencies
    int minimum = -1;
    int proficient = totalPoints / 4;
    int proficient2 = totalPoints / 2;
    int advanced = 3 * totalPoints / 4;
    int total = totalPoints;
    addProficiency(smv, createTempIdent(identIndex++), minimum, proficient);
    addProficiency(smv, createTempIdent(identIndex++), proficient, proficient2);
    addProficiency(smv, createTempIdent(identIndex++), proficient2, advanced);
    addProficiency(smv, createTempIdent(identIndex++), advanced, total);

    // addForm already sets the back-reference, so the next line sets the same value again.
    assessment.addForm(form);
    form.setAssessment(assessment);
    // The smv was attached above, so makeConnections links it to this task.
    form.addTask(task);
    task.setPantherForm(form);
    return form;
  }

  protected static void addProficiency(AssessmentSmv smv, String vdsIdent, int minimum, int maximum)
  {
    ProficiencyAssignment assignment = new ProficiencyAssignment();
    assignment.setVdsIdent(vdsIdent);
    // The band is open below and closed above, so a score equal to minimum falls into the band
    // beneath.
    SmvComparator greaterThan = new SmvComparator.GreaterThan();
    greaterThan.setValue(minimum);
    SmvComparator lessThanOrEquals = new SmvComparator.LessThanOrEquals();
    lessThanOrEquals.setValue(maximum);
    assignment.addSmvComparator(greaterThan);
    assignment.addSmvComparator(lessThanOrEquals);
    smv.addProficiencyAssignment(assignment);
  }

  protected static String createTempIdent(int index)
  {
    String indexString = String.valueOf(index);
    // Pads the index with leading zeros to three characters, so index 7 gives "temp-ident-007".
    indexString = Utilities.padBefore(indexString, "0", 3);
    return "temp-ident-" + indexString;
  }
}
