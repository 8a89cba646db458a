package unnamed;

import android.view.View;

public abstract class ViewEffect extends e43 {

    public abstract void applyToView(View view, float ratio);

    public static class RotationEffect extends ViewEffect {

        /**
         * Sets the view rotation to the value at {@code ratio} plus the angle, in degrees,
         * of the vector ({@code targetX}, {@code targetY}).
         */
        public void rotateView(View view, float ratio, double targetX, double targetY) {
            // atan2 handles targetX of 0 without dividing. Example: targetX 0 and targetY 1 add 90
            // degrees to a(ratio).
            view.setRotation(a(ratio) + (float) Math.toDegrees(Math.atan2(targetY, targetX)));
        }

        @Override
        public void applyToView(View view, float ratio) {

        }
    }

}
