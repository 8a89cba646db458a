/*
 * Turns one widget's interpolated property values into its position, size, rotation and velocity.
 * Callers pass parallel arrays of property ids, values and rates. Ids 1 and 2 replace the pivotZ
 * and rotation fields, 3 and 4 replace width and height, and in applyTo id 5 adds to the motion
 * angle. When path is set, ids 1 and 2 act as a distance and an angle from the path point rather
 * than as coordinates.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;
import java.util.LinkedHashMap;

public class WidgetMotionState implements Comparable<WidgetMotionState> {
    public static String[] PROPERTY_NAMES = {"position", "", "", "width", "height", "pathRotate"};
    public float height;
    public ReferencePath path;
    public float pivotZ;
    public float rotation;
    public float width;
    public int visibility = 0;
    public float pathRotate = Float.NaN;
    public int curveFit = Defaults.UNSET_INT;
    public int transitionEasing = Defaults.UNSET_INT;
    public CycleSpec keyCycle = null;
    public float top;
    public float left;
    public LinkedHashMap<String, androidx.constraintlayout.widget.a> customValues = new LinkedHashMap<>();
    public int motionFlags = 0;
    public double[] valueBuffer = new double[18];
    public double[] deltaBuffer = new double[18];

    @Override
    public int compareTo(WidgetMotionState widgetMotionState) {
        // Orders by top only, so states with equal top compare as equal.
        return Float.compare(this.top, widgetMotionState.top);
    }

    public void getPoint(double d, int[] iArr, double[] dArr, float[] fArr, double[] dArr2, float[] fArr2) {
        float f = this.pivotZ;
        float f2 = this.rotation;
        float f3 = this.width;
        float f4 = this.height;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        float f8 = 0.0f;
        // Ids other than 1 to 4 are ignored here, and the value and rate arrays must be at least
        // as long as iArr.
        for (int i = 0; i < iArr.length; i++) {
            float f9 = (float) dArr[i];
            float f10 = (float) dArr2[i];
            int i2 = iArr[i];
            if (i2 == 1) {
                f = f9;
                f5 = f10;
            } else if (i2 != 2) {
                if (i2 == 3) {
                    f3 = f9;
                    f6 = f10;
                } else if (i2 == 4) {
                    f4 = f9;
                    f7 = f10;
                }
            } else {
                f2 = f9;
                f8 = f10;
            }
        }
        // Without a path, the center's velocity is the corner velocity plus half the size
        // velocity.
        float f11 = f5 + (f6 / 2.0f);
        float f12 = f8 + (f7 / 2.0f);
        ReferencePath referencePath = this.path;
        // With a path, the id 1 value is a distance and the id 2 value an angle from the path
        // point at time d. The half sizes subtracted here are added back below, so path point
        // (100, 100), distance 10 and angle 0 give center (100, 90).
        if (referencePath != null) {
            float[] fArr3 = new float[2];
            float[] fArr4 = new float[2];
            referencePath.getPositionAndVelocity(d, fArr3, fArr4);
            float f13 = fArr3[0];
            float f14 = fArr3[1];
            float f15 = fArr4[0];
            float f16 = fArr4[1];
            double d2 = f;
            double d3 = f2;
            double d4 = f13 + (Math.sin(d3) * d2);
            f2 = (float) ((f14 - (d2 * Math.cos(d3))) - (f4 / 2.0f));
            double d5 = f5;
            double d6 = f15 + (Math.sin(d3) * d5);
            double cos = Math.cos(d3);
            double d7 = f8;
            f12 = (float) ((f16 - (d5 * Math.cos(d3))) + (Math.sin(d3) * d7));
            f11 = (float) (d6 + (cos * d7));
            f = (float) (d4 - (f3 / 2.0f));
        }
        // Without a path, x 10, y 20, width 100 and height 50 give center (60, 45).
        fArr[0] = f + (f3 / 2.0f) + 0.0f;
        fArr[1] = f2 + (f4 / 2.0f) + 0.0f;
        fArr2[0] = f11;
        fArr2[1] = f12;
    }

    public void applyTo(float f, View view, int[] iArr, double[] dArr, double[] dArr2, double[] dArr3, boolean z) {
        int i;
        float f3 = this.pivotZ;
        float f4 = this.rotation;
        float f5 = this.width;
        float f6 = this.height;
        // The last id is taken as the largest, so ids must be ascending for the buffers to grow
        // enough.
        if (iArr.length != 0 && this.valueBuffer.length <= iArr[iArr.length - 1]) {
            int i2 = iArr[iArr.length - 1] + 1;
            this.valueBuffer = new double[i2];
            this.deltaBuffer = new double[i2];
        }
        // NaN marks the ids with no value this frame so the loop below can skip them.
        Arrays.fill(this.valueBuffer, Double.NaN);
        for (int i3 = 0; i3 < iArr.length; i3++) {
            this.valueBuffer[iArr[i3]] = dArr[i3];
            this.deltaBuffer[iArr[i3]] = dArr2[i3];
        }
        int i4 = 0;
        float f7 = Float.NaN;
        float f8 = 0.0f;
        float f9 = 0.0f;
        float f10 = 0.0f;
        float f11 = 0.0f;
        while (true) {
            double[] values = this.valueBuffer;
            if (i4 >= values.length) {
                break;
            }
            // An id is used if it has a value or a nonzero offset in dArr3, which is indexed by
            // id. The offset adds to the value, or stands alone when the value is NaN: width 100
            // with offset 5 gives 105.
            if (!Double.isNaN(values[i4]) || (dArr3 != null && dArr3[i4] != 0.0d)) {
                double d = dArr3 != null ? dArr3[i4] : 0.0d;
                if (!Double.isNaN(this.valueBuffer[i4])) {
                    d = this.valueBuffer[i4] + d;
                }
                float f12 = (float) d;
                float f13 = (float) this.deltaBuffer[i4];
                if (i4 == 1) {
                    f3 = f12;
                    f8 = f13;
                } else if (i4 == 2) {
                    f4 = f12;
                    f9 = f13;
                } else if (i4 == 3) {
                    f5 = f12;
                    f10 = f13;
                } else if (i4 == 4) {
                    f6 = f12;
                    f11 = f13;
                } else if (i4 == 5) {
                    f7 = f12;
                }
            }
            i4++;
        }
        ReferencePath referencePath = this.path;
        if (referencePath != null) {
            float[] fArr = new float[2];
            float[] fArr2 = new float[2];
            referencePath.getPositionAndVelocity(f, fArr, fArr2);
            float f14 = fArr[0];
            float f15 = fArr[1];
            float f16 = fArr2[0];
            float f17 = fArr2[1];
            double d2 = f3;
            double d3 = f4;
            double d4 = f14 + (Math.sin(d3) * d2);
            f4 = (float) ((f15 - (Math.cos(d3) * d2)) - (f6 / 2.0f));
            double d5 = f8;
            double d6 = f16 + (Math.sin(d3) * d5);
            double d7 = Math.cos(d3) * d2;
            double d8 = f9;
            float f18 = (float) (d6 + (d7 * d8));
            f3 = (float) (d4 - (f5 / 2.0f));
            float f19 = (float) ((f17 - (d5 * Math.cos(d3))) + (d2 * Math.sin(d3) * d8));
            // The path-based velocity is written back into dArr2 when it has room for two entries.
            if (dArr2.length >= 2) {
                dArr2[0] = f18;
                dArr2[1] = f19;
            }
            if (!Float.isNaN(f7)) {
                // Rotation follows the direction of motion: velocity (1, 1) is 45 degrees, so an
                // id 5 value of 10 gives 55.
                view.setRotation((float) (f7 + Math.toDegrees(Math.atan2(f19, f18))));
            }
        } else if (!Float.isNaN(f7)) {
            view.setRotation((float) (0.0f + (f7 + Math.toDegrees(Math.atan2(f9 + (f11 / 2.0f), f8 + (f10 / 2.0f))))));
        }
        if (view instanceof FloatBoundsLayout) {
            ((FloatBoundsLayout) view).layout(f3, f4, f5 + f3, f4 + f6);
        } else {
            // Edges are rounded separately by adding 0.5 and truncating, so x 10.6 and width 20.3
            // give left 11 and right 31, and a width of 20.
            float f20 = f3 + 0.5f;
            int i5 = (int) f20;
            float f21 = f4 + 0.5f;
            int i6 = (int) f21;
            int i7 = (int) (f20 + f5);
            int i8 = (int) (f21 + f6);
            int i9 = i7 - i5;
            int i10 = i8 - i6;
            if (i9 != view.getMeasuredWidth() || i10 != view.getMeasuredHeight()) {
                i = 1;
            } else {
                i = 0;
            }
            // Measures again with exact specs only when the rounded size differs from the measured
            // size or the caller forces it with z.
            if (i != 0 || z) {
                view.measure(View.MeasureSpec.makeMeasureSpec(i9, 1073741824), View.MeasureSpec.makeMeasureSpec(i10, 1073741824));
            }
            view.layout(i5, i6, i7, i8);
        }
    }
}
