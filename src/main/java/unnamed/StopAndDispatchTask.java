/*
 * A Runnable that takes the object returned by cf9.b1 for its owner, calls c() on it, and then
 * passes the stored t1a request to its r method.
 */
package unnamed;

public final class StopAndDispatchTask implements Runnable {
    public final cf9 owner;
    public final t1a request;

    public StopAndDispatchTask(cf9 owner, t1a request) {
        this.owner = owner;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        cf9.b1(this.owner).c();
        cf9.b1(this.owner).r(this.request);
    }
}
