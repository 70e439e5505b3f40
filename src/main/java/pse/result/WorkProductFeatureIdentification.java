/*
 * Evidence identification that adds an ordered list of work product features. The features are
 * written after the parent's children and read back from every work-product-feature child element.
 */
package pse.result;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class WorkProductFeatureIdentification extends AbstractEvidenceIdentification {

    protected List<WorkProductFeature> workProductFeatures = new ArrayList();

    @Override
    public String getElementName() {
        return "work-product-feature-identification";
    }

    @Override
    public boolean hasChildren() {
        // True when the parent reports children or when at least one feature has been added.
        return super.hasChildren() || workProductFeatures.size() > 0;
    }

    public List<WorkProductFeature> getWorkProductFeatures() { return workProductFeatures; }
    public void addWorkProductFeature(final WorkProductFeature workProductFeatureIn) { workProductFeatures.add(workProductFeatureIn); }

    @Override
    protected void addChildren(final XmlWriter writerIn) {
        super.addChildren(writerIn);
        for (WorkProductFeature workProductFeature : workProductFeatures) addChild(writerIn, workProductFeature);
    }

    @Override
    protected void readChildrenFromMyNode(final Node nodeIn) {
        super.readChildrenFromMyNode(nodeIn);
        // Each child node is parsed into a new WorkProductFeature and appended. Reading into an
        // object that already holds features keeps the old ones ahead of the new ones.
        for (Node childNode : XmlUtils.getNodeChildren(nodeIn, "work-product-feature")) {
            workProductFeatures.add((WorkProductFeature) readChildFromChildNode(childNode, new WorkProductFeature()));
        }
    }
}
