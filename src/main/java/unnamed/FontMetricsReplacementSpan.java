/*
 * Abstract ReplacementSpan whose getSize reads the paint's integer font metrics into the
 * fontMetrics field. Drawing is left to subclasses.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class FontMetricsReplacementSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.fontMetrics);
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent);
        throw null;
    }
}
