/*
 * Keeps the current Context per thread in a ThreadLocal, treating an empty slot as Context.ROOT.
 * doAttach returns the context it replaced, and detach takes that context back as toRestore.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ThreadLocalContextStorage extends Context.Storage {
    public static final Logger LOGGER = Logger.getLogger(ThreadLocalContextStorage.class.getName());
    public static final ThreadLocal<Context> currentContext = new ThreadLocal<>();

    @Override
    public Context current() {
        Context context = currentContext.get();
        return context == null ? Context.ROOT : context;
    }

    @Override
    public void detach(Context toDetach, Context toRestore) {
        if (current() != toDetach) {
            // A mismatch is only logged with a stack trace; the restore below still happens.
            LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        ThreadLocal<Context> threadLocal = currentContext;
        if (toRestore == Context.ROOT) {
            // ROOT is stored as an empty slot, which current() maps back to ROOT.
            toRestore = null;
        }
        threadLocal.set(toRestore);
    }

    @Override
    public Context doAttach(Context toAttach) {
        Context previous = current();
        currentContext.set(toAttach);
        return previous;
    }
}
