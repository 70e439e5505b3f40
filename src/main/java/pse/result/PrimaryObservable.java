package pse.result;

/**
 * A primary observable, written as a primary-observable element.
 */
public class PrimaryObservable extends AbstractObservable {
	@Override
	public String getElementName() {
		// All of its attributes come from AbstractObservable; this class only supplies the element
		// name.
		return "primary-observable";
	}
}
