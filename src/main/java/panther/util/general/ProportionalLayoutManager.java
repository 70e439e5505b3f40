package panther.util.general;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Lays out each component in the ProportionalBox it was added with, so the components keep their
 * share of the container when it is resized. A component added without a box is left where it is.
 */
public class ProportionalLayoutManager implements LayoutManager2 {

	/** the box of each component */
	protected Map<Component, ProportionalBox> boxes = new HashMap<Component, ProportionalBox>();

	public void addLayoutComponent(Component component, Object constraints) {
		// Null or other constraints are ignored, so such a component keeps whatever bounds it has.
		if (constraints instanceof ProportionalBox)
			boxes.put(component, (ProportionalBox) constraints);
	}

	public void addLayoutComponent(String name, Component component) {
	}

	public void removeLayoutComponent(Component component) {
		// Removing the entry keeps the map from holding components that left the container.
		boxes.remove(component);
	}

	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		// This is the inner area. Boxes are shares of it, offset by the left and top insets.
		int width = parent.getWidth() - insets.left - insets.right;
		int height = parent.getHeight() - insets.top - insets.bottom;
		for (Component component : parent.getComponents()) {
			ProportionalBox box = boxes.get(component);
			// The code multiplies before dividing, in ints, rounding down. For width 250 and x 30
			// that gives 75; dividing first would give 0. Rounding down can leave a pixel gap
			// between adjacent boxes.
			if (box != null)
				component.setBounds(insets.left + width * box.x / 100, insets.top + height * box.y / 100,
				                    width * box.width / 100, height * box.height / 100);
		}
	}

	public Dimension minimumLayoutSize(Container parent) {
		return new Dimension(0, 0);
	}

	public Dimension preferredLayoutSize(Container parent) {
		// The preferred size is the current size, so pack() leaves the container as it is.
		return parent.getSize();
	}

	public Dimension maximumLayoutSize(Container parent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container parent) {
		return 0.5f;
	}

	public void invalidateLayout(Container parent) {
	}

} // ProportionalLayoutManager
