package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * @param clazz the throwable class to test
 * @param defaultValue value to use if any runtime error thrown during execution
 * @return [defaultValue] if a runtime error was thrown
 */
private fun safeFieldCount(clazz: Class<*>, defaultValue: Int) = try {
  // Any Throwable from reflection (not just exceptions) is swallowed and turned into defaultValue.
  clazz.countInstanceFields()
} catch (t: Throwable) { defaultValue }

/**
 * Counts non-static fields declared by this class and every superclass, Throwable's own included.
 */
private fun Class<*>.countInstanceFields(initial: Int = 0) =
  initial + (generateSequence(this) { it.superclass }.sumBy {
    it.declaredFields.count { !Modifier.isStatic(it.modifiers) }
  })

/**
 * -1 never equals a real count, so if Throwable's fields cannot be read, every class is refused.
 */
private val throwableFieldCount = safeFieldCount(Throwable::class.java, -1)

/**
 * Copy factories cached per throwable class.
 */
private val factoryCache = WeakHashMap<Class<out Throwable>, (Throwable.() -> Throwable?)>()

private val cacheLock = ReentrantReadWriteLock()

private object ReturnNullFallback: (Throwable) -> Throwable? {
  override fun invoke(p1: Throwable): Throwable? { return null }
}

private object ReturnNullFactory: (Throwable) -> Throwable? {
  override fun invoke(p1: Throwable): Throwable? { return null }
}

/**
 * Creates a copy of this throwable through one of its public constructors, with this throwable as the
 * cause of the copy. The factory chosen for a class is cached. Returns `null` if no copy can be made.
 */
internal fun <E : Throwable> E.copy(): E? {
  // ij0 instances copy themselves through a(); a thrown error gives null and nothing is cached.
  val factory = if (this is ij0) {
    return kotlin.runCatching { a() }.getOrNull() as E?
  } else {
    cacheLock.read { factoryCache[javaClass] }
  }
  // Cached entries include the null-returning objects, so refused classes are never re-examined.
  if (factory != null) {
    return factory.invoke(this) as E?
  }
  // classes that declare fields of their own are not copied
  if (throwableFieldCount != safeFieldCount(javaClass, 0)) {
    cacheLock.write { factoryCache[javaClass] = ReturnNullFallback }
    return null
  }
  // constructors with more parameters are tried first
  val created = javaClass.constructors
    .sortedByDescending { it.parameterTypes.size }
    .firstNotNullOfOrNull { createFactory(it) }
  // Concurrent callers may build a factory for the same class; the later write replaces the
  // earlier.
  cacheLock.write { factoryCache[javaClass] = created ?: ReturnNullFactory }
  return created?.invoke(this) as E?
}

/**
 * Returns null for unsupported signatures so the next constructor is tried; a factory returns null
 * if construction or initCause fails.
 */
private fun createFactory(factory: Constructor<*>): ((Throwable) -> Throwable?)? {
  val c = factory.parameterTypes
  return when {
    c.isEmpty() -> { t: Throwable ->
      kotlin.runCatching { (factory.newInstance() as Throwable).apply { initCause(t) } }.getOrNull()
    }
    // 1, and exactly 1, arg
    c.size == 1 && c[0] == Throwable::class.java -> { t: Throwable ->
      kotlin.runCatching { factory.newInstance(t) as Throwable }.getOrNull()
    }
    c.size == 1 && c[0] == String::class.java -> { t ->
      kotlin.runCatching { (factory.newInstance(t.message) as Throwable).apply { initCause(t) } }.getOrNull()
    }
    c.size == 2 && c[0] == String::class.java && c[1] == Throwable::class.java -> { t ->
      kotlin.runCatching { factory.newInstance(t.message, t) as Throwable }.getOrNull()
    }
    else -> null
  }
}
