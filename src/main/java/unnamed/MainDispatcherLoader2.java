/*
 * Creates the main coroutine dispatcher from a MainDispatcherFactory and decides what happens when
 * that fails. loadDispatcher catches any throwable from createDispatcher and passes it, with the
 * factory's hint, to wrapException. With debug set to true in the static block, that returns a
 * DiagnosticException in place of the dispatcher. Otherwise the cause is rethrown, or the
 * missing-module IllegalStateException is thrown when there is no cause.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader2 {

  // When set, a failed dispatcher creation yields a placeholder instead of an error.
  public static final boolean debug;

  static {
    debug = true;
  }

  public static final DiagnosticException wrapException(Throwable throwable, String hintOnError) {
    try {
      if (debug) {
        return new DiagnosticException(throwable, hintOnError);
      }
      if (throwable == null) {
        missingDispatcherError();
        throw new NullCheckException();
      }
      // The catch below rethrows whatever is thrown here through sneakyThrow, so checked causes
      // leave this method without being declared.
      throw throwable;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static DiagnosticException wrapExceptionDefault(Throwable th, String hint, int mask, Object unused) {
    // Bit 1 of mask drops the throwable and bit 2 drops the hint, so mask 3 calls
    // wrapException(null, null).
    DiagnosticException wrapException = wrapException((mask & 1) != 0 ? null : th, (mask & 2) != 0 ? null : hint);
    return wrapException;
  }

  public static final Void missingDispatcherError() {
    throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
  }

  public static final ImmediateDispatcher loadDispatcher(MainDispatcherFactory mainDispatcherFactory, List<? extends MainDispatcherFactory> list) {
    ImmediateDispatcher immediateDispatcher;
    try {
      ImmediateDispatcher createDispatcher = mainDispatcherFactory.createDispatcher(list);
      immediateDispatcher = createDispatcher;
    } catch (Throwable cause) {

      ImmediateDispatcher wrapException = wrapException(cause, mainDispatcherFactory.hintOnError());
      immediateDispatcher = wrapException;
    }

    return immediateDispatcher;
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
