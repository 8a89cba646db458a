/*
 * Answers availability by passing the class loader to ServiceProviders.isAndroid.
 */
package unnamed;

public final class ClassLoaderChecker {
    public static boolean isAvailable(ClassLoader classLoader) {
        return ServiceProviders.isAndroid(classLoader);
    }
}
