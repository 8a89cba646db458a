/*
 * Moves a tab indicator between two tab titles with each edge on its own easing curve, so it
 * stretches and then shrinks during the move.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorAnimator extends com.google.android.material.tabs.a {

    /**
     * On 0 to 1 both curves map 0 to 0 and 1 to 1; easeIn starts slow (0.5 gives about 0.29) and
     * easeOut starts fast (0.5 gives about 0.71).
     */
    public static float easeIn(float t) {
        return (float) (1 - Math.cos(t * Math.PI / 2));
    }

    public static float easeOut(float t) {
        return (float) Math.sin(t * Math.PI / 2);
    }

    @Override
    public void c(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF startIndicator = a(tabLayout, startTitle);
        RectF endIndicator = a(tabLayout, endTitle);

        float leftFraction;
        float rightFraction;
        // The leading edge takes easeOut and the trailing edge easeIn, so mid-way the indicator
        // spans more than either tab.
        if (startIndicator.left < endIndicator.left) {
            // Moving right, stretch the start and then the end.
            leftFraction = easeIn(fraction);
            rightFraction = easeOut(fraction);
        } else {
            // Moving left, stretch the end and then the start.
            leftFraction = easeOut(fraction);
            rightFraction = easeIn(fraction);
        }

        // Only left and right change; top and bottom are kept, and the edges are truncated to int
        // before interpolation.
        indicator.setBounds(
                Easing.lerp((int) startIndicator.left, (int) endIndicator.left, leftFraction),
                indicator.getBounds().top,
                Easing.lerp((int) startIndicator.right, (int) endIndicator.right, rightFraction),
                indicator.getBounds().bottom
        );
    }
}
