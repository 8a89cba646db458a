package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * An interface that lets observers get informed about when they need to handle the back button.
 */
public interface OnBackPressedOwner extends LifecycleOwnerProvider {
    /**
     * Returns the dispatcher with which this owner's back-press callbacks are registered.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
