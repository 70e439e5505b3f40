/*
 * Observable for a work product feature that adds a pt-name attribute and two yes/no flags
 * defaulting to true.
 */
package pse.assessment;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class AssessmentWorkProductFeature 
	extends pse.assessment.AbstractAssessmentObservable
{
	/**
	 * Both flags start true; addAttributes omits them when true and readAttributes takes an absent
	 * attribute as true, so only a false value appears in the XML.
	 */
	protected boolean isChecked = true;
	protected boolean isVariableEnabled = true;
	protected String ptName;

	public String getElementName() {
		return "work-product-feature";
	}
	
	@Override
	public String getDescriptiveName() {
		return "Work Product Feature";
	}
	
	public boolean hasAttributes() {
		return true;
	}
	

	public boolean isChecked() {
		return isChecked;
	}

	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public boolean isVariableEnabled() {
		return isVariableEnabled;
	}

	public void setIsVariableEnabled(boolean isVariableEnabled) {
		this.isVariableEnabled = isVariableEnabled;
	}

	public String getPtName() {
		return ptName;
	}

	public void setPtName(String ptName) {
		this.ptName = ptName;
	}

	protected void addAttributes(XmlWriter writer) {
		super.addAttributes(writer);
		// pt-name is written with addAttribute, unlike the omittable flags below.
		writer.addAttribute("pt-name", ptName);
		writer.addOmittableYesNoAttribute("is-checked", isChecked, true);
		writer.addOmittableYesNoAttribute("is-variable-enabled", isVariableEnabled, true);
	}
	
	protected void readAttributes(Node node) {
		super.readAttributes(node);
		ptName = XmlUtils.getAttribute(node, "pt-name");
		isChecked = XmlUtils.getOptionalYesNoAttribute(node, "is-checked", true);
		isVariableEnabled = XmlUtils.getOptionalYesNoAttribute(node, "is-variable-enabled", 
			true);
	}
}
