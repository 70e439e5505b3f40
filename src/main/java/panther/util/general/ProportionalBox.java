package panther.util.general;

/** the place of a component in its container, in percent of the container's size */
public class ProportionalBox {

	/** left edge, top edge, width and height, in percent */
	protected int x, y, width, height;

	/**
	 * The values are not checked. ProportionalLayoutManager reads them as 0 to 100, and larger
	 * sums reach past the container.
	 */
	public ProportionalBox(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

} // ProportionalBox
