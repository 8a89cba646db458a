/*
 * Wraps an optional user id string; EMPTY has a null uid. Equality and hashing handle null, so two
 * users without an id are equal and hash to 0.
 */
package unnamed;

public final class UserId2 {
  public static final UserId2 EMPTY = new UserId2(null);

  public final String uid;

  public UserId2(String uid) {
    this.uid = uid;
  }

  public String getUid() {
    return uid;
  }

  public boolean hasUid() {
    return uid != null;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    UserId2 that = (UserId2) o;

    // A null uid is equal only to another null uid.
    if (this.uid != null) {
      return this.uid.equals(that.uid);
    } else {
      return that.uid == null;
    }
  }

  public int hashCode() {
    return uid != null ? uid.hashCode() : 0;
  }

  public String toString() {
    return "User(uid:" + uid + ")";
  }
}
