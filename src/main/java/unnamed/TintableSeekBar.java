/*
 * SeekBar that hands attribute loading, drawable-state updates and tick-mark drawing to a
 * SeekBarHelper created in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintableSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public TintableSeekBar(Context context, AttributeSet attrs) {
        // Uses R.attr.seekBarStyle as the default style attribute when none is given.
        this(context, attrs, R.attr.seekBarStyle);
    }

    public TintableSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeChecks.checkAppCompatTheme(this, getContext());
        this.helper = new SeekBarHelper(this);
        // The helper reads the same attrs and default style as the widget, so its styling matches
        // the bar.
        this.helper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs after the base update, so the helper sees the bar's new state.
        this.helper.refreshDrawableState();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.helper.jumpToCurrentState();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after the base drawing, so they appear on top of it.
        this.helper.drawTickMarks(canvas);
    }
}
