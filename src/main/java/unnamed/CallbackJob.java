/*
 * Runs a z92 callback as a px6 job: each f call invokes the callback, then returns -1L. Only name
 * and cancelable reach px6.
 */
package unnamed;

public final class CallbackJob extends px6 {
    public final z92 callback;

    public CallbackJob(z92 callback, String taskName, boolean taskCancelable, String name, boolean cancelable) {
        super(name, cancelable);
        this.callback = callback;
    }

    @Override // unnamed.px6
    public long f() {
        this.callback.invoke();
        return -1L;
    }
}
