package panther.program;

import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pse.result.CompoundEvidenceIdentification;
import pse.result.CompoundObservable;
import pse.result.PrimaryObservable;
import pse.result.Result;
import pse.util.general.XmlUtils;

/**
 *
 * Marvel
 *
 */

public class PSEMarvelScore extends AbstractScore{
	/**
	 * Key under which getObservableMap stores the nested map of primary results; every other key
	 * in that map is a compound panther-ident.
	 */
	private final static String PRIMARY_OBSERVABLE = "PRIMARY_OBSERVABLE";
	/**
	 * This program takes in the user response to the Marvel questions.
	 * Big secret here. Marvel does primary observable a bit different than
	 * compound observables so we create a HashMap that contains a 
	 * key of "PRIMARY_OBSERVABLE" and then the value is another HashMap 
	 * @param args
	 */
	public static void main(String[] args) {		
		// Any failure is reported on stdout and main returns normally, so the process exit status
		// does not show that scoring failed.
		try {			
			System.out.println("PSEMarvelScore - Start");

			if (args.length == 0) {
				System.out.println("Please pass the pse-grade-request XML String as an argument in the command line");
				System.exit(-1);
			}
	
			// args[0] is the XML text itself, not a file name.
			Document pseRequestDocument = XmlUtils.parseToDocument(args[0]);
			Node pseRequestNode = XmlUtils.getChildNamed(pseRequestDocument, "pse-grade-request");						
			PSEMarvelScore psePantherScore = new PSEMarvelScore();
			HashMap<String, Object> observableMap = psePantherScore.getObservableMap(pseRequestNode);
			// Diagnostic dump only. The PRIMARY_OBSERVABLE entry prints as the whole nested map.
			for(String key: observableMap.keySet() ) {
				// the PRIMARY_OBSERVABLE value is a nested map, not a String
				String value = String.valueOf(observableMap.get(key));
				System.out.println("Observable-out " + key  + " value=" + value );
			}
			System.out.println("PSEMarvelScore - End");
		} catch (Exception e) {
			System.out.println("Error in PSEMarvelScore" + e.getMessage());
		}
	}
	
	/**
	 * Builds one map holding both kinds of result. Compound idents map to earned points as decimal
	 * Strings, and PRIMARY_OBSERVABLE maps to a HashMap of primary ident to "true" or "false".
	 */
	public HashMap<String,Object> getObservableMap(Node requestNode) throws Exception{		
		Node taskNode 		= XmlUtils.getChildNamed(requestNode, "panther-task");
		Node observableNode = XmlUtils.getChildNamed(taskNode,"observables");
						
		// The PRIMARY_OBSERVABLE is just another value we add to the mapping
		// HashMap<key=PantherIdent,value=true|false>
		HashMap<String, String> primaryObservableMap = new HashMap<String, String>(); 		
		// The primaries must be resolved first, because level-1 compounds are scored from them.
		primaryObservableMap = getPrimaryObservablesMap(requestNode);
				
		//  Now get the map of the compound observables
		HashMap<String,Object> observableMap = new HashMap<String,Object>();
		observableMap = getCompoundObservablesMap (primaryObservableMap,observableNode);
				
		// Add the hash map of primary observables. The compounds are already there
		observableMap.put(PRIMARY_OBSERVABLE,primaryObservableMap);
		return observableMap;
	}

	/**
	 * Every declared primary starts as "false", and only scoring-data entries whose value is
	 * exactly "true" switch it on. Any other value, including "TRUE" or a missing one, leaves the
	 * default. A scoring-data id that names no declared primary is still added as "true".
	 */
	private HashMap<String,String> getPrimaryObservablesMap(Node pseGradeRequestNode) throws Exception {						
		Node panTaskNode= XmlUtils.getChildNamed(pseGradeRequestNode, "panther-task");
		Node observablesNode= XmlUtils.getChildNamed(panTaskNode, "observables");
		NodeList primaryNodes = XmlUtils.getChildNamed(observablesNode, "primaries").getChildNodes();
		int size = primaryNodes.getLength();
		HashMap<String,String> observableMap = new HashMap<String,String>();		
		for (int i=0;i<size;i++) {
			Node primaryNode = primaryNodes.item(i);
			if (primaryNode.getNodeType() == Node.ELEMENT_NODE) {					
				observableMap.put(XmlUtils.getAttributeValue(primaryNode, "panther-ident"),"false");							
			}					
		}

		// Only add the true results to the hashmap
		Node scoreNode = XmlUtils.getChildNamed(pseGradeRequestNode, "scoring-data");
		NodeList scoreNodes = scoreNode.getChildNodes();
		size = scoreNodes.getLength();
		for (int i=0;i<size;i++) {
			Node node = scoreNodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {					
				String id = XmlUtils.getAttributeValue(node, "id");
				String value = XmlUtils.getAttributeValue(node, "value");
				if ("true".equals(value)) {
					// A repeated id just writes "true" again, so duplicates are harmless.
					observableMap.put(id,value);	
				}					
			}					
		}	
		return observableMap;				
	}
	
	/*
	 * Loop thru all of the compounds
	 */
	public HashMap<String,Object> getCompoundObservablesMap (HashMap<String,String> observableMap, Node observableNode) {
						
		HashMap<String,Object> coompoundObservableMap = new HashMap<String,Object>();				
		NodeList observableChildren = observableNode.getChildNodes();
		int size = observableChildren.getLength();		
		for (int i=0;i<size;i++) {
			Node child = observableChildren.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {					
				if ("compounds".equals(child.getNodeName())) {	
					coompoundObservableMap = getCompoundObservableMap(observableMap,child);
				}					
			}					
		}
		return coompoundObservableMap;
	}
	/**
	 * Loop thru all of the compound observables
	 */
	public HashMap<String,Object> getCompoundObservableMap (HashMap<String,String> observableMap, Node compoundObservNode) {
						
		HashMap<String,Object> coompoundObservableMap = new HashMap<String,Object>();				
		
		NodeList compoundChildren = compoundObservNode.getChildNodes();
		int size = compoundChildren.getLength();		
		for (int i=0;i<size;i++) {
			Node child = compoundChildren.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {	

				String id = XmlUtils.getAttributeValue(child, "panther-ident");
				String maxPointsStr = XmlUtils.getAttributeValue(child, "maximum-points");
				if (maxPointsStr == null) {
					// A missing maximum-points counts as 0. A non-numeric value throws
					// NumberFormatException and aborts the whole map.
					maxPointsStr = "0";
				}
				int maxPoints = (new Integer(maxPointsStr)).intValue();
				// Only the exact text "1" marks a level-1 compound. A missing level takes the
				// summing branch.
				String level = XmlUtils.getAttributeValue(child, "level");
				int earnedPoints = 0;						
				NodeList observableGrandchildren = child.getChildNodes();
				
				int grandChildSize = observableGrandchildren.getLength();		
				for (int x=0;x<grandChildSize;x++) {
					Node observableRef = observableGrandchildren.item(x);
					if (observableRef.getNodeType() == Node.ELEMENT_NODE) {						
						if ("observable-ref".equals(observableRef.getNodeName())) {
							
							String observableId = XmlUtils.getAttributeValue(observableRef, "panther-ident");
							// if this is a primary observable, then the id is in the observable map
							// if this is a compound - it is NOT a primary - then look in the 
							//the coompoundObservableMap, whew!										
							Object obj = observableMap.get(observableId);
							// A reference to an ident absent from the primaries counts as false.
							String trueOrFalse;
							if (obj == null) {
								trueOrFalse="false";
							} else {
								trueOrFalse = observableMap.get(observableId).toString();
							}	
							// default of the 'basic' observable is the same as the value, NOT the 
							// compound observable.
							if ("1".equals(level)) {
								earnedPoints = maxPoints;
								// if ANY of the children are false, then default is false
								if ("false".equals(trueOrFalse)) {
									earnedPoints = 0;
									// Once any reference is false, the rest cannot change the
									// result.
									break;										
								}
							} 
							
							// if this is not a level 1 compound, add the points earned by the referenced compound
							if (!"1".equals(level)) {										
								obj = coompoundObservableMap.get(observableId);
								int points = 0;
								if (obj != null) {
									points = new Integer(coompoundObservableMap.get(observableId).toString()).intValue();
								}
								earnedPoints = earnedPoints + points;
							}
						}
					}					
				}
				
				// Now create the compound <key,value>
				Integer earnedPointsInt = new Integer(earnedPoints);
				coompoundObservableMap.put(id, earnedPointsInt.toString());			
			}					
		}
		return coompoundObservableMap;
	}

	/**
	 *  Set the earned points of the compound observables
	 */
	public void setMarvelCompoundObservableEarnedPoints (Result result, HashMap<String,Object> observableMap) throws Exception{
		List<CompoundObservable> observables = result.getCompoundEvidenceIdentification().getCompoundObservables();
		
		for (CompoundObservable observable:observables) {
			String pantherIdent = observable.getPantherIdent();
			Object obj = observableMap.get(pantherIdent);
			int points = 0;
			if (obj != null) {
				points = new Integer(observableMap.get(pantherIdent).toString()).intValue();
			}
			observable.setEarnedPoints(points);					
        } 
	}
	
	/**
	 *  Set the primary observables
	 */
	public void setMarvelPrimaryObservable (Result result, HashMap<String,Object> observableMap) throws Exception{
		// Requires the map built by getObservableMap; without this entry primModel is null and the
		// loop throws on the first observable.
		HashMap<String, String> primModel = (HashMap<String,String>) observableMap.get("PRIMARY_OBSERVABLE");
		List<PrimaryObservable> observables = result.getPrimaryEvidenceIdentification().getPrimaryObservables();
		for (PrimaryObservable observable:observables) {
			String pantherIdent = observable.getPantherIdent();
			Object obj = primModel.get(pantherIdent);
			boolean correct = false;
			if (obj == null) {
				;
			} else {
				// Boolean parsing makes only "true" (in any letter case) true. An ident missing
				// from the map stays false.
				correct = (new Boolean(primModel.get(pantherIdent).toString())).booleanValue();	
			}
						
			observable.setCorrect(correct);					
        } 
	}

	/**
	 *  The reporting observabels are just a subset of compound observables
	 */
	public void setMarvelReportingObservable (Result result, Node requestNode, HashMap<String,Object> observableMap ) throws Exception{		
		Node taskNode 			= XmlUtils.getChildNamed(requestNode, "observables");
		Node observableNode = XmlUtils.getChildNamed(taskNode,"reporting");

		NodeList compoundChildren = observableNode.getChildNodes();
		int size = compoundChildren.getLength();		
			
		CompoundEvidenceIdentification compEvidIdent = result.getCompoundEvidenceIdentification();
		CompoundObservable observable = null;

		for (int i=0;i<size;i++) {
			Node child = compoundChildren.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {								
				Node refNode = XmlUtils.getChildNamed(child,"observable-ref");
				// Points come from the observable-ref's ident, while the added observable takes
				// the reporting element's own ident.
				String id = XmlUtils.getAttributeValue(refNode, "panther-ident");
				Object obj = observableMap.get(id);
				int earnedPoints = 0;
				if (obj != null) {
					earnedPoints = (new Integer(observableMap.get(id).toString())).intValue();
				}
				String feedback = getFeedback(child,earnedPoints);
				if (feedback.trim().length() > 0) {
					observable = new CompoundObservable();
					observable.setPantherIdent(XmlUtils.getAttributeValue(child, "panther-ident"));
					observable.setFeedback(feedback);
					compEvidIdent.addCompoundObservable(observable);
				}
			}					
		}
	
		result.setCompoundEvidenceIdentification(compEvidIdent);
	}

	/**
	 * The first feedback-range that contains the points wins, so later overlapping ranges are
	 * never used. Returns "" when none match.
	 */
	private String getFeedback (Node reportingNode, int earnedPoints) throws Exception{
		String feedback = "";
		NodeList children = reportingNode.getChildNodes();
		int size = children.getLength();		
		for (int i=0;i<size;i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if ("feedback-range".equals(child.getNodeName())) {
					
					String min = XmlUtils.getAttributeValue(child, "minimum");
					// A missing minimum or maximum counts as 0. A range with no maximum therefore
					// matches only points of 0 or below.
					int minimum = 0;
					if (min != null) {
						minimum = new Integer(XmlUtils.getAttributeValue(child, "minimum")).intValue();
					}
					
					String max = XmlUtils.getAttributeValue(child, "maximum");
					int maximum = 0;
					if (max != null) {
						maximum = new Integer(XmlUtils.getAttributeValue(child, "maximum")).intValue();
					}
					if (isWithinRange(earnedPoints,(new Integer(minimum)),(new Integer(maximum)))) {
						return XmlUtils.getText(child);
					}					
				}									
			}					
		}		
		return feedback;		
	}
	/**
	 * Both bounds are inclusive: minimum 3 and maximum 5 accept 3, 4 and 5.
	 */
	private boolean isWithinRange (int points,Integer mininum, Integer maximum) {
		boolean isWithinRange = (mininum.compareTo(new Integer(points)) <= 0) && 
								(maximum.compareTo(new Integer(points)) >= 0);
		return isWithinRange;
	}
	
}
