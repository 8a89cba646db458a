/*
 * Memoizing Provider: the wrapped provider is called at most once, on the first get, and its
 * result is cached for all later calls, including a null result.
 */
package unnamed;

public class LazyProvider<T> implements Provider<T> {
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider<T> provider;
   public volatile Object value = UNINITIALIZED;

   public LazyProvider(Provider<T> provider) {
      this.provider = provider;
   }

   @Override
   public T get() {
      Object current = this.value;
      Object result = current;
      // Double-checked locking: the volatile read skips the lock once a value exists, and the
      // second check under the lock keeps racing threads from both calling the provider.
      if (current == UNINITIALIZED) {
         synchronized(this) {
            current = this.value;
            result = current;
            if (current == UNINITIALIZED) {
               result = this.provider.get();
               this.value = result;
               // The provider is dropped once used, so it can be garbage collected.
               this.provider = null;
            }
         }
      }

      return (T)result;
   }
}
