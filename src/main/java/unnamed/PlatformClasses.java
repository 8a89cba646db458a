/*
 * Probes at class load for libcore.io.Memory and Robolectric; native memory counts as available
 * only when the first loads and the second does not.
 */
package unnamed;

public final class PlatformClasses {

	public static final Class<?> memoryClass;

	public static final boolean robolectricPresent;

	public static boolean isNativeMemoryAvailable() {
		return memoryClass != null && !robolectricPresent;
	}

	/**
	 * Catches Throwable, so a missing or failing class gives null instead of an exception.
	 */
	public static <T> Class<T> loadClass(String name) {
		try {
			return (Class<T>) Class.forName(name);
		} catch (Throwable e) {
			return null;
		}
	}

	public static Class<?> getMemoryClass() {
		return memoryClass;
	}

	static {
		memoryClass = loadClass("libcore.io.Memory");
		robolectricPresent = (Class) loadClass("org.robolectric.Robolectric") != null;
	}
}
