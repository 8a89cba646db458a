/*
 * Passes any error other than a CancellationException to RxJavaPlugins.s. Only when that call
 * throws are both errors handed to ThrowableKt.closeFinally, and the original then goes to the
 * context's handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineExceptionReporter {
	public static final void reportException(Throwable error, CoroutineContext context) {
		if (!(error instanceof CancellationException)) {
			try {
				RxJavaPlugins.s(error);
			} catch (Throwable handlerError) {
				ThrowableKt.closeFinally(error, handlerError);
				CoroutineHandler.handleException(context, error);
			}
		}
	}
}
