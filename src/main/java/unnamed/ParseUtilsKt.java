/*
 * Static facade over property lookups. Each method forwards its arguments unchanged and returns
 * the result as is.
 */
package unnamed;

public final class ParseUtilsKt {
   /**
    * Both default getters read from PlatformProperties.
    */
   public static final String getDefaultString(String key) {
      return PlatformProperties.getDefaultString(key);
   }

   public static final int getDefaultInt() {
      return PlatformProperties.getDefaultInt();
   }

   /**
    * These forward to PropertyParsers. The minimum and maximum bounds are passed through
    * untouched, so any range handling happens in PropertyParsers.
    */
   public static final boolean getBooleanProperty(String key, boolean defaultValue) {
      return PropertyParsers.getBooleanProperty(key, defaultValue);
   }

   public static final long getLongProperty(String key, long defaultValue, long minValue, long maxValue) {
      return PropertyParsers.getLongProperty(key, defaultValue, minValue, maxValue);
   }

   public static final int getIntProperty(String key, int defaultValue, int minValue, int maxValue) {
      return PropertyParsers.getIntProperty(key, defaultValue, minValue, maxValue);
   }

   /**
    * The WithKey variants also pass a mask and a marker object.
    */
   public static int getIntPropertyWithKey(String key, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
      return PropertyParsers.getIntPropertyWithKey(key, defaultValue, minValue, maxValue, mask, marker);
   }

   public static long getLongPropertyWithKey(String key, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
      return PropertyParsers.getLongPropertyWithKey(key, defaultValue, minValue, maxValue, mask, marker);
   }
}
