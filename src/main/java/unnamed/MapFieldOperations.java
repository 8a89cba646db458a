/*
 * Handles map-field values as MapField objects: maps are returned as they are, frozen in place by
 * getDefaultValue, treated as initialized once they are no longer mutable, and merged by
 * mergeValues.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldOperations implements MessageOperations {
   @Override
   public final KeyValuePair<?, ?> getExtensions(Object obj) {
      throw new NoSuchMethodError();
   }

   @Override
   public final Map<?, ?> getMap(Object obj) {
      return (MapField)obj;
   }

   @Override
   public final Object toImmutable(Object obj) {
      return MapField.emptyInstance().copy();
   }

   @Override
   public final boolean isInitialized(Object obj) {
      return !((MapField)obj).isMutable();
   }

   @Override
   public final Object getDefaultValue(Object obj) {
      ((MapField)obj).makeImmutable();
      return obj;
   }

   @Override
   public final Object mergeValues(Object dest, Object src) {
      MapField destMap = (MapField)dest;
      MapField srcMap = (MapField)src;
      // An empty source leaves dest untouched and returns it.
      if (srcMap.isEmpty()) {
         dest = destMap;
         return dest;
      } else {
         MapField merged = destMap;
         // A frozen destination is copied first, so the merge never alters an immutable map; a
         // mutable destination is merged in place and returned.
         if (!destMap.isMutable()) {
            merged = destMap.copy();
         }

         merged.mergeFrom(srcMap);
         dest = merged;
         return dest;
      }
   }

   @Override
   public final int getSerializedSize(int number, Object value, Object defaultEntry) {
      MapField map = (MapField)value;
      if (map.isEmpty()) {
         return 0;
      } else {
         Iterator iterator = map.entrySet().iterator();
         if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
         } else {
            return 0;
         }
      }
   }

   @Override
   public final Map<?, ?> getMapEntries(Object obj) {
      return (MapField)obj;
   }
}
