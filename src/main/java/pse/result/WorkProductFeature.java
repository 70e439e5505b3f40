/*
 * Observable that adds two text values, answer and user. They are written as answer-network-value
 * and user-network-value child elements after the parent's children, and read back under the same
 * names.
 */
package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class WorkProductFeature extends AbstractObservable {

    protected String answerValue;
    protected String userValue;

    @Override
    public String getElementName() { return "work-product-feature"; }

    /**
     * Returns true in every case, since addChildren calls addTextElement for both values
     * unconditionally.
     */
    @Override
    public boolean hasChildren() { return true; }

    public String getAnswerValue() { return answerValue; }

    public void setAnswerValue(final String answerValueIn) { answerValue = answerValueIn; }

    public String getUserValue() { return userValue; }

    public void setUserValue(final String userValueIn) { userValue = userValueIn; }

    @Override
    protected void addChildren(final XmlWriter writerIn) {
        super.addChildren(writerIn);
        writerIn.addTextElement("answer-network-value", answerValue);
        writerIn.addTextElement("user-network-value", userValue);
    }

    @Override
    protected void readChildrenFromMyNode(final Node nodeIn) {
        super.readChildrenFromMyNode(nodeIn);
        // Each value is the text of its named child element, and the two are read in the same
        // order they are written.
        answerValue = XmlUtils.getChildText(nodeIn, "answer-network-value");
        userValue = XmlUtils.getChildText(nodeIn, "user-network-value");
    }
}
