/*
 * Applies XML-declared button drawables and tints to a CompoundButton, and keeps a tint list and
 * mode that it reapplies to the button drawable. loadFromAttributes reads the styled attributes
 * once, records them through ViewAttributes, prefers the compat drawable over the platform one and
 * passes tint values to CompoundButtonSupport. The tint setters store a value, mark it as set and
 * call applyButtonTint, which wraps and mutates the current drawable, tints it, syncs its state
 * and installs it back on the button.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {
    /**
     * onCheckedChanged toggles this flag: a call with it clear applies the tint and sets it, and
     * the next call only clears it.
     */
    public boolean suppressCheckedUpdate;

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * These flags record that a setter ran, so a null list or mode passed on purpose still counts
     * as set and is applied.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    public final CompoundButton button;

    public CompoundButtonHelper(CompoundButton view) {
        button = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes a = StyledAttributes.obtain(
                button.getContext(), attrs, StyleableIds.COMPOUND_BUTTON, defStyleAttr, 0);
        ViewAttributes.saveAttributeData(
                button,
                button.getContext(),
                StyleableIds.COMPOUND_BUTTON,
                attrs,
                a.getWrappedTypedArray(),
                defStyleAttr,
                0
        );
        try {
            // Records whether the compat drawable was installed; if its resource is missing, the
            // NotFoundException is swallowed and the platform attribute is tried next.
            boolean usedAppCompatDrawable = false;
            if (a.hasValue(StyleableIds.COMPOUND_BUTTON_BUTTON_COMPAT)) {
                int resourceId = a.getResourceId(StyleableIds.COMPOUND_BUTTON_BUTTON_COMPAT, 0);
                // A resource id of 0 means the attribute held no reference, so the current
                // drawable is kept.
                if (resourceId != 0) {
                    try {
                        button.setButtonDrawable(ResourceLoader.getDrawable(button.getContext(), resourceId));
                        usedAppCompatDrawable = true;
                    } catch (Resources.NotFoundException e) {
                        // Fall back to the platform drawable attribute below.
                    }
                }
            }
            if (!usedAppCompatDrawable && a.hasValue(StyleableIds.COMPOUND_BUTTON_BUTTON)) {
                int resourceId = a.getResourceId(StyleableIds.COMPOUND_BUTTON_BUTTON, 0);
                if (resourceId != 0) {
                    button.setButtonDrawable(ResourceLoader.getDrawable(button.getContext(), resourceId));
                }
            }
            if (a.hasValue(StyleableIds.COMPOUND_BUTTON_BUTTON_TINT)) {
                CompoundButtonSupport.setButtonTintList(button,
                        a.getColorStateList(StyleableIds.COMPOUND_BUTTON_BUTTON_TINT));
            }
            if (a.hasValue(StyleableIds.COMPOUND_BUTTON_BUTTON_TINT_MODE)) {
                CompoundButtonSupport.setButtonTintMode(button,
                        TintModes.parse(a.getInt(StyleableIds.COMPOUND_BUTTON_BUTTON_TINT_MODE, -1),
                                null));
            }
        } finally {
            // recycle runs in finally so the attributes are released even when a drawable lookup
            // throws.
            a.recycle();
        }

    }

    /**
     * Below API 17 the button drawable's intrinsic width is added: 100 with a 32-wide drawable
     * returns 132. On later versions, or with no drawable, the width comes back unchanged.
     */
    public int adjustCheckedWidth(int width) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Drawable buttonDrawable = CompoundButtonSupport.getButtonDrawable(button);
            if (buttonDrawable != null) {
                width += buttonDrawable.getIntrinsicWidth();
            }
        }
        return width;
    }

    public void onCheckedChanged() {
        if (suppressCheckedUpdate) {
            suppressCheckedUpdate = false;
        } else {
            suppressCheckedUpdate = true;
            applyButtonTint();
        }
    }

    public void setButtonTintList(ColorStateList tint) {
        buttonTintList = tint;
        hasButtonTint = true;

        applyButtonTint();
    }

    public ColorStateList getButtonTintList() {
        return buttonTintList;
    }

    public void setButtonTintMode(PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasButtonTintMode = true;

        applyButtonTint();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return buttonTintMode;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonSupport.getButtonDrawable(button);

        // With no drawable, or when neither tint nor mode was ever set, nothing is changed and the
        // drawable stays untinted.
        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            // Mutating the wrapped drawable keeps these tint changes from reaching other drawables
            // that share the same resource state.
            buttonDrawable = DrawableTinting.wrap(buttonDrawable).mutate();

            if (hasButtonTint) {
                DrawableTinting.setTintList(buttonDrawable, buttonTintList);
            }
            if (hasButtonTintMode) {
                DrawableTinting.setTintMode(buttonDrawable, buttonTintMode);
            }

            // A stateful tint list picks its colour from the button's current drawable state, so
            // that state is copied before the drawable is reinstalled.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(button.getDrawableState());
            }

            button.setButtonDrawable(buttonDrawable);
        }
    }
}
