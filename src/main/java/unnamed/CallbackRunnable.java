/*
 * When run, takes the lock object that ky9.b returns for the owner and, while holding it, passes
 * callback.i() to whatever ky9.a returns for the owner, skipping the call when that is null.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
  public final ky9 owner;
  public final qx6 callback;

  public CallbackRunnable(ky9 owner, qx6 callback) {
    super();
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    Object lock = ky9.b(this.owner);
    ky9 target = this.owner;
    synchronized(lock) {
      if(ky9.a(target) != null) {
        ky9.a(target).b(this.callback.i());
      }

    }
  }
}
