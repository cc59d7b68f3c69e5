/**
 * A pair of aligned edges of two boxes (LinkedRow snapping): the first box's point, the second
 * box's point, both edges, and the position to snap to.
 */
public class SnapResult {
	private final double x1;
	private final double y1;
	private final double x2;
	private final double y2;
	private final SnapEdge edge;
	private final SnapEdge otherEdge;
	private final double snapPosition;

	public SnapResult(double x1, double y1, double x2, double y2, SnapEdge edge, SnapEdge otherEdge, double snapPosition) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.edge = edge;
		this.otherEdge = otherEdge;
		this.snapPosition = snapPosition;
	}

	public double getHorizontalDistance() {
		return Math.abs(this.x2 - this.x1);
	}

	public double getVerticalDistance() {
		return Math.abs(this.y2 - this.y1);
	}

	public SnapEdge getEdge() {
		return this.edge;
	}

	public SnapEdge getOtherEdge() {
		return this.otherEdge;
	}

	public double getSnapPosition() {
		return this.snapPosition;
	}
}
