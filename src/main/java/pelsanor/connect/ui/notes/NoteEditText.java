/*
 * A multi-line text field that draws ruled lines under its text like notepaper, and keeps touch
 * gestures from being taken by its parent. The constructor builds the line paint once. onDraw
 * reuses that paint and a shared Rect to draw one rule per line, then draws the text on top.
 */
package pelsanor.connect.ui.notes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.EditText;

import unnamed.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom [EditText] capable of drawing a note with ruled lines.
 */
public final class NoteEditText extends EditText {

  public final Rect textBounds;
  public final Paint linePaint;

  public NoteEditText(Context context, AttributeSet attrs) {
    // Default style attribute is 0, so the look comes from R.style.noteEditText plus XML
    // attributes.
    super(context, attrs, 0, R.style.noteEditText);
    Intrinsics.checkNotNullParameter(context, "context");

    // Scratch rect passed to getLineBounds on every draw, so onDraw creates no new Rect.
    textBounds = new Rect();
    Paint linePaint = new Paint();
    linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    linePaint.setStrokeWidth(dpToPixels(1));
    linePaint.setColor(ContextCompat.getColor(context, R.color.timerView_note_line));
    this.linePaint = linePaint;
  }

  /**
   * Converts density-independent pixels to whole pixels for this screen and drops the fraction; at
   * density 1.5, 2 dp gives 3 px and 1 dp gives 1 px.
   */
  public final int dpToPixels(Number dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(),
            getContext().getResources().getDisplayMetrics());
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // Keeps the parent from intercepting events meant for the text field
    getParent().requestDisallowInterceptTouchEvent(true);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");

    // Rules cover whichever is larger: the text's line count or the number of lines that fit in
    // the view. A 600 px tall view with 50 px lines gets 12 rules even when it holds only 3 lines
    // of text.
    int lineCount = Math.max(this.getLineCount(), getHeight() / this.getLineHeight());
    // getLineBounds returns the first line's baseline y, which is where drawing starts; each pass
    // then moves it down by one line height.
    int baseline = this.getLineBounds(0, textBounds);
    for (int i = 0; i < lineCount; i++) {
      // Each rule runs from 50 dp left of getLeft() to getRight(), and sits 1 px plus 2 dp below
      // the current baseline.
      canvas.drawLine(getLeft() - dpToPixels(50), baseline + 1 + dpToPixels(2),
              getRight(), baseline + 1 + dpToPixels(2), linePaint);
      baseline += this.getLineHeight();
    }

    // Called after the rules are drawn, so the text is painted over them.
    super.onDraw(canvas);
  }
}
