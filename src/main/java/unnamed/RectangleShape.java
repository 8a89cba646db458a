/*
 * Immutable shape description holding a name, a position keyframe source, a size animation, and
 * reversed and hidden flags. create turns it into drawable content, which can read these values
 * back through the getters.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements SessionFactory3 {
    public final String name;
    public final KeyframeSource<PointF, PointF> position;
    public final PointKeyframeAnimation size;
    public final boolean reversed;
    public final boolean hidden;

    public RectangleShape(String name,
                         KeyframeSource<PointF, PointF> position,
                         PointKeyframeAnimation size,
                         boolean reversed,
                         boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    /**
     * Each call builds a new ShapeContent bound to the given render and layer contexts and to this
     * shape, passed as itself.
     */
    @Override
    public ListItem create(RenderContext renderContext, LayerContext lottieDrawable) {
        return new ShapeContent(renderContext, lottieDrawable, this);
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public KeyframeSource<PointF, PointF> getPosition() {
        return this.position;
    }

    public PointKeyframeAnimation getSize() {
        return this.size;
    }
}
