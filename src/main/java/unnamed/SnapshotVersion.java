/*
 * Orders snapshot versions by their r47 time. Equality and hashing both go through that time, and
 * ZERO holds a time built from 0 and 0.
 */
package unnamed;

/** A snapshot version, ordered by its time. */
public final class SnapshotVersion implements Comparable<SnapshotVersion> {

  public final r47 time;

  public static final SnapshotVersion ZERO = new SnapshotVersion(new r47(0L, 0));

  public SnapshotVersion(r47 time) {
    this.time = time;
  }

  public r47 getTime() {
    return time;
  }

  @Override
  public int compareTo(SnapshotVersion o) {
    return time.compareTo(o.time);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof SnapshotVersion)) {
      return false;
    } else {
      // Equality uses compareTo, so two versions whose times compare as 0 are equal even when
      // their r47 instances are different objects.
      return this.compareTo((SnapshotVersion) obj) == 0;
    }
  }

  @Override
  public int hashCode() {
    return getTime().hashCode();
  }

  @Override
  public String toString() {
    // The output labels h() as seconds and g() as nanos.
    return "SnapshotVersion(seconds=" + time.h() + ", nanos=" + time.g() + ")";
  }
}
