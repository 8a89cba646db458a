package unnamed;

/**
 * Hands the request to the database's processor: removes it when it has no value, stores it
 * otherwise.
 */
public final class DeliverRunnable implements Runnable {

  public final Database presenter;
  public final Metadata2 request;
  public final AccountInfo callback;

  public DeliverRunnable(Database requestQueue, Metadata2 request, AccountInfo callback) {
    this.presenter = requestQueue;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // ensureReady runs before either branch, so removal and storage both see a ready processor.
    Database.getProcessor(presenter).ensureReady();
    // A null value means delete; a null is never stored.
    if (request.getValue() == null) {
      Database.getProcessor(presenter).removeValue(request, callback);
    } else {
      Database.getProcessor(presenter).storeValue(request, callback);
    }
  }
}
