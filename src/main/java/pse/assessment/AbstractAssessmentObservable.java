/*
 * Holds the shared state of an observable: identifiers, text fields, references to other
 * observables and claim ids. It checks its references against a ConsistencyChecker and reads and
 * writes itself as XML. Writing runs addAttributes and then addChildren, which emits a fixed child
 * sequence and calls two empty hooks, addPreObservableRefChildren and addPreClaimChildren, so
 * subclasses can put elements before the observable-ref and before the claim elements. Reading
 * mirrors this, and getVdsIdentAttributeName lets a subclass rename the attribute that holds
 * vdsIdent on both paths.
 */
package pse.assessment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public abstract class AbstractAssessmentObservable extends AssessmentObject {
	/**
	 * Claim ids, written as claim elements; reading appends to this list rather than replacing it,
	 * so reading twice into one object duplicates entries.
	 */
	protected List<String> claims = new ArrayList<String>();
	/**
	 * Panther idents of other observables, kept in insertion order; checkForConsistency resolves
	 * each one.
	 */
	protected List<String> observableReferences = new ArrayList<String>();
	protected String description;
	protected String expression;
	protected String name;
	protected String pantherIdent;
	protected String type;
	protected String value;
	protected String vdsIdent;
	
	public abstract String getDescriptiveName();
	
	/**
	 * Overrides AssessmentObject to return true, so getDtdName gives the task DTD name for every
	 * observable.
	 */
	public boolean isTaskObject() {
		return true;
	}
	
	@Override
	public void checkForConsistency(ConsistencyChecker checker) {
		// Each reference is looked up on its own and each unresolved one is reported, so a missing
		// reference listed twice is reported twice.
		for (String observableReference : observableReferences) {
			AbstractAssessmentObservable observable =
				checker.getObservable(observableReference);
			if (observable == null) {		
				checker.missingObservable(this, observableReference);
			}
		}
	}	

	@Override
	public boolean hasAttributes() {
		return true;
	}
	
	@Override
	public boolean hasChildren() {
		// Only the lists and text fields count here, because pantherIdent, type and vdsIdent are
		// written as attributes.
		return super.hasChildren() || 
			claims.size() > 0 ||
			observableReferences.size() > 0 ||
			nonEmptyString(description) ||
			nonEmptyString(expression) ||
			nonEmptyString(name) ||
			nonEmptyString(value);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPantherIdent() {
		return pantherIdent;
	}

	public void setPantherIdent(String pantherIdent) {
		this.pantherIdent = pantherIdent;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getVdsIdent() {
		return vdsIdent;
	}

	public void setVdsIdent(String vdsIdent) {
		this.vdsIdent = vdsIdent;
	}
	
	/**
	 * Returns the live list, so changes made by the caller change this object.
	 */
	public List<String> getClaims() {
		return claims;
	}

	public void addClaim(String claim) {
		claims.add(claim);
	}

	public String getFirstObservableReference() {
		// A null list is handled like an empty one; the reporting observable uses this reference
		// to find its compound observable.
		return observableReferences == null || observableReferences.isEmpty()
			? null : observableReferences.get(0);
	}

	public List<String> getObservableReferences() {
		return observableReferences;
	}

	public void addObservableReference(String observableReference) {
		observableReferences.add(observableReference);
	}
	
	protected void addAttributes(XmlWriter writer) {
		super.addAttributes(writer);
		writer.addAttribute("panther-ident", pantherIdent);
		writer.addNullableAttribute("type", type);
		writer.addNullableAttribute(getVdsIdentAttributeName(), vdsIdent);
	}
	
	protected void addChildren(XmlWriter writer) {
		super.addChildren(writer);
		writer.addOptionalCDataElement("name", name);		
		writer.addOptionalCDataElement("description", description);
		writer.addOptionalCDataElement("expression", expression);
		writer.addOptionalCDataElement("value", value);
		// Hook output lands after the value element and before the observable-ref elements, and
		// addPreClaimChildren lands between the references and the claims.
		addPreObservableRefChildren(writer);
		for (String observableReference : observableReferences) {
			writer.addElement("observable-ref", "panther-ident",
				observableReference);
		}
		addPreClaimChildren(writer);
		for (String claim : claims) {
			writer.addElement("claim", "id", claim);
		}
	}
	
	protected void readAttributes(Node node) {
		super.readAttributes(node);
		pantherIdent = XmlUtils.getAttribute(node, "panther-ident");
		type = XmlUtils.getAttribute(node, "type");
		vdsIdent = XmlUtils.getAttribute(node, getVdsIdentAttributeName());
	}
	
	protected void readChildrenFromMyNode(Node node) {
		super.readChildrenFromMyNode(node);
		name = XmlUtils.getChildText(node, "name");
		description = XmlUtils.getChildText(node, "description");
		expression = XmlUtils.getChildText(node, "expression");
		value = XmlUtils.getChildText(node, "value");
		List<Node> nodes = XmlUtils.getNodeChildren(node, "observable-ref");	
		for (Node nd : nodes) {
			String observableRef = XmlUtils.getAttribute(nd, "panther-ident");
			addObservableReference(observableRef);
		}
		nodes = XmlUtils.getNodeChildren(node, "claim");
		for (Node nd : nodes) {
			String claim = XmlUtils.getAttribute(nd, "id");
			addClaim(claim);
		}
	}	

	protected String getVdsIdentAttributeName() {
		return "vds-ident";
	}
	
	protected void addPreObservableRefChildren(XmlWriter writer) {
	}
	
	protected void addPreClaimChildren(XmlWriter writer) {
	}
	
}
