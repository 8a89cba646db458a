/*
 * Static helpers that read theme colors and color state lists through a reused one-element
 * attribute array and a per-thread TypedValue. They also log when a view's context lacks an
 * AppCompat theme. The disabled-color helper prefers the disabled state of a stateful color list
 * and otherwise fades the plain theme color by a theme alpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class ThemeUtils {
    public static final int[] CHECKED_STATE_SET;
    public static final int[] DISABLED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;
    public static final int[] FOCUSED_STATE_SET;
    public static final int[] PRESSED_STATE_SET;
    /**
     * Gives each thread one reusable TypedValue, created on first use by getTempTypedValue.
     */
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE;
    /**
     * Shared by both lookups: each writes its attribute into slot 0 just before obtaining styled
     * attributes, so the array holds only the latest request.
     */
    public static final int[] TEMP_ARRAY;

    static {
        TL_TYPED_VALUE = new ThreadLocal<TypedValue>();
        int[] nArray = new int[]{-16842910};
        DISABLED_STATE_SET = nArray;
        nArray = new int[]{16842908};
        FOCUSED_STATE_SET = nArray;
        nArray = new int[]{16842919};
        PRESSED_STATE_SET = nArray;
        nArray = new int[]{16842912};
        CHECKED_STATE_SET = nArray;
        nArray = new int[0];
        EMPTY_STATE_SET = nArray;
        nArray = new int[1];
        TEMP_ARRAY = nArray;
    }

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            // Only logs; nothing is thrown, and the typed array is recycled on every path.
            if (!typedArray.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("View ");
                stringBuilder.append(view.getClass());
                stringBuilder.append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
                Log.e("ThemeUtils", stringBuilder.toString());
            }
        } finally {
            typedArray.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int n) {
        ColorStateList colorStateList = ThemeUtils.getThemeColorStateList(context, n);
        // A stateful list yields its color for the disabled state, falling back to its default
        // color when no disabled entry matches.
        if (colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(DISABLED_STATE_SET, colorStateList.getDefaultColor());
        }
        TypedValue typedValue = ThemeUtils.getTempTypedValue();
        // Reads a float theme attribute into this thread's TypedValue and uses it as the alpha
        // factor.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        return ThemeUtils.modulateAlpha(context, n, typedValue.getFloat());
    }

    public static TypedValue getTempTypedValue() {
        ThreadLocal<TypedValue> threadLocal = TL_TYPED_VALUE;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        return typedValue;
    }

    public static int getThemeColor(Context context, int n) {
        int[] nArray = TEMP_ARRAY;
        nArray[0] = n;
        StyledAttributes styledAttributes = StyledAttributes.obtain(context, null, nArray);
        try {
            // 0 is the fallback passed for an attribute that does not resolve to a color.
            return styledAttributes.getColor(0, 0);
        } finally {
            styledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int n) {
        int[] nArray = TEMP_ARRAY;
        nArray[0] = n;
        StyledAttributes styledAttributes = StyledAttributes.obtain(context, null, nArray);
        try {
            return styledAttributes.getColorStateList(0);
        } finally {
            styledAttributes.recycle();
        }
    }

    public static int modulateAlpha(Context context, int n, float f) {
        int color = ThemeUtils.getThemeColor(context, n);
        // The color's own alpha is scaled by f and rounded, e.g. alpha 255 with f 0.5 gives 127.5,
        // which rounds to 128.
        return ColorUtilsCompat.setAlphaComponent(color, Math.round((float)Color.alpha(color) * f));
    }
}
