/*
 * Shared graphics constants: boxed numbers, a 1x1 ALPHA_8 bitmap, blank points, a matrix, a plain
 * ColorFilter, an empty array and the default typeface. As interface fields they are implicitly
 * public static final, and they are created when the interface is first initialized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface PaintDefaults {
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final Integer INT_ONE = 1;
    public static final Integer INT_TWO = 2;
    public static final Integer INT_THREE = 3;
    public static final Integer INT_FOUR = 4;
    public static final Integer INT_FIVE = 5;
    /**
     * PointF is mutable, so these instances are shared state: a write to x or y by one user is
     * seen by every other user.
     */
    public static final PointF pointA = new PointF();
    public static final PointF pointB = new PointF();
    public static final Float sizeSmall = Float.valueOf(15.0f);
    public static final Float sizeMedium = Float.valueOf(16.0f);
    public static final Float sizeLarge = Float.valueOf(17.0f);
    public static final PointF pointC = new PointF();
    public static final PointF pointD = new PointF();
    public static final Float zeroFloat = Float.valueOf(0.0f);
    public static final PointF pointE = new PointF();
    public static final Matrix2 matrix = new Matrix2();
    public static final Float scaleOne = Float.valueOf(1.0f);
    /**
     * defaultFloat and fallbackFloat refer to the same Float object as zeroFloat, so even
     * reference comparison treats them as equal.
     */
    public static final Float defaultFloat = zeroFloat;
    public static final Float fallbackFloat = defaultFloat;
    public static final Float scaleTwo = Float.valueOf(2.0f);
    public static final Float scaleThree = Float.valueOf(3.0f);
    public static final Float scaleFour = Float.valueOf(4.0f);
    public static final Float scaleFive = Float.valueOf(5.0f);
    public static final Float scaleSix = Float.valueOf(6.0f);
    public static final Float scaleSeven = Float.valueOf(7.0f);
    public static final Float scaleEight = Float.valueOf(8.0f);
    public static final Float scaleNine = Float.valueOf(9.0f);
    public static final Float scaleTen = Float.valueOf(10.0f);
    public static final Float scaleEleven = Float.valueOf(11.0f);
    public static final Float scaleTwelve = Float.valueOf(12.0f);
    public static final Float scaleTwelvePointOne = Float.valueOf(12.1f);
    public static final Float scaleThirteen = Float.valueOf(13.0f);
    public static final Float scaleFourteen = Float.valueOf(14.0f);
    /**
     * These are aliases of the 15, 16 and 17 size objects and are identical to them by reference.
     */
    public static final Float defaultSizeSmall = sizeSmall;
    public static final Float defaultSizeMedium = sizeMedium;
    public static final Float defaultSizeLarge = sizeLarge;
    public static final Float sizeEighteen = Float.valueOf(18.0f);
    public static final ColorFilter colorFilter = new ColorFilter();
    /**
     * A zero-length array has no elements to change, so one instance can serve every caller.
     */
    public static final Integer[] emptyIntArray = new Integer[0];
    public static final Typeface typeface = Typeface.DEFAULT;
}
