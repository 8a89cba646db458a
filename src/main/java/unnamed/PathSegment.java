package unnamed;

/**
 * Open segment whose point step draws a line to (position, 0) on dst, ignoring length and radian.
 */
public class PathSegment {
    public boolean isClosed() {
        return false;
    }

    public void addPoint(float position, float length, float radian, ShapePath dst) {
        dst.lineTo(position, 0.0f);
    }
}
