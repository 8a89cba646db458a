/*
 * Callbacks invoked with a View when it is hidden, shown or updated.
 */
package unnamed;

import android.view.View;

public interface ViewVisibilityListener {
    void onHide(View view);

    void onShow(View view);

    void onUpdate(View view);
}
