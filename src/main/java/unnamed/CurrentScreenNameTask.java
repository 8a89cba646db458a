/*
 * Asks the presenter's context for the current screen name and passes it to the callback. On
 * cancel, the callback gets null instead of a name.
 */
package unnamed;

public final class CurrentScreenNameTask extends BaseTask {

    public final ContextProvider presenter;
    public final ScreenNameCallback callback;

    public CurrentScreenNameTask(ContextProvider presenter, ScreenNameCallback callback) {
        super(presenter, true);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void requestScreenName() {
        Checks.checkNotNull(ContextProvider.getContext(this.presenter)).getCurrentScreenName(this.callback);
    }

    @Override
    public final void cancelScreenName() {
        this.callback.onScreenName(null);
    }
}
