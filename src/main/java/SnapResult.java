/**
 * A pair of aligned edges of two boxes (LinkedRow snapping): how far apart the first box's point
 * and the second box's point are.
 */
public class SnapResult {
	private final double x1;
	private final double y1;
	private final double x2;
	private final double y2;

	public SnapResult(double x1, double y1, double x2, double y2, SnapEdge edge, SnapEdge otherEdge, double snapPosition) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	public double getHorizontalDistance() {
		return Math.abs(this.x2 - this.x1);
	}

	public double getVerticalDistance() {
		return Math.abs(this.y2 - this.y1);
	}
}
