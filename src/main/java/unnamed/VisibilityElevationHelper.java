/*
 * Base ConstraintLayout helper that can push its own visibility and elevation onto the views it
 * looks up in its parent. m sets applyVisibility and applyElevation from XML. On attach, when
 * either flag is set and the parent is a ConstraintLayout, the helper copies its visibility to
 * each found view and adds its elevation to their translationZ. Both setters call g() after the
 * super setter.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends androidx.constraintlayout.widget.b {
    /**
     * Both flags start false and are set only by m. With neither set, onAttachedToWindow changes
     * nothing.
     */
    public boolean applyVisibility;
    public boolean applyElevation;

    public VisibilityElevationHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty in this class; a subclass can override it.
     */
    public void applyChildLayout(bx7 layout, int sizeMeasureSpec, int startOffset) {
    }

    @Override // androidx.constraintlayout.widget.b
    public void i(ConstraintLayout container) {
        h(container);
    }

    @Override // androidx.constraintlayout.widget.b
    public void m(AttributeSet attrs) {
        super.m(attrs);
        if (attrs != null) {
            // Only the attributes present in the XML are scanned, and presence alone sets a flag;
            // the attribute's value is not read.
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.helperAttrs);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == Styleable.helperApplyVisibility) {
                    applyVisibility = true;
                } else if (attr == Styleable.helperApplyElevation) {
                    applyElevation = true;
                }
            }
            // The TypedArray goes back to the pool and must not be read after this.
            a.recycle();
        }
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = 0.0f;
                // Below SDK 21 the elevation stays 0, so the elevation branch below never runs
                // there.
                if (Build.VERSION.SDK_INT >= 21) {
                    elevation = getElevation();
                }
                for (int i = 0; i < w; i++) {
                    View view = layout.y3(v[i]);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // The elevation is added to, not written over, the view's translationZ. A
                        // view at 2 with a helper elevation of 4 ends at 6.
                        if (applyElevation && elevation > 0.0f && Build.VERSION.SDK_INT >= 21) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // g() runs after super has stored the new value, so it sees the updated elevation;
        // setVisibility keeps the same order.
        g();
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        g();
    }
}
