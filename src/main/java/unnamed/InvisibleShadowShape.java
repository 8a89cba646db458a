/*
 * A layer that takes up no space and draws nothing: bounds come back empty, and drawing does
 * nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class InvisibleShadowShape
extends LayerContext {
    public InvisibleShadowShape(RenderContext renderContext, LayerModel layerModel) {
        super(renderContext, layerModel);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean bl2) {
        super.getBounds(rectF, matrix, bl2);
        // Overwrites whatever the parent computed, so callers always get an empty rectangle at the
        // origin.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int n) {
    }
}
