package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The view of the connection-result scene (KeyedItemBinder): the scene sets the error (null once
 * connected) and the action to run when the result animation ends, then applies them.
 */
public interface ViewHolderHost extends SceneState {

    View getRootView();

    /** Starts the result animation. */
    void cancel();

    /** Shows the connection error; does nothing for null. */
    void showError(ConnectionError connectionError);

    /** Runs finished when the result animation ends. */
    void playAnimation(Function0<Unit> finished);

    void setConnectionError(ConnectionError connectionError);

    void setOnAction(Function0<Unit> onAction);

    /** Shows what was set: the error, if any, then the animation, after which the action runs. */
    void applyChanges();
}
