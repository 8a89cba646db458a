/*
 * Static guards that throw unchecked exceptions: IllegalArgumentException for arguments,
 * IndexOutOfBoundsException for indexes, NullPointerException for null values and
 * IllegalStateException for state. The variants that return their input can be used inline in
 * assignments.
 */
package unnamed;

import android.text.TextUtils;

public final class Preconditions {
  public static void checkArgument(boolean bool) {
    if (!bool) throw new IllegalArgumentException();
  }

  public static void checkArgumentWithMessage(boolean expValue, Object msg) {
    // String.valueOf turns a null message into the text "null".
    if (!expValue) throw new IllegalArgumentException(String.valueOf(msg));
  }

  /**
   * Accepts the half-open range start to limit: with start 0 and limit 3, indexes 0, 1 and 2 pass
   * and 3 throws.
   */
  public static int checkElementIndex(int index, int start, int limit) {
    if (index < start || index >= limit) throw new IndexOutOfBoundsException();
    return index;
  }

  public static String checkNotEmpty(String str) {
    // TextUtils.isEmpty is true for null and for a zero-length string, so both throw.
    if (TextUtils.isEmpty(str)) throw new IllegalArgumentException();
    return str;
  }

  public static <T> T checkNotNull(T t) {
    if (t == null) throw new NullPointerException();
    return t;
  }

  public static void checkState(boolean bool) {
    if (!bool) throw new IllegalStateException();
  }

  public static void checkStateWithMessage(boolean expValue, Object msg) {
    if (!expValue) throw new IllegalStateException(String.valueOf(msg));
  }

  public static <T> T checkStateNotNull(T t) {
    if (t == null) throw new IllegalStateException();
    return t;
  }

  public static <T> T checkStateNotNullWithMessage(T t, Object obj) {
    if (t == null) throw new IllegalStateException(String.valueOf(obj));
    return t;
  }
}
