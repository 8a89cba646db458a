/*
 * Coroutine job that yields no value; it passes uncaught failures to the context's exception
 * handling.
 */
package unnamed;

import kotlin.Unit;

public class AlertingJob extends BaseCoroutine<Unit> {

  public AlertingJob(CoroutineContext coroutineContext, boolean active) {
    super(coroutineContext, true, active);
  }

  @Override
  public boolean handleException(Throwable throwable) {
    ExceptionHandling.handleCoroutineException(getContext(), throwable);
    // True reports the failure as handled.
    return true;
  }

}
