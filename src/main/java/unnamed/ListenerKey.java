/*
 * Key pairing a listener with a type string. Equality uses the listener's identity rather than its
 * equals, plus string equality of the type, and hashCode uses identityHashCode to match.
 * listenerType must be non-null for both methods.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public final class ListenerKey<L> {
   public L listener;
   public String listenerType;

   @Override
   @RecentlyNonNull
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ListenerKey)) {
         return false;
      } else {
         ListenerKey otherListenerKey = (ListenerKey)o;
         return this.listener == otherListenerKey.listener && this.listenerType.equals(otherListenerKey.listenerType);
      }
   }

   @Override
   @RecentlyNonNull
   public final int hashCode() {
      return System.identityHashCode(listener) * 31 + listenerType.hashCode();
   }
}
