/*
 * Owns a TextPaint that the current TextStyle configures, and caches one measured width until
 * something marks it stale. Font events through fontCallback and calls to setFitter set
 * needsMeasure and notify the TextStateCallback. The callback is held only weakly, so this object
 * does not keep it alive. getTextWidth measures only while needsMeasure is set and otherwise
 * returns the stored width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextFitter {

    public final TextPaint textPaint;

    public float textSize;

    public boolean needsMeasure;

    public WeakReference<TextStateCallback> callbackRef;

    public TextStyle fitter;

    public final FontCallback fontCallback;

    public TextFitter(TextStateCallback callback) {

        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new TextPaint(1);
        this.needsMeasure = true;
        // Keeps callbackRef non-null from the start; setCallback at the end of the constructor
        // replaces it.
        this.callbackRef = new WeakReference<>(null);

        this.fontCallback = new FontCallback() {
            // Each font event that gets past its guard marks the cached width stale and, if the
            // callback is still reachable, reports that the font changed.
            @Override
            public void a(int reason) {
                needsMeasure = true;
                TextStateCallback textCallback = callbackRef.get();
                if (textCallback != null) {
                    textCallback.onFontChanged();
                }
            }

            @Override
            public void b(Typeface typeface, boolean fontResolved) {
                if (fontResolved) return;
                needsMeasure = true;
                TextStateCallback textCallback = callbackRef.get();
                if (textCallback != null) {
                    textCallback.onFontChanged();
                }
            }
        };
        this.setCallback(callback);
    }

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    /**
     * The text is used only when a measurement is taken. While needsMeasure is false, the stored
     * width comes back whatever text is passed, so a different string gets the old width until
     * setDirty(true) or a font event.
     */
    public float getTextWidth(String text) {
        if (!this.needsMeasure) {
            return this.textSize;
        }

        float width = this.measureText(text);
        this.textSize = width;
        this.needsMeasure = false;
        return width;
    }

    public void setCallback(TextStateCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public void setFitter(TextStyle newFitter, Context context) {
        // Compares by reference, so setting the same style again does nothing, not even a
        // notification.
        if (this.fitter != newFitter) {
            this.fitter = newFitter;
            if (newFitter != null) {
                // k and j are called on either side of the drawableState assignment, so the paint
                // carries the callback's current state between the two calls.
                newFitter.k(context, this.textPaint, this.fontCallback);
                TextStateCallback callback = this.callbackRef.get();
                if (callback != null) {
                    this.textPaint.drawableState = callback.getState();
                }
                newFitter.j(context, this.textPaint, this.fontCallback);
                this.needsMeasure = true;
            }

            // Runs even when the new style is null, so the callback also hears when the style is
            // cleared.
            TextStateCallback callback = this.callbackRef.get();
            if (callback != null) {
                callback.onFontChanged();
                callback.onStateChange(callback.getState());
            }
        }
    }

    public void setDirty(boolean dirty) {
        this.needsMeasure = dirty;
    }

    /**
     * Needs a style set through setFitter first; with none, fitter is null and this call throws
     * NullPointerException.
     */
    public void applyFont(Context context) {
        this.fitter.j(context, this.textPaint, this.fontCallback);
    }

    public final float measureText(CharSequence text) {
        // A null text measures as zero width.
        if (text == null) return 0f;
        return this.textPaint.measureText(text, 0, text.length());
    }

    public TextStyle getFitter() {
        return this.fitter;
    }

    // region Helpers

    public interface TextStateCallback {

        void onFontChanged();

        int[] getState();

        boolean onStateChange(int[] state);
    }

    // endregion

}
