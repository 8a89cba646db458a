package unnamed;

import android.os.Trace;

/** Performs tracing operations for debugging and performance profiling. */
public final class TraceUtil {

  /** Starts the section on devices running API 18 or later. */
  public static void beginSectionIfSupported(String name) {
    if (Util.a >= 18) {
      beginSection(name);
    }
  }

  public static void beginSection(String name) {
    Trace.beginSection(name);
  }

  /** Ends the section on devices running API 18 or later. */
  public static void endSectionIfSupported() {
    if (Util.a >= 18) {
      endSection();
    }
  }

  public static void endSection() {
    Trace.endSection();
  }
}
