/*
 * Contract for loaders of T; load takes a Continuation, so Kotlin sees it as a suspending call
 * yielding a LoadResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface Loader<T> {
   boolean isSupported(T data);

   String getLabel(T data);

   Object load(LoadContext loadContext, T data, LoadParams params, LoadCallback callback, Continuation<? super LoadResult> continuation);

   /**
    * Default isSupported: rejects a null loader or data, then accepts everything.
    */
   public static final class DefaultImpls {
      public static <T> boolean isSupported(Loader<T> $this, T data) {
         Intrinsics.checkNotNullParameter($this, "this");
         Intrinsics.checkNotNullParameter(data, "data");
         return true;
      }
   }
}
