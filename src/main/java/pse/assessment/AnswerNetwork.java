/*
 * Network whose XML element name is answer-network.
 */
package pse.assessment;

public class AnswerNetwork
	extends pse.assessment.Network
{
	@Override 
	public String getElementName() {
		return "answer-network";
	}

}
