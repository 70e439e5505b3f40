/*
 * Observable that differs from its parent only by its "vds-observable" element name.
 */
package pse.result;

public class VdsObservable extends AbstractObservable {

    @Override
    public String getElementName() {
        return "vds-observable";
    }
}
