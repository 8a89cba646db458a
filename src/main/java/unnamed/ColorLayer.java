/*
 * Stroke layer whose paint colour comes from an int animation built from the stroke data's opacity
 * property, with an optional colour filter supplied through a value callback. Both animations
 * register this layer as an update listener and are added to the shared LayerContext. draw copies
 * their current values into the inherited paint before the base stroke drawing runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class ColorLayer extends BaseStrokeLayer {
    
    public final Animation2<Integer, Integer> colorAnimation;
    public Animation2<ColorFilter, ColorFilter> colorFilter;
    public final LayerContext animationHost;
    public final String name;
    public final boolean hidden;

    public ColorLayer(RenderContext renderContext, LayerContext animationHost, StrokeData strokeData) {
        super(renderContext,
                animationHost,
                strokeData.getCap().toPaintCap(),
                strokeData.getJoin().toPaintJoin(),
                strokeData.getMiterLimit(),
                strokeData.getWidth(),
                strokeData.getOffset(),
                strokeData.getDashPattern(), strokeData.getColor());
        
        this.animationHost = animationHost;
        name = strokeData.getName();
        hidden = strokeData.isHidden();
        // Created from getOpacity. draw casts it to IntAnimation, so it must be one.
        colorAnimation = strokeData.getOpacity().createAnimation();
        colorAnimation.addUpdateListener(this);
        animationHost.addAnimation(colorAnimation);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override public <T> void addValueCallback(
            final T property, final KeyframeEvaluator<T> callback) {
        super.addValueCallback(property, callback);
        // Property keys are matched by identity against the PaintDefaults constants, and other
        // keys only reach the superclass.
        if (property == PaintDefaults.INT_TWO) {
            colorAnimation.setValueCallback((KeyframeEvaluator<Integer>) callback);
        } else if (property == PaintDefaults.colorFilter) {
            if (colorFilter != null) {
                // The old filter animation is removed from the host first, so it stops updating
                // alongside the new one. A null callback leaves no filter at all.
                animationHost.removeAnimation(colorFilter);
            }
            if (callback == null) {
                colorFilter = null;
            } else {
                colorFilter = new CallbackAnimation<>(callback);
                colorFilter.addUpdateListener(this);
                animationHost.addAnimation(colorFilter);
            }
        }
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden layer draws nothing and leaves the paint untouched.
        if (hidden) {
            return;
        }
        paint.setColor(((IntAnimation) colorAnimation).getIntValue());
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }
    
}
