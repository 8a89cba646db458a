/*
 * Helper view that reads two boolean attributes into E and F, stores a progress value in G and
 * pushes it to views through x. setProgress sends it to the views from l when w is positive.
 * Otherwise it sends it to every sibling in the parent that is not itself a qu3. Here the su3.d
 * callbacks a, b and c and the hooks x and w do nothing, so subclasses override them to react. u
 * and v return F and E.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class qu3 extends androidx.constraintlayout.widget.b implements su3.d {

    /**
     * Holds the last value passed to setProgress, which getProgress returns.
     */
    public float G;
    public boolean E;
    /**
     * Refilled from l on each setProgress call with positive w, then indexed 0 to w-1, so l has to
     * return at least w views.
     */
    public View [] H;
    public boolean F;

    protected qu3() {
        super(null);
    }

    public float getProgress() {
        return G;
    }

    @Override
    public void c(su3 motionLayout, int startId, int endId) {

    }

    @Override
    public void b(su3 motionLayout, int startId, int endId, float progress) {

    }

    @Override
    public void a(su3 motionLayout, int currentId) {

    }

    public boolean t() {
        return false;
    }

    @Override
    public void m(AttributeSet attrs) {
        super.m(attrs);
        // With no attributes, E and F keep their current values, false unless set earlier.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, y15.g6);
            int indexCount = typedArray.getIndexCount();
            // Only attributes present in the typed array are visited, and each getBoolean default
            // is the field's current value, so an unset attribute leaves its field unchanged.
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == y15.i6) {
                    this.E = typedArray.getBoolean(index, this.E);
                } else if (index == y15.h6) {
                    this.F = typedArray.getBoolean(index, this.F);
                }
            }
            // recycle returns the TypedArray for reuse, so it must not be read after this line.
            typedArray.recycle();
        }

    }

    public void setProgress(float progress) {
        this.G = progress;
        int i = 0;
        // Referenced views get the progress; without references all sibling views except helpers do
        if (this.w > 0) {
            // This branch casts the parent to ConstraintLayout, while the branch below needs only
            // a ViewGroup, so this path requires a ConstraintLayout parent.
            this.H = l((ConstraintLayout) getParent());
            while (i < this.w) {
                x(this.H[i], this.G);
                i++;
            }
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            View childAt = viewGroup.getChildAt(i);
            // Skipping qu3 siblings, this view included, keeps helpers from receiving progress
            // through x.
            if (!(childAt instanceof qu3)) {
                x(childAt, progress);
            }
            i++;
        }
    }

    public void x(View view, float progress) {
    }

    public void w(Canvas canvas) {
    }

    public boolean u() {
        return this.F;
    }

    public boolean v() {
        return this.E;
    }
}
