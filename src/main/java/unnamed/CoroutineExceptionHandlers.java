package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlers {
    /**
     * Handlers discovered through {@link ServiceLoader}.
     */
    public static final List<CoroutineExceptionHandler> handlers =
        ListUtils2.toList(
            SequenceBuilders.asSequence(
                ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()
            )
        );

    /**
     * Passes the exception to every installed handler, then to the current thread's uncaught exception handler.
     * If a handler throws, its error is merged with the original exception and reported to the thread's handler.
     */
    public static final void handleException(CoroutineContext context, Throwable exception) {
        // The handler list is fixed when the class loads, using this class's loader. Handlers
        // installed later are not seen.
        Iterator iterator = handlers.iterator();

        while (iterator.hasNext()) {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) iterator.next();

            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                // A failing handler does not stop the loop. Its error is merged with the original
                // and reported, then the next handler runs.
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ExceptionUtils.merge(exception, handlerError));
            }
        }
        // The thread's handler always receives the original exception last. It may therefore see
        // it twice when a handler has failed.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
