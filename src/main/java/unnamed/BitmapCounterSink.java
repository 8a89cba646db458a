/*
 * Image request callback that hands bitmaps to a shared ReferenceCounter. prepare looks only at
 * drawables that are a BitmapDrawable; for any other drawable, or none, nothing is tracked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BitmapCounterSink extends ImageRequestCallback {
   public final ReferenceCounter referenceCounter;

   public BitmapCounterSink(ReferenceCounter referenceCounter) {
      super(null);
      Intrinsics.checkNotNullParameter(referenceCounter, "referenceCounter");
      this.referenceCounter = referenceCounter;
   }

   @Override
   public Object prepare(ImageData data, Continuation<? super Unit> continuation) {
      ReferenceCounter counter = this.referenceCounter;
      Drawable drawable = data.getDrawable();
      Bitmap bitmap = null;
      BitmapDrawable bitmapDrawable;
      // The instanceof check is also false for a null drawable, so a missing drawable takes the
      // else branch.
      if (drawable instanceof BitmapDrawable) {
         bitmapDrawable = (BitmapDrawable)drawable;
      } else {
         bitmapDrawable = null;
      }

      if (bitmapDrawable != null) {
         bitmap = bitmapDrawable.getBitmap();
      }

      // A BitmapDrawable whose getBitmap is null is skipped too, so track is never called with
      // null.
      if (bitmap != null) {
         counter.track(bitmap, false);
      }

      // Always returns Unit at once, without suspending.
      return Unit.INSTANCE;
   }
}
