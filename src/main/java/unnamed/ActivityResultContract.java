package unnamed;

import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    /**
     * Converts a result code and the returned intent into an output.
     *
     * @param resultCode the result code
     * @param intent the returned intent
     * @return the output
     */
    public abstract O parseResult(int resultCode, Intent intent);
}
