/*
 * Asks the service behind host for the current screen class on behalf of listener, and on clear
 * delivers null to listener; a null service fails the check.
 */
package unnamed;

public final class ScreenViewSession extends BaseTask {

    public final ContextProvider host;
    public final ScreenViewListener listener;

    public ScreenViewSession(ContextProvider host, ScreenViewListener listener) {
        super(host, true);

        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void trackScreen() {
        Checks2.checkNotNull(ContextProvider.serviceOf(this.host)).getCurrentScreenClass(this.listener);
    }

    @Override
    public final void clear() {
        this.listener.deliver(null);
    }
}
