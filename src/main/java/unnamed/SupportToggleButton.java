/*
 * Extends ToggleButton with background tinting, text-attribute handling and emoji support by
 * delegating to three helpers. The constructor checks the theme and then has each helper read the
 * XML attributes; later view callbacks forward to the helpers so tints are reapplied when the
 * drawable state or background changes. Background tint getters and setters go straight to the
 * background helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class SupportToggleButton extends ToggleButton implements TintableBackground {
    public final BackgroundTintHelper backgroundHelper;
    public final TextAttributeHelper textHelper;
    /**
     * Not final and created on first use by getEmojiTextViewHelper, so any call, even one made
     * before the constructor body runs, gets a helper.
     */
    public EmojiTextHelper emojiTextViewHelper;

    public SupportToggleButton(Context context, AttributeSet attrs) {
        // Uses the platform toggle-button style attribute as the default style.
        this(context, attrs, android.R.attr.buttonStyleToggle);
    }

    public SupportToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ThemeUtils.checkAppCompatTheme(this, getContext());

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new TextAttributeHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
        getEmojiTextViewHelper().loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    private EmojiTextHelper getEmojiTextViewHelper() {
        if (emojiTextViewHelper == null) {
            emojiTextViewHelper = new EmojiTextHelper(this);
        }
        return emojiTextViewHelper;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The given filters pass through the emoji helper, and its result is what gets installed.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    /**
     * Set whether emoji compatibility processing is enabled for the text.
     *
     * @param enabled whether emoji compatibility processing is enabled
     */
    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // The helpers are final but can still be null here, because a call made from the
        // superclass constructor runs before they are assigned.
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }

        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);

        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        // Ignored while the helper is null, and the tint getters return null in that case.
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }
}
