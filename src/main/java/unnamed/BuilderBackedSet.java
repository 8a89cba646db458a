/*
 * Presents the keys of a backing builder object as a mutable Set. Membership, size, emptiness,
 * clearing and iteration go straight to that object. The three bulk operations call its j() first
 * and then defer to the inherited SizedSet versions. freeze() calls i() on the backing object and
 * hands back this same set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * A set view backed by the keys of a map builder.
 */
public final class BuilderBackedSet<E> extends SizedSet<E> implements Serializable {

  public final kotlin.collections.builders.b<E, ?> backing;

  public BuilderBackedSet() {
    // The no-argument form builds its own backing object with the default constructor, so it
    // shares keys with nothing else.
    this(new kotlin.collections.builders.b<E, Object>());
  }

  public BuilderBackedSet(kotlin.collections.builders.b<E, ?> backing) {
    super();
    Intrinsics.checkNotNullParameter(backing, "backing");
    this.backing = backing;
  }

  @Override
  public boolean add(E element) {
    // The int result is read by sign: zero or more makes add return true, and a negative value
    // makes it return false.
    return this.backing.g(element) >= 0;
  }

  @Override
  public boolean addAll(Collection<? extends E> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    // j() runs before any element from the collection is handled, so it comes ahead of the
    // inherited bulk add.
    this.backing.j();
    return super.addAll(elements);
  }

  @Override
  public void clear() {
    this.backing.clear();
  }

  @Override
  public boolean contains(Object element) {
    return this.backing.containsKey(element);
  }

  @Override
  public int computeSize() {
    return this.backing.size();
  }

  /**
   * Finishes building the backing map and returns this set.
   */
  public final Set<E> freeze() {
    this.backing.i();
    // The same instance is returned, not a copy, so later reads still pass through the backing
    // object.
    return this;
  }

  @Override
  public boolean isEmpty() {
    return this.backing.isEmpty();
  }

  @Override
  public Iterator<E> iterator() {
    return this.backing.B();
  }

  @Override
  public boolean remove(Object element) {
    // This cast is unchecked and erased at runtime, so an element of another type reaches I() as
    // it is and throws no ClassCastException here.
    return this.backing.I((E) element) >= 0;
  }

  @Override
  public boolean removeAll(Collection<? extends Object> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    this.backing.j();
    return super.removeAll(elements);
  }

  @Override
  public boolean retainAll(Collection<? extends Object> elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    this.backing.j();
    return super.retainAll(elements);
  }

}
