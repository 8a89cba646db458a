/*
 * Task that, on execute, passes the manager and the delegate task to
 * ServiceConnectionManager.release; the task holder goes to the SafeTask base.
 */
package unnamed;

public final class ForwardingTask extends SafeTask {

  public final ServiceConnectionManager serviceConnectionManager;
  public final SafeTask delegate;

  public ForwardingTask(
      ServiceConnectionManager serviceConnectionManager,
      CompletableTaskHolder completableTaskHolder,
      SafeTask delegate) {
    super(completableTaskHolder);
    this.serviceConnectionManager = serviceConnectionManager;
    this.delegate = delegate;
  }

  @Override
  public final void execute() {
    ServiceConnectionManager.release(serviceConnectionManager, delegate);
  }
}
