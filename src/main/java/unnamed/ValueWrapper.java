/*
 * Base class whose toString shows the wrapped value's own text form.
 */
package unnamed;

public abstract class ValueWrapper {
   @Override
   public String toString() {
      return this.getValue().toString();
   }

   public abstract Object getValue();
}
