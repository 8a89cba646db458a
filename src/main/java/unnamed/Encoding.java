/*
 * Immutable wrapper around a non-null name. Two instances are equal exactly when their names are
 * equal, and hashCode mixes the name's hash with a fixed constant.
 */
package unnamed;

import java.util.Objects;

public final class Encoding {
   public final String name;
   
   public Encoding(String name) {
      // A null name fails here with a NullPointerException.
      this.name = Objects.requireNonNull(name, "name is null");
   }

   public static Encoding of(String name) {
      return new Encoding(name);
   }

   public String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof Encoding) ? false : this.name.equals(((Encoding) o).name);
      }
   }

   @Override
   public int hashCode() {
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      return "Encoding{name=\"" + this.name + "\"}";
   }
}
