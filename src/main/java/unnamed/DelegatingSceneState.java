/*
 * Wraps another PropertyBag and forwards every read and write to it, keeping no values of its own.
 * It also acts as an OptionSelectListener: a selected option is written into the same bag under
 * its key. Equality and hash depend only on the wrapped bag.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSceneState implements OptionSelectListener, PropertyBag {
   public final PropertyBag delegate;

   public DelegatingSceneState(PropertyBag delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   /**
    * Goes through setValue, so the option is stored like any other value, and the key is checked
    * here and again there.
    */
   @Override
   public void onOptionSelected(String key, DisposableHandle option) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.setValue(key, option);
   }

   /**
    * Each setter rejects a null key before forwarding; the value itself is not checked, so a null
    * value is passed on to the delegate.
    */
   @Override
   public void setString(String key, String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.delegate.setString(key, value);
   }

   @Override
   public void setChild(String key, PropertyBag child) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.delegate.setChild(key, child);
   }

   @Override
   public void setValue(String key, Object value) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.delegate.setValue(key, value);
   }

   /**
    * Two states are equal when they are the same object, or both are DelegatingSceneState
    * instances wrapping delegates that Intrinsics.areEqual finds equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DelegatingSceneState) {
            DelegatingSceneState state = (DelegatingSceneState)other;
            if (Intrinsics.areEqual(this.delegate, state.delegate)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public Set<Map.Entry<String, Object>> entries() {
      return this.delegate.entries();
   }

   @Override
   public void setNumber(String key, Number value) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.delegate.setNumber(key, value);
   }

   @Override
   public int hashCode() {
      PropertyBag bag = this.delegate;
      int hash;
      if (bag != null) {
         hash = bag.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public Object get(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.delegate.get(key);
   }

   @Override
   public String toString() {
      return "DefaultSceneState(delegate=" + this.delegate + ")";
   }
}
