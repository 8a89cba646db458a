/*
 * Declares a lifecycle-bound view that accepts submitted text and emits an Action stream for a
 * given view id.
 */
package unnamed;

import io.reactivex.Observable;

public interface ActionView extends Lifecycle {
    void submitText(String text);

    Observable<Action> observeAction(int view);

    public enum Action {
        Assign,
        DoNothing
    }
}
