/**
 * Maps a point through a sampled offset, a scale and a viewport, moves the current GL context
 * there and returns the shifted coordinates. computeCoords first samples at the point minus offset
 * and releases that result. It then adds the offset sampled at the point itself to x and y, scales
 * that, and places it at viewport origin plus step times the scaled value. For example, x 10 with
 * sampled offset 2, scaleX 0.5, origin 100 and step 4 gives 100 + 4·6 = 124.
 */
final class ViewportWarp implements PointTransform {
    final float scaleY;
    final ColorImage viewport;
    final float[] offset;
    final Sampler sampler;
    final float scaleX;

    @Override
    public float[] computeCoords(SamplePoint point, float x, float y) {
        this.sampler.sampleAt(point, x - this.offset[0], y - this.offset[1]).release();

        Theme theme = this.sampler.sampleOffset(point, x, y);

        float shiftedX = x + theme.x;
        float shiftedY = y + theme.y;

        float scaledX = shiftedX * this.scaleX;
        float scaledY = shiftedY * this.scaleY;

        float screenX = this.viewport.getOriginX() + this.viewport.getStepX() * scaledX;
        float screenY = this.viewport.getOriginY() + this.viewport.getStepY() * scaledY;

        GlContext.current().translate(screenX, screenY);

        return new float[]{shiftedX, shiftedY};
    }

    ViewportWarp(Sampler sampler, float[] offset, float scaleX, float scaleY, ColorImage viewport) {
        this.sampler = sampler;
        this.offset = offset;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.viewport = viewport;
    }
}
