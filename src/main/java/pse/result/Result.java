/*
 * Result is the root of a result document tree, written as the "panther-result" element. It holds
 * one optional child for each part of the record (session, work product, presentation, three
 * evidence stages and VDS info), an optional IIP HTML block, and two identifier attributes.
 * Callers build the tree through the getOrCreate methods, which make a part on first use. An
 * autosave goes through noteAutoSave, which logs an event in the session and keeps the newest
 * work-product bytes. Writing and reading walk the same children in the same order, and the IIP
 * text passes through setIipHtml on the read path so blank text is kept as null, never as an empty
 * element.
 */
package pse.result;

import java.util.Calendar;
import java.util.List;

import org.w3c.dom.Node;

import pse.common.Presentation;
import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

/**
 * This object and its descendants store and manage
 * information about the result document.
 */
public class Result extends ResultObject
{
	// ==================================================
	// FIELDS
	// ==================================================

	protected CompoundEvidenceIdentification compoundEvidenceIdentification;
	protected EvidenceAccumulation evidenceAccumulation;
	protected Presentation presentation;
	protected PrimaryEvidenceIdentification primaryEvidenceIdentification;
	protected Session session;
	/**
	 * Null means there is no IIP block; setIipHtml turns blank text into null, so a non-null value
	 * always has visible content.
	 */
	protected String iipHtml = null;
	protected String vdsAssessmentIdent;
	protected String vdsFormIdent;
	protected VdsInfo vdsInfo;
	protected WorkProduct workProduct;
	protected WorkProductFeatureIdentification workProductFeatureIdentification;

	// ==================================================
	// ModelObject METHODS
	// ==================================================

	public String getElementName()
	{
		return("panther-result");
	}

	// ==================================================
	// FEEDBACK
	// ==================================================

	public boolean hasFeedback()
	{
		// Delegates with no null check, so a compound evidence identification must have been set
		// or read before feedback is asked for.
		return(compoundEvidenceIdentification.hasFeedback());
	}

	public List <String> getFeedback()
	{
		return(compoundEvidenceIdentification.getFeedback());
	}

	// ==================================================
	// IIP, PT AND SITTING INFORMATION
	// ==================================================

	public String getIipHtml()
	{
		return(iipHtml);
	}

	/**
	 * These three session lookups return null when no session exists instead of failing; the
	 * session in turn returns null when it holds no sitting start.
	 */
	public String getMostRecentPtVersion()
	{
		return((session == null) ? null : session.getMostRecentPtVersion());
	}

	public SittingStart getMostRecentSittingStart()
	{
		return((session == null) ? null : session.getSittingStart());
	}

	public XpassSession getXpassSession()
	{
		return((session == null) ? null : session.getXpassSession());
	}

	// ==================================================
	// SESSION MANAGEMENT
	// ==================================================

	public long getTimeRemaining()
	{
		// Unlike the lookups above, this delegates without a null check, so a session must exist;
		// the session returns -1 when none of its events carries a remaining time.
		return(session.getTimeRemaining());
	}

	/**
	 * Records an autosave in two places: the session computes the time used from its sitting start
	 * and appends an AutoSave event, while the work product is overwritten with these bytes and
	 * this log, so only the newest save's contents are kept here. Needs a session that already
	 * holds a sitting start.
	 */
	public void noteAutoSave(byte[] pkaContents, IosLog iosLog, Calendar now)
	{
		// The work product is made on demand so the first autosave also works on a result that was
		// read without one.
		if (workProduct == null)
		{
			workProduct = new WorkProduct();
		}

		session.noteAutoSave(pkaContents, iosLog, now);
		workProduct.setPkaContents(pkaContents);
		workProduct.setIosLog(iosLog);
	}

	/**
	 * Returns the bytes stored by the last noteAutoSave, or loaded from the file, or null when
	 * there is no work product.
	 */
	public byte[] getLatestPkaBytes()
	{
		return((workProduct == null) ? null : workProduct.getPkaContents());
	}

	// ==================================================
	// ModelObject METHODS
	// ==================================================

	public boolean hasAttributes()
	{
		// The element always reports attributes, even when both VDS identifiers are null.
		return(true);
	}

	public boolean hasChildren()
	{
		// True when the superclass reports children or any child field, iipHtml included, is set;
		// a child that addChildren writes belongs in this list too.
		return((super.hasChildren() == true)
			|| (compoundEvidenceIdentification != null)
			|| (evidenceAccumulation != null)
			|| (iipHtml != null)
			|| (presentation != null)
			|| (primaryEvidenceIdentification != null)
			|| (session != null)
			|| (vdsInfo != null)
			|| (workProduct != null)
			|| (workProductFeatureIdentification != null)
		);
	}

	// ==================================================
	// FIELD GETTERS AND SETTERS
	// ==================================================

	public void setIipHtml(String iipHtml)
	{
		// Blank or whitespace-only text is stored as null, e.g. "  " becomes null, so hasChildren
		// and addChildren treat it as no IIP block.
		if ((iipHtml == null) || (iipHtml.trim().length() == 0))
		{
			this.iipHtml = null;
		}
		else
		{
			this.iipHtml = iipHtml;
		}
	}

	public CompoundEvidenceIdentification getCompoundEvidenceIdentification()
	{
		return(compoundEvidenceIdentification);
	}

	/**
	 * Creates the part on the first call and returns that same instance afterwards, whereas the
	 * plain getter returns null; every getOrCreate method below follows this rule.
	 */
	public CompoundEvidenceIdentification getOrCreateCompoundEvidenceIdentification()
	{
		if (compoundEvidenceIdentification == null)
		{
			compoundEvidenceIdentification = new CompoundEvidenceIdentification();
		}

		return(compoundEvidenceIdentification);
	}

	public void setCompoundEvidenceIdentification(CompoundEvidenceIdentification compoundEvidenceIdentification)
	{
		this.compoundEvidenceIdentification = compoundEvidenceIdentification;
	}

	public EvidenceAccumulation getEvidenceAccumulation()
	{
		return(evidenceAccumulation);
	}

	public EvidenceAccumulation getOrCreateEvidenceAccumulation()
	{
		if (evidenceAccumulation == null)
		{
			evidenceAccumulation = new EvidenceAccumulation();
		}

		return(evidenceAccumulation);
	}

	public void setEvidenceAccumulation(EvidenceAccumulation evidenceAccumulation)
	{
		this.evidenceAccumulation = evidenceAccumulation;
	}

	public Presentation getPresentation()
	{
		return(presentation);
	}

	public Presentation getOrCreatePresentation()
	{
		if (presentation == null)
		{
			presentation = new Presentation();
		}

		return(presentation);
	}

	public void setPresentation(Presentation presentation)
	{
		this.presentation = presentation;
	}

	public PrimaryEvidenceIdentification getPrimaryEvidenceIdentification()
	{
		return(primaryEvidenceIdentification);
	}

	public PrimaryEvidenceIdentification getOrCreatePrimaryEvidenceIdentification()
	{
		if (primaryEvidenceIdentification == null)
		{
			primaryEvidenceIdentification = new PrimaryEvidenceIdentification();
		}

		return(primaryEvidenceIdentification);
	}

	public void setPrimaryEvidenceIdentification(PrimaryEvidenceIdentification primaryEvidenceIdentification)
	{
		this.primaryEvidenceIdentification = primaryEvidenceIdentification;
	}

	public Session getSession()
	{
		return(session);
	}

	public Session getOrCreateSession()
	{
		if (session == null)
		{
			session = new Session();
		}

		return(session);
	}

	public void setSession(Session session)
	{
		this.session = session;
	}

	public String getVdsAssessmentIdent()
	{
		return(vdsAssessmentIdent);
	}

	public void setVdsAssessmentIdent(String vdsAssessmentIdent)
	{
		this.vdsAssessmentIdent = vdsAssessmentIdent;
	}

	public String getVdsFormIdent()
	{
		return(vdsFormIdent);
	}

	public void setVdsFormIdent(String vdsFormIdent)
	{
		this.vdsFormIdent = vdsFormIdent;
	}

	public VdsInfo getVdsInfo()
	{
		return(vdsInfo);
	}

	public VdsInfo getOrCreateVdsInfo()
	{
		if (vdsInfo == null)
		{
			vdsInfo = new VdsInfo();
		}

		return(vdsInfo);
	}

	public void setVdsInfo(VdsInfo vdsInfo)
	{
		this.vdsInfo = vdsInfo;
	}

	public WorkProduct getWorkProduct()
	{
		return(workProduct);
	}

	public WorkProduct getOrCreateWorkProduct()
	{
		if (workProduct == null)
		{
			workProduct = new WorkProduct();
		}

		return(workProduct);
	}

	public void setWorkProduct(WorkProduct workProduct)
	{
		this.workProduct = workProduct;
	}

	public WorkProductFeatureIdentification getWorkProductFeatureIdentification()
	{
		return(workProductFeatureIdentification);
	}

	public WorkProductFeatureIdentification getOrCreateWorkProductFeatureIdentification()
	{
		if (workProductFeatureIdentification == null)
		{
			workProductFeatureIdentification = new WorkProductFeatureIdentification();
		}

		return(workProductFeatureIdentification);
	}

	public void setWorkProductFeatureIdentification(WorkProductFeatureIdentification workProductFeatureIdentification)
	{
		this.workProductFeatureIdentification = workProductFeatureIdentification;
	}

	// =============================================
	// WRITING TO THE DATA FILE
	// =============================================

	protected void addAttributes(XmlWriter xmlWriter)
	{
		super.addAttributes(xmlWriter);
		// The two VDS identifiers follow the superclass attributes and are read back under the
		// same names in readAttributes.
		xmlWriter.addNullableAttribute("vds-assessment-ident", vdsAssessmentIdent);
		xmlWriter.addNullableAttribute("vds-form-ident", vdsFormIdent);
	}

	protected void addChildren(XmlWriter xmlWriter)
	{
		super.addChildren(xmlWriter);
		// Children are written in this fixed order with the IIP CDATA block last;
		// readChildrenFromMyNode reads the same parts in the same order, so a new child needs a
		// matching line in both methods.
		addOptionalChild(xmlWriter, session);
		addOptionalChild(xmlWriter, workProduct);
		addOptionalChild(xmlWriter, presentation);
		addOptionalChild(xmlWriter, workProductFeatureIdentification);
		addOptionalChild(xmlWriter, primaryEvidenceIdentification);
		addOptionalChild(xmlWriter, compoundEvidenceIdentification);
		addOptionalChild(xmlWriter, evidenceAccumulation);
		addOptionalChild(xmlWriter, vdsInfo);

		// Null here means the text was never set or was blank, so no empty iip element is written.
		if (iipHtml != null)
		{
			xmlWriter.addCDataElement("iip", iipHtml);
		}
	}

	// =============================================
	// READING FROM THE DATA FILE
	// =============================================

	protected void readAttributes(Node myNode)
	{
		super.readAttributes(myNode);
		vdsAssessmentIdent = XmlUtils.getAttribute(myNode, "vds-assessment-ident");
		vdsFormIdent = XmlUtils.getAttribute(myNode, "vds-form-ident");
	}

	protected void readChildrenFromMyNode(Node myNode)
	{
		super.readChildrenFromMyNode(myNode);
		// Each optional child is read into a fresh instance and the field is replaced by the
		// result, so any part built on this object before the read is discarded.
		session = (Session)(readOptionalChild(myNode, new Session()));
		workProduct = (WorkProduct)(readOptionalChild(myNode, new WorkProduct()));
		presentation = (Presentation)(readOptionalChild(myNode, new Presentation()));
		workProductFeatureIdentification = (WorkProductFeatureIdentification)(readOptionalChild(myNode, new WorkProductFeatureIdentification()));
		primaryEvidenceIdentification = (PrimaryEvidenceIdentification)(readOptionalChild(myNode, new PrimaryEvidenceIdentification()));
		compoundEvidenceIdentification = (CompoundEvidenceIdentification)(readOptionalChild(myNode, new CompoundEvidenceIdentification()));
		evidenceAccumulation = (EvidenceAccumulation)(readOptionalChild(myNode, new EvidenceAccumulation()));
		vdsInfo = (VdsInfo)(readOptionalChild(myNode, new VdsInfo()));
		// The IIP text goes through setIipHtml so blank CDATA from the file becomes null, the same
		// state a blank value has before writing.
		setIipHtml(XmlUtils.getCData(XmlUtils.getChild(myNode, "iip")));
	}
}
