package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Lazily collects the values of a set of {@link Provider}s into a {@link Set}. The providers are
 * only evaluated once, on the first call to {@link #get()}; providers added after that are
 * evaluated right away.
 *
 * <p>Calls to {@link #addSource(Provider)} may be made safely from multiple threads.
 */
public class LazySet<T> implements Provider<Set<T>> {

  public volatile Set<Provider<T>> sources;
  public volatile Set<T> cachedSet = null;

  public LazySet(Collection<Provider<T>> sources) {
    this.sources = Collections.newSetFromMap(new ConcurrentHashMap<>());
    this.sources.addAll(sources);
  }

  /** Construct a {@code LazySet} from a collection of providers; the collection must be a {@link Set}. */
  public static LazySet<?> of(Collection<Provider<?>> producers) {
    Set set = (Set) producers;
    return new LazySet<>(set);
  }

  /** Adds a new provider to this set. */
  public synchronized void addSource(Provider<T> source) {
    if (cachedSet == null) {
      sources.add(source);
    } else {
      cachedSet.add(source.get());
    }
  }

  /**
   * Evaluates each provider on the first call, caching each returned element, and returns an
   * unmodifiable view of the cached elements.
   */
  @Override
  public Set<T> get() {
    // sources is cleared only after draining ends, so the set is not returned half filled.
    if (sources != null) {
      synchronized (this) {
        if (cachedSet == null) {
          cachedSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
          drainSources();
        }
      }
    }
    return Collections.unmodifiableSet(cachedSet);
  }

  public final synchronized void drainSources() {
    for (Provider<T> source : sources) {
      cachedSet.add(source.get());
    }
    sources = null;
  }

}
