/*
 * Decides at class load whether code runs on an Android runtime, by probing for a
 * platform-internal class and for the Robolectric test framework.
 */
package unnamed;

public final class PlatformDetector {
   public static boolean forceAndroid = false;
   public static final Class<?> memoryClass = loadClassOrNull("libcore.io.Memory");
   public static final boolean isRobolectric;

   static {
      boolean robolectric;
      if (!forceAndroid && loadClassOrNull("org.robolectric.Robolectric") != null) {
         robolectric = true;
      } else {
         robolectric = false;
      }

      isRobolectric = robolectric;
   }

   public static <T> Class<T> loadClassOrNull(String className) {
      try {
         Class<T> loaded = (Class<T>)Class.forName(className);
         return loaded;
      } catch (Throwable e) {
         return null;
      }
   }

   public static Class<?> getMemoryClass() {
      return memoryClass;
   }

   public static boolean isAndroid() {
      boolean android;
      // Android means forced, or the platform class loaded without Robolectric; the static block
      // read forceAndroid once at load, so later changes affect only this check.
      if (!forceAndroid && (memoryClass == null || isRobolectric)) {
         android = false;
      } else {
         android = true;
      }

      return android;
   }
}
