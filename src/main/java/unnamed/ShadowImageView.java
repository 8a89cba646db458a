/*
 * ImageView with a circular background and a drop shadow. On API 21 and later it uses a plain oval
 * ShapeDrawable and passes 4 dp to ViewCompat.y0. On older versions it draws the shadow itself
 * with ShadowOvalShape, a software layer and a paint shadow layer, and pads and enlarges the view
 * by the shadow radius on each side. The fill color comes from a styled attribute, falling back to
 * a default when that attribute is unset, and setBackgroundColor repaints it. Animation start and
 * end callbacks are forwarded to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public class ShadowImageView extends ImageView {

    public Animation.AnimationListener listener;
    public int shadowRadius;
    public int fillColor;

    public ShadowImageView(Context context) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes are in dp, converted to px by density and truncated. At density 2.0, the y offset
        // is 3 px (3.5 truncated) and the shadow radius is 7 px.
        int yOffsetPx = (int) (1.75f * density);
        // The x offset is always 0, so the shadow falls straight down.
        int xOffsetPx = (int) (0 * density);
        this.shadowRadius = (int) (3.5f * density);

        TypedArray attributes = getContext().obtainStyledAttributes(ShadowStyleable.ATTRS);
        fillColor = attributes.getColor(ShadowStyleable.FILL_COLOR, 0xFFFAFAFA);
        // recycle releases the TypedArray, so it must come after the color has been read.
        attributes.recycle();

        ShapeDrawable shapeDrawable;
        if (supportsElevation()) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.y0(this, density * 4.0f);
        } else {
            shapeDrawable = new ShapeDrawable(new ShadowOvalShape(this, this.shadowRadius));
            // On these versions a shadow layer on a shape is drawn only on a software layer, so
            // the layer type is switched when the shadow is set up.
            setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());
            shapeDrawable.getPaint().setShadowLayer(this.shadowRadius, xOffsetPx, yOffsetPx, 0x1E000000);

            // Equal padding on every side keeps the image inside the circle and out of the shadow
            // ring.
            setPadding(this.shadowRadius, this.shadowRadius, this.shadowRadius, this.shadowRadius);
        }

        shapeDrawable.getPaint().setColor(fillColor);

        ViewCompat.setBackground(this, shapeDrawable);
    }

    public final boolean supportsElevation() {
        // The threshold is API 21, LOLLIPOP.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.listener != null) {
            this.listener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (this.listener != null) {
            this.listener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the pre-21 path grows the view, by 2 × shadowRadius per dimension. For example, a
        // 48 px image with radius 7 measures 62 px.
        if (!supportsElevation()) {
            setMeasuredDimension(
                getMeasuredWidth() + this.shadowRadius * 2,
                getMeasuredHeight() + this.shadowRadius * 2);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        Drawable background = getBackground();
        // Only a ShapeDrawable background is recolored; with any other background, both the
        // drawable and fillColor stay unchanged.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
            this.fillColor = color;
        }
    }

    public static class ShadowOvalShape extends OvalShape {

        public ShadowImageView view;
        public Paint paint;
        public int radius;

        public ShadowOvalShape(ShadowImageView view, int shadowRadius) {
            this.view = view;
            this.paint = new Paint();
            this.radius = shadowRadius;
            // rect() has zero width before the first resize, so this first shader is centred at 0;
            // onResize replaces it once the size is known.
            updateShader((int) rect().width());
        }

        public final void updateShader(int size) {
            // Integer division: a size of 61 gives a centre of 30, not 30.5.
            float f = size / 2;
            // The gradient ends at 0, fully transparent, at this.radius, and CLAMP extends that
            // end colour beyond it.
            this.paint.setShader(
                new RadialGradient(
                    f,
                    f,
                    this.radius,
                    new int[]{1023410176, 0},
                    null,
                    Shader.TileMode.CLAMP));
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            // Positions come from the view's size, not the shape's bounds. The outer circle uses
            // the gradient paint, and the inner circle uses the fill paint with its radius shrunk
            // by radius, leaving a shadow ring. For example, width 62 and radius 7 give an outer
            // radius of 31 and an inner radius of 24.
            int width = this.view.getWidth() / 2;
            int height = this.view.getHeight() / 2;
            float f = width;
            canvas.drawCircle(f, height, f, this.paint);
            canvas.drawCircle(f, height, width - this.radius, paint);
        }

        @Override
        public void onResize(float width, float height) {
            super.onResize(width, height);
            // Rebuilds the gradient so its centre follows the new width.
            updateShader((int) width);
        }
    }
}
