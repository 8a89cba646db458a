/*
 * Runs a Callable on whichever thread executes this Runnable and passes either its value or its
 * failure to an Emitter4.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {
    public final Emitter4 emitter;

    public final Callable callable;

    public CallableTaskRunner(Emitter4 emitter, Callable callable) {
        this.emitter = emitter;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.emitter.setResult(callable.call());
            return;
        } catch (Exception e) {
            emitter.setException(e);
            return;
        } catch (Throwable e) {
            emitter.setException(new RuntimeException(e));
            return;
        }
    }
}
