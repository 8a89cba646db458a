/*
 * Builds list-valued multimaps in two stages. A static factory first picks how the key map is
 * made: sized for an expected key count, or a TreeMap ordered by a comparator. That choice is a
 * KeyMultimapBuilder, whose withExpectedValuesPerKey returns a ListMultimapBuilder. Its build
 * pairs a fresh key map with a ListSupplier that creates each key's ArrayList. Map and list
 * creation both wait until build runs, so every build call gets new, independent containers.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class CollectionMultimapBuilder<K0, V0> {
   public CollectionMultimapBuilder() {
   }

   public CollectionMultimapBuilder(ConstructionMarker marker) {
      this();
   }

   /**
    * Uses an expected key count of 8.
    */
   public static CollectionMultimapBuilder.KeyMultimapBuilder<Object> defaultBuilder() {
      return withExpectedKeys(8);
   }

   public static CollectionMultimapBuilder.KeyMultimapBuilder<Object> withExpectedKeys(final int expectedKeys) {
      // Rejects a negative count before the anonymous builder captures it, so the error surfaces
      // here rather than at build time.
      CountChecks.checkNonNegative(expectedKeys, "expectedKeys");
      return new CollectionMultimapBuilder.KeyMultimapBuilder<Object>() {
         public <K, V> Map<K, Collection<V>> buildMap() {
            return MapFactory.withExpectedSize(expectedKeys);
         }
      };
   }

   public static CollectionMultimapBuilder.KeyMultimapBuilder<Comparable> sortedKeys() {
      return treeKeys(ComparatorFactory.natural());
   }

   public static <K0> CollectionMultimapBuilder.KeyMultimapBuilder<K0> treeKeys(final Comparator<K0> comparator) {
      NullChecks.requireNonNull(comparator);
      return new CollectionMultimapBuilder.KeyMultimapBuilder<K0>() {
         public <K extends K0, V> Map<K, Collection<V>> buildMap() {
            // Each call makes a new TreeMap with the captured comparator, so key lookup and
            // equality follow that comparator rather than equals.
            return new TreeMap<>(comparator);
         }
      };
   }

   public static final class ListSupplier<V> implements ValueFactory<List<V>>, Serializable {
      public final int expectedValuesPerKey;


      public ListSupplier(int expectedValuesPerKey) {
         super();
         // The checked count becomes the initial capacity of every list that get creates; for
         // example, 2 gives new ArrayList(2).
         this.expectedValuesPerKey = CountChecks.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
      }

      public List<V> get() {
         return new ArrayList(this.expectedValuesPerKey);
      }
   }

   public abstract static class ListMultimapBuilder<K0, V0> extends CollectionMultimapBuilder<K0, V0> {
      public ListMultimapBuilder() {
         super(null);
      }

      public abstract <K extends K0, V extends V0> MultiValueMap<K, V> build();
   }

   public abstract static class KeyMultimapBuilder<K0> {
      public CollectionMultimapBuilder.ListMultimapBuilder<K0, Object> defaultValueBuilder() {
         // Uses 2 expected values per key.
         return this.withExpectedValuesPerKey(2);
      }

      public CollectionMultimapBuilder.ListMultimapBuilder<K0, Object> withExpectedValuesPerKey(final int expectedValuesPerKey) {
         CountChecks.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
         return new CollectionMultimapBuilder.ListMultimapBuilder<K0, Object>() {
            public <K extends K0, V> MultiValueMap<K, V> build() {
               // Pairs a new key map from the enclosing KeyMultimapBuilder with a new
               // ListSupplier, so each key's values go into an ArrayList sized by
               // expectedValuesPerKey.
               return com.google.common.collect.o.b(KeyMultimapBuilder.this.<K, V>buildMap(), new CollectionMultimapBuilder.ListSupplier<>(expectedValuesPerKey));
            }
         };
      }

      public abstract <K extends K0, V> Map<K, Collection<V>> buildMap();
   }

   /**
    * Private marker type; ListMultimapBuilder passes null for it to reach the outer class's marker
    * constructor.
    */
   private static final class ConstructionMarker {

      private ConstructionMarker() {
      }

   }
}
