/*
 * Builds an Android Path around a rectangle from a ShapeModel by walking the corners clockwise:
 * top-right (0), bottom-right (1), bottom-left (2) and top-left (3). Each corner outline is drawn
 * in its own local frame, then placed by a matrix that translates to the bounds corner and rotates
 * by 90 degrees times (index + 1). Each edge starts at the mapped end of its corner. Edges that
 * overlap a corner are routed into a separate path, which is unioned into the output at the end.
 * Scratch paths, points and matrices are fields, so one build on an instance must finish before
 * the next starts.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

public class CornerPathBuilder {
    /**
     * Outline and placement matrix for each corner, indexed 0 to 3 in the same clockwise order,
     * filled by computeCornerTransform and computeEdgeTransform.
     */
    public final ShapeOutline[] cornerPaths;
    public final Matrix[] cornerMatrices;
    public final Matrix[] edgeMatrices;
    public final PointF tmpPoint;
    /**
     * Collects the edges that take the overlap branch in appendEdgePath; it is unioned into the
     * output after the walk.
     */
    public final Path cornerPath;
    public final Path edgePath;
    public final ShapeOutline tmpEdge;
    public final float[] tmpPoints;
    public final float[] tmpPoints2;
    public final Path pathWithTransform;
    public final Path scratchPath;
    /**
     * When false, every edge is appended straight to the output path.
     */
    public boolean useCompatOp;

    public static CornerPathBuilder getInstance() {
        return Holder.instance;
    }

    public CornerPathBuilder() {
        this.cornerPaths = new ShapeOutline[4];
        this.cornerMatrices = new Matrix[4];
        this.edgeMatrices = new Matrix[4];
        this.tmpPoint = new PointF();
        this.cornerPath = new Path();
        this.edgePath = new Path();
        this.tmpEdge = new ShapeOutline();
        this.tmpPoints = new float[2];
        this.tmpPoints2 = new float[2];
        this.pathWithTransform = new Path();
        this.scratchPath = new Path();
        this.useCompatOp = true;
        // All four slots are filled here, so index lookups in the other methods never see null.
        for (int i = 0; i < 4; ++i) {
            this.cornerPaths[i] = new ShapeOutline();
            this.cornerMatrices[i] = new Matrix();
            this.edgeMatrices[i] = new Matrix();
        }
    }

    public final float getRotationAngle(int corner) {
        // Corner 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives 360.
        return (float)(90 * (corner + 1));
    }

    public final void appendCornerPath(BuildParams params, int corner) {
        this.tmpPoints[0] = this.cornerPaths[corner].getStartX();
        this.tmpPoints[1] = this.cornerPaths[corner].getStartY();
        this.cornerMatrices[corner].mapPoints(this.tmpPoints);
        Path path = params.path;
        float[] p = this.tmpPoints;
        // The first corner opens the contour; each later corner draws a line from the previous
        // edge's end to its own mapped start.
        if (corner == 0) {
            path.moveTo(p[0], p[1]);
        }
        else {
            path.lineTo(p[0], p[1]);
        }
        this.cornerPaths[corner].applyToPath(this.cornerMatrices[corner], params.path);
        PathListener listener = params.listener;
        if (listener != null) {
            listener.onCornerPath(this.cornerPaths[corner], this.cornerMatrices[corner], corner);
        }
    }

    /**
     * Needs the matrices of both this corner and the next, which is why buildPathWithListener
     * computes all four transforms before appending anything.
     */
    public final void appendEdgePath(BuildParams params, int corner) {
        // Corner 3 wraps to corner 0, which closes the ring.
        int nextCorner = (corner + 1) % 4;
        this.tmpPoints[0] = this.cornerPaths[corner].getEndX();
        this.tmpPoints[1] = this.cornerPaths[corner].getEndY();
        this.cornerMatrices[corner].mapPoints(this.tmpPoints);
        this.tmpPoints2[0] = this.cornerPaths[nextCorner].getStartX();
        this.tmpPoints2[1] = this.cornerPaths[nextCorner].getStartY();
        this.cornerMatrices[nextCorner].mapPoints(this.tmpPoints2);
        float length = (float)Math.hypot(this.tmpPoints[0] - this.tmpPoints2[0], this.tmpPoints[1] - this.tmpPoints2[1]);
        // Shortens the gap slightly and never goes below zero. For ends at (100, 20) and (100, 80)
        // the length is 60 and the edge gets 59.999.
        float edgeLength = Math.max(length - 1.0E-3f, 0.0f);
        // Distance from the bounds center to this corner's mapped anchor, passed to the segment
        // together with the edge length.
        float interpolatedSize = this.getEdgeDistance(params.bounds, corner);
        this.tmpEdge.reset(0.0f, 0.0f);
        PathSegment edgeSize = this.getCornerSize(corner, params.shape);
        edgeSize.addPoint(edgeLength, interpolatedSize, params.interpolation, this.tmpEdge);
        this.pathWithTransform.reset();
        this.tmpEdge.applyToPath(this.edgeMatrices[corner], this.pathWithTransform);
        // Path.op needs API 19. The edge goes to cornerPath when its segment is closed or when it
        // overlaps either neighbouring corner.
        if (this.useCompatOp && Build.VERSION.SDK_INT >= 19 && (edgeSize.isClosed() || this.isCornerOverlapping(this.pathWithTransform, corner) || this.isCornerOverlapping(this.pathWithTransform, nextCorner))) {
            this.pathWithTransform.op(this.pathWithTransform, this.edgePath, Path.Op.DIFFERENCE);
            this.tmpPoints[0] = this.tmpEdge.getStartX();
            this.tmpPoints[1] = this.tmpEdge.getStartY();
            this.edgeMatrices[corner].mapPoints(this.tmpPoints);
            Path path = this.cornerPath;
            float[] p = this.tmpPoints;
            // Starts a new contour at the edge's mapped start, so the edge does not join the main
            // outline.
            path.moveTo(p[0], p[1]);
            this.tmpEdge.applyToPath(this.edgeMatrices[corner], this.cornerPath);
        }
        else {
            this.tmpEdge.applyToPath(this.edgeMatrices[corner], params.path);
        }
        PathListener listener = params.listener;
        if (listener != null) {
            listener.onEdgePath(this.tmpEdge, this.edgeMatrices[corner], corner);
        }
    }

    /**
     * Clears the output and scratch paths first, so nothing from an earlier build remains.
     */
    public void buildPathWithListener(ShapeModel shape, float interpolation, RectF bounds, PathListener listener, Path path) {
        path.rewind();
        this.cornerPath.rewind();
        this.edgePath.rewind();
        this.edgePath.addRect(bounds, Path.Direction.CW);
        BuildParams params = new BuildParams(shape, interpolation, bounds, listener, path);
        for (int i = 0; i < 4; ++i) {
            this.computeCornerTransform(params, i);
            // Each edge matrix depends on the corner matrix computed just before it in the same
            // iteration.
            this.computeEdgeTransform(i);
        }
        for (int i = 0; i < 4; ++i) {
            this.appendCornerPath(params, i);
            this.appendEdgePath(params, i);
        }
        path.close();
        this.cornerPath.close();
        // Merges the separately built edges into the output only when at least one edge took that
        // branch.
        if (Build.VERSION.SDK_INT >= 19 && !this.cornerPath.isEmpty()) {
            path.op(this.cornerPath, Path.Op.UNION);
        }
    }

    public void buildPath(ShapeModel shape, float interpolation, RectF bounds, Path path) {
        this.buildPathWithListener(shape, interpolation, bounds, null, path);
    }

    /**
     * Writes the bounds corner for an index into point; any index other than 1 to 3 gives the
     * top-right corner, as index 0 does.
     */
    public final void getCornerEdgePoint(int corner, RectF bounds, PointF point) {
        float tmpX = 0.0f;
        float tmpY = 0.0f;
        switch (corner) {
            case 1: {
                tmpX = bounds.right;
                tmpY = bounds.bottom;
                break;
            }
            case 2: {
                tmpX = bounds.left;
                tmpY = bounds.bottom;
                break;
            }
            case 3: {
                tmpX = bounds.left;
                tmpY = bounds.top;
                break;
            }
            default: {
                tmpX = bounds.right;
                tmpY = bounds.top;
                break;
            }
        }
        point.set(tmpX, tmpY);
    }

    /**
     * Corner style for each index, with the same fallback to top-right as getCornerEdgePoint.
     */
    public final CornerStyle getCornerTreatment(int corner, ShapeModel shape) {
        switch (corner) {
            case 1: {
                return shape.getBottomRightCornerStyle();
            }
            case 2: {
                return shape.getBottomLeftCornerStyle();
            }
            case 3: {
                return shape.getTopLeftCornerStyle();
            }
            default: {
                return shape.getTopRightCornerStyle();
            }
        }
    }

    public final ShadowStrategy getEdgeTreatment(int corner, ShapeModel shape) {
        switch (corner) {
            case 1: {
                return shape.getBottomRightShadowStrategy();
            }
            case 2: {
                return shape.getBottomLeftShadowStrategy();
            }
            case 3: {
                return shape.getTopLeftShadowStrategy();
            }
            default: {
                return shape.getTopRightShadowStrategy();
            }
        }
    }

    public final float getEdgeDistance(RectF bounds, int corner) {
        this.tmpPoints[0] = this.cornerPaths[corner].anchorX;
        this.tmpPoints[1] = this.cornerPaths[corner].anchorY;
        this.cornerMatrices[corner].mapPoints(this.tmpPoints);
        // Corners 1 and 3 measure horizontally, 0 and 2 vertically. With bounds 0 to 200 wide and
        // a mapped anchor x of 200, corner 1 gives 100.
        if (corner == 1 || corner == 3) {
            return Math.abs(bounds.centerX() - this.tmpPoints[0]);
        }
        return Math.abs(bounds.centerY() - this.tmpPoints[1]);
    }

    /**
     * The side that follows each corner on the clockwise walk: 0 to right, 1 to bottom, 2 to left
     * and 3 to top.
     */
    public final PathSegment getCornerSize(int corner, ShapeModel shape) {
        switch (corner) {
            case 1: {
                return shape.getBottomSegment();
            }
            case 2: {
                return shape.getLeftSegment();
            }
            case 3: {
                return shape.getTopSegment();
            }
            default: {
                return shape.getRightSegment();
            }
        }
    }

    public final boolean isCornerOverlapping(Path pathWithTransform, int corner) {
        this.scratchPath.reset();
        this.cornerPaths[corner].applyToPath(this.cornerMatrices[corner], this.scratchPath);
        RectF bounds = new RectF();
        pathWithTransform.computeBounds(bounds, true);
        this.scratchPath.computeBounds(bounds, true);
        // The intersection is written back into pathWithTransform, so the caller's path holds only
        // the overlap after this returns.
        pathWithTransform.op(this.scratchPath, Path.Op.INTERSECT);
        pathWithTransform.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }

    public final void computeCornerTransform(BuildParams params, int corner) {
        CornerStyle cornerTreatment = this.getCornerTreatment(corner, params.shape);
        // Fills the corner outline in local coordinates from a 90 degree angle, the interpolation
        // and the corner style.
        this.getEdgeTreatment(corner, params.shape).applyToCorner(this.cornerPaths[corner], 90.0f, params.interpolation, params.bounds, cornerTreatment);
        float rotation = this.getRotationAngle(corner);
        this.cornerMatrices[corner].reset();
        this.getCornerEdgePoint(corner, params.bounds, this.tmpPoint);
        this.cornerMatrices[corner].setTranslate(this.tmpPoint.x, this.tmpPoint.y);
        // preRotate makes the rotation act first in local space; the translation then moves the
        // result onto the bounds corner.
        this.cornerMatrices[corner].preRotate(rotation);
    }

    /**
     * Must run after computeCornerTransform for the same corner, since it starts the edge at that
     * corner's mapped end point and rotates it by the same angle.
     */
    public final void computeEdgeTransform(int corner) {
        this.tmpPoints[0] = this.cornerPaths[corner].getEndX();
        this.tmpPoints[1] = this.cornerPaths[corner].getEndY();
        this.cornerMatrices[corner].mapPoints(this.tmpPoints);
        float rotation = this.getRotationAngle(corner);
        this.edgeMatrices[corner].reset();
        this.edgeMatrices[corner].setTranslate(this.tmpPoints[0], this.tmpPoints[1]);
        this.edgeMatrices[corner].preRotate(rotation);
    }

    /**
     * Holds the shared instance returned by getInstance, created when Holder is first loaded.
     */
    public static class Holder {
        public static final CornerPathBuilder instance;

        static {
            instance = new CornerPathBuilder();
        }
    }

    public static final class BuildParams {
        public final ShapeModel shape;
        public final float interpolation;
        public final RectF bounds;
        public final PathListener listener;
        public final Path path;

        public BuildParams(ShapeModel shape, float interpolation, RectF bounds, PathListener listener, Path path) {
            this.listener = listener;
            this.shape = shape;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    /**
     * Receives each corner and edge outline with its matrix as it is appended, indexed 0 to 3.
     */
    public interface PathListener {
        void onCornerPath(ShapeOutline outline, Matrix transform, int corner);

        void onEdgePath(ShapeOutline outline, Matrix transform, int corner);
    }

}
