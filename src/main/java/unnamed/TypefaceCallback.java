/*
 * Abstract callback with one method for a retrieved Typeface and one for a failure reason code.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean flag);
}
