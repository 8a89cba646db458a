/*
 * Base for objects that run onInitialize once: the constructor calls request.n(), and initialize
 * runs onInitialize and then request.i() before setting the flag, throwing on a second call.
 * checkInitialized throws until initialize has completed.
 */
package unnamed;

public abstract class InitializableBase extends WrappedRequestException {

    public boolean initialized;

    public InitializableBase(Delegate delegate) {
        super(delegate);
        request.n();
    }

    public final void checkInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            this.onInitialize();
            this.request.i();
            // Set last, so if onInitialize or request.i() throws, the flag stays false and
            // initialize may be called again.
            this.initialized = true;
        }
    }

    public final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }
}
