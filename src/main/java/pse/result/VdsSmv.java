/*
 * Observable written as a "vds-smv" element that adds one attribute, vds-proficiency-ident, to the
 * ones its parent writes and reads.
 */
package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class VdsSmv extends AbstractObservable {

    protected String vdsProficiencyIdent;

    @Override
    public String getElementName() {
        return "vds-smv";
    }

    @Override
    public boolean hasAttributes() {
        // Returns true in every case, because addAttributes writes vds-proficiency-ident each
        // time.
        return true;
    }

    public String getVdsProficiencyIdent() { return vdsProficiencyIdent; }
    public void setVdsProficiencyIdent(final String vdsProficiencyIdentIn) { vdsProficiencyIdent = vdsProficiencyIdentIn; }

    @Override
    protected void addAttributes(final XmlWriter writerIn) {
        super.addAttributes(writerIn);
        writerIn.addAttribute("vds-proficiency-ident", vdsProficiencyIdent);
    }

    @Override
    protected void readAttributes(final Node nodeIn) {
        super.readAttributes(nodeIn);
        // Read after the parent's attributes, in the same order addAttributes uses.
        vdsProficiencyIdent = XmlUtils.getAttribute(nodeIn, "vds-proficiency-ident");
    }
}
