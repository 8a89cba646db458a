/*
 * Builds a rounded-rectangle Path from three animations, for position, size and corner radius,
 * created from a RoundedRectangleData. The constructor adds them to the layer and registers this
 * as their update listener, so a value change lands in invalidatePath, which clears pathValid and
 * asks the drawable to redraw. getPath rebuilds the shared path only while pathValid is false,
 * then applies the trim paths that setContents collected. addValueCallback routes value callbacks
 * to one of the three animations by property key.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectangleContent implements Animation2.AnimationListener, KeyPathElement,
        CombinedSource {

    public final String name;
    public final RenderContext drawable;
    public final Animation2<?, PointF> sizeAnimation;
    public final Animation2<?, PointF> positionAnimation;
    public final Animation2<?, Float> cornerRadiusAnimation;

    /**
     * When true, getPath yields an empty path.
     */
    public final boolean reversed;
    /**
     * getPath returns this same instance each time and rebuilds it in place, so a caller holding
     * it sees it change after invalidation.
     */
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final TrimPaths trimPaths = new TrimPaths();
    public boolean pathValid;

    public RoundedRectangleContent(
            RenderContext drawable,
            LayerContext layer,
            RoundedRectangleData rectElement) {
        name = rectElement.getName();
        reversed = rectElement.isReversed();
        this.drawable = drawable;

        positionAnimation = rectElement.getPosition().createAnimation();
        sizeAnimation = rectElement.getSize().createAnimation();
        cornerRadiusAnimation = rectElement.getCornerRadius().createAnimation();

        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);

        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
        cornerRadiusAnimation.addUpdateListener(this);
    }

    /**
     * Invalidates the path when one of the animations changes.
     */
    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    public final void invalidatePath() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<ListItem> contentsBefore, List<ListItem> contentsAfter) {
        // Only trim paths listed before this shape and in SIMULTANEOUSLY mode are kept, and this
        // is added as a listener to each.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ListItem content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getMode() == TrimPathMode.Kind.SIMULTANEOUSLY) {
                    trimPaths.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();

        // A reversed shape gets an empty path that is still cached.
        if (reversed) {
            pathValid = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius =
                cornerRadiusAnimation == null ? 0f : ((FloatKeyframeAnimation) cornerRadiusAnimation).getFloatValue();
        // The radius is clamped to the smaller half side. For a 100 × 40 size the halves are 50
        // and 20, so a radius of 30 becomes 20 and the arcs on the short sides meet.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = positionAnimation.getValue();
        // Traces clockwise on screen from the top of the straight right edge: down the right side,
        // then each corner arc in a box of 2 × radius, bottom-right, bottom-left, top-left and
        // top-right.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // With a radius of 0 the arcs are skipped and the lines meet at square corners.
        if (radius > 0) {
            rect.set(
                    position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);
            // forceMoveTo false joins the arc to the current point instead of starting a new
            // contour.
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(
                    position.x - halfWidth,
                    position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(
                    position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(
                    position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // Trimming runs on every rebuild, after the outline is closed.
        trimPaths.apply(path);

        pathValid = true;
        return path;
    }


    @Override
    public <T> void addValueCallback(T property, KeyframeEvaluator<T> callback) {
        // Keys are compared by reference: pointD sets the size callback, pointE the position and
        // zeroFloat the corner radius; any other key is ignored.
        if (property == PaintDefaults.pointD) {
            ((Animation2) sizeAnimation).setValueCallback(callback);
        } else if (property == PaintDefaults.pointE) {
            ((Animation2) positionAnimation).setValueCallback(callback);
        } else if (property == PaintDefaults.zeroFloat) {
            ((Animation2) cornerRadiusAnimation).setValueCallback(callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
