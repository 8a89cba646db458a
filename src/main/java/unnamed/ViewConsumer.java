/*
 * Callback that receives a single Android View.
 */
package unnamed;

import android.view.View;

public interface ViewConsumer {
    void accept(View view);
}
