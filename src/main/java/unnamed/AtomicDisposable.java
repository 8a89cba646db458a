/*
 * Holds one Disposable in an atomic reference and is itself a Disposable. Replacing, setting,
 * disposing and the disposed check are all done by DisposableSupport against this reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {

    public AtomicDisposable() {
        super();
    }

    public AtomicDisposable(Disposable d) {
        super.lazySet(d);
    }

    public boolean replace(Disposable d) {
        return DisposableSupport.replace(this, d);
    }

    public boolean replaceSilently(Disposable d) {
        return DisposableSupport.set(this, d);
    }

    @Override
    public void dispose() {
        DisposableSupport.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableSupport.isDisposed(get());
    }
}
