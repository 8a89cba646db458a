/*
 * A single-method contract for code that sets itself up from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface Initializer {
    public void initialize(Context context);
}
