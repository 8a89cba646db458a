/*
 * Gives the floating action button its depth through the view's own elevation and translationZ
 * properties. On API 21, C sets both values straight from the enabled, pressed, focused and
 * hovered state. On later versions, D installs a StateListAnimator so the framework animates
 * between states itself. Both A and D call b0, but D does so only when V returns true. r builds
 * the padding rect, either from the base class under compat padding or as one equal inset on all
 * four sides.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

public class FabElevationImpl extends FloatingActionButtonImpl {
    public FabElevationImpl(FloatingActionButton floatingActionButton, ShadowDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    @Override
    public void A() {
        b0();
    }

    @Override
    public void C(int[] state) {
        FloatingActionButton imageButton;
        float f;
        // Only API 21 takes this path; later versions rely on the animator from D. Example:
        // enabled and pressed gives elevation g and translationZ i, focused or hovered gives
        // translationZ h, and disabled zeroes both.
        if (Build.VERSION.SDK_INT == 21) {
            if (this.x.isEnabled()) {
                this.x.setElevation(g);
                // Pressed is tested first, so a button that is both pressed and focused uses i.
                if (this.x.isPressed()) {
                    imageButton = this.x;
                    f = i;
                } else if (this.x.isFocused() || this.x.isHovered()) {
                    imageButton = this.x;
                    f = h;
                } else {
                    imageButton = this.x;
                    f = 0.0F;
                }
            } else {
                this.x.setElevation(0.0F);
                imageButton = this.x;
                f = 0.0F;
            }
            imageButton.setTranslationZ(f);
        }
    }

    @Override
    public void D(float f, float f2, float f3) {
        // On API 21 the drawable state is only refreshed, and the values are applied by C instead
        // of by animators.
        if (Build.VERSION.SDK_INT == 21) {
            this.x.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // Every one of these states keeps the resting elevation f and varies only
            // translationZ: f3 for state set F, f2 for G, H and I.
            stateListAnimator.addState(FloatingActionButtonImpl.F, createElevationAnimator(f, f3));
            stateListAnimator.addState(FloatingActionButtonImpl.G, createElevationAnimator(f, f2));
            stateListAnimator.addState(FloatingActionButtonImpl.H, createElevationAnimator(f, f2));
            stateListAnimator.addState(FloatingActionButtonImpl.I, createElevationAnimator(f, f2));
            // State set J runs in sequence: snap elevation to f, on API 22 to 24 hold the current
            // translationZ for 100 ms, then bring translationZ to 0 over 100 ms.
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(this.x, "elevation", f).setDuration(0L));
            int i3 = Build.VERSION.SDK_INT;
            if (i3 >= 22 && i3 <= 24) {
                ImageButton imageButton = this.x;
                arrayList.add(ObjectAnimator.ofFloat(imageButton, View.TRANSLATION_Z, imageButton.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.x, View.TRANSLATION_Z, 0.0F).setDuration(100L));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.E);
            stateListAnimator.addState(FloatingActionButtonImpl.J, animatorSet);
            // State set K drops both elevation and translationZ to zero.
            stateListAnimator.addState(FloatingActionButtonImpl.K, createElevationAnimator(0.0F, 0.0F));
            this.x.setStateListAnimator(stateListAnimator);
        }
        if (V()) {
            b0();
        }
    }

    @Override
    public boolean I() {
        return false;
    }

    @Override
    public void R(ColorStateList colorStateList) {
        Drawable drawable = this.c;
        // A ripple background takes the sanitized color directly; any other drawable falls back to
        // the base implementation.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleColors.sanitizeRippleColor(colorStateList));
        } else {
            super.R(colorStateList);
        }
    }

    @Override
    public boolean V() {
        // Agrees with r: under compat padding, or when X() is false, r can produce an inset;
        // otherwise r gives zero on every side.
        return y.isCompatPaddingEnabled() || !X();
    }

    @Override
    public void Z() {
    }

    /**
     * Sets elevation to f at once (0 ms) while animating translationZ to f2 over 100 ms, with both
     * parts sharing interpolator E.
     */
    public final Animator createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.x, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(this.x, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImpl.E);
        return animatorSet;
    }

    @Override
    public float m() {
        return this.x.getElevation();
    }

    @Override
    public void r(Rect rect) {
        int sizeDimension;
        if (y.isCompatPaddingEnabled()) {
            super.r(rect);
            return;
        }
        if (!X()) {
            // Splits the gap between j and the button's size evenly. For example, j = 88 and size
            // 56 give (88 - 56) / 2 = 16, and integer division drops the half pixel of an odd gap.
            sizeDimension = (this.j - this.x.getSizeDimension()) / 2;
        } else {
            sizeDimension = 0;
        }
        rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
    }

    @Override
    public void y() {
    }
}
