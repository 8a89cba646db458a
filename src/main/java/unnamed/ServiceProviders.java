/*
 * Finds the implementations of a service type, keeps those the filter accepts and orders them by
 * the filter's priority. On Android, found by whether the given loader can see
 * android.app.Application, the listed classes are built through their no-argument constructors;
 * elsewhere ServiceLoader finds them, falling back to the default loader when the given one finds
 * none. The result comes highest priority first, ties broken by descending class name, and it
 * cannot be modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public final class ServiceProviders {

    public static <T> T a(Class<T> classType, Class<?> clz) {
        try {
            // A class that is not a subtype of classType fails in asSubclass; that failure and any
            // constructor failure become a ServiceConfigurationError naming the class.
            return clz.asSubclass(classType).getConstructor().newInstance();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", clz.getName(), throwable), throwable);
        }
    }

    public static <T> Iterable<T> b(Class<T> cls, Iterable<Class<?>> iterable) {
        ArrayList<T> arrayList = new ArrayList<T>();
        for (Class<?> clz : iterable) {
            arrayList.add(ServiceProviders.a(cls, clz));
        }
        return arrayList;
    }

    public static <T> Iterable<T> c(Class<T> cls, ClassLoader classLoader) {
        // The fallback ServiceLoader.load(cls) uses the thread context class loader and is used
        // only when the given loader finds no provider.
        Iterable<T> iterable = ServiceLoader.load(cls, classLoader);
        if (!iterable.iterator().hasNext()) {
            iterable = ServiceLoader.load(cls);
        }
        return iterable;
    }

    public static boolean isAndroid(ClassLoader classLoader) {
        try {
            // Passing false only checks that the class is present, without running its static
            // initialisers.
            Class.forName("android.app.Application", false, classLoader);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    public static <T> List<T> e(Class<T> cls, Iterable<Class<?>> iterable, ClassLoader classLoader, final b<T> providerFilter) {
        // On Android the loader only decides the path; the providers come from the given class
        // list alone.
        Iterable<T> candidates = ServiceProviders.isAndroid(classLoader) ? ServiceProviders.b(cls, iterable) : ServiceProviders.c(cls, classLoader);
        List<T> list = new ArrayList<T>();
        for (T candidate : candidates) {
            if (!providerFilter.a(candidate)) continue;
            list.add(candidate);
        }
        // The order is reversed, so priorities 5 and 3 put 5 first, and with equal priorities a
        // class named "a.Y" comes before "a.X".
        Collections.sort(list, Collections.reverseOrder(new Comparator<T>(){

            @Override
            public int compare(T first, T second) {
                int diff = providerFilter.b(first) - providerFilter.b(second);
                if (diff != 0) {
                    return diff;
                }
                return first.getClass().getName().compareTo(second.getClass().getName());
            }
        }));
        return Collections.unmodifiableList(list);
    }

    public static interface b<T> {
        public boolean a(T candidate);

        public int b(T candidate);
    }

}
