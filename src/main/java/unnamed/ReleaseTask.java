/*
 * A Runnable that holds the lock object returned by fg9.b for its owner and, while holding it,
 * calls c() on fg9.a of the owner if that value is not null.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final fg9 owner;

    public ReleaseTask(fg9 owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (fg9.b(this.owner)) {
            fg9 current = this.owner;
            if (fg9.a(current) != null) {
                fg9.a(current).c();
            }
        }
    }
}
