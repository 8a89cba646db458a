package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * A list of {@link Entry entries} that can be written to a {@link Parcel}.
 */
public final class EntryList implements Parcelable {

  public static final Parcelable.Creator<EntryList> CREATOR =
      new Parcelable.Creator<EntryList>() {

        @Override
        public EntryList createFromParcel(Parcel in) {
          return new EntryList(in);
        }

        @Override
        public EntryList[] newArray(int size) {
          return new EntryList[size];
        }
      };

  /**
   * An entry in an EntryList.
   */
  public interface Entry extends Parcelable {

    /**
     * Returns the format of the entry.
     */
    Format getFormat();

    /**
     * Returns the raw data of the entry.
     */
    byte[] getData();

    /**
     * Writes the information of this entry into the given builder.
     *
     * @param builder A {@link MediaMetadata.Builder}.
     */
    void populate(MediaMetadata.Builder builder);
  }

  public final Entry[] entries;

  /**
   * @param entries Metadata entries.
   */
  public EntryList(Entry... entries) {
    // The array is stored as passed, not copied, so changes made to it later by the caller show
    // through this list.
    this.entries = entries;
  }

  /**
   * @param entries Metadata entries.
   */
  public EntryList(List<? extends Entry> entries) {
    // toArray fills a new array, so later changes to the source list do not reach this one.
    this.entries = entries.toArray(new Entry[0]);
  }

  public EntryList(Parcel in) {
    // The count written first by writeToParcel sizes the array. The entries are then read back in
    // the order they were written.
    entries = new Entry[in.readInt()];
    for (int i = 0; i < entries.length; i++) {
      entries[i] = in.readParcelable(Entry.class.getClassLoader());
    }
  }

  /**
   * Returns a new {@link EntryList} with the specified entries appended.
   *
   * @param entries The entries to append.
   * @return The new {@link EntryList}, or this one if there is nothing to append.
   */
  public EntryList plus(Entry... entries) {
    // Appending nothing returns this same instance instead of a copy.
    return entries.length == 0
        ? this
        : new EntryList(Util.concat(this.entries, entries));
  }

  /**
   * Returns a new {@link EntryList} with the entries from the provided {@link EntryList} appended.
   *
   * @param other The {@link EntryList} from which entries should be appended.
   * @return The new {@link EntryList}, or this one if {@code other} is {@code null}.
   */
  public EntryList plusAll(EntryList other) {
    // A null list is treated as empty and also returns this instance.
    return other == null ? this : plus(other.entries);
  }

  /**
   * Returns the entry at the specified index.
   *
   * @param index The index of the entry to get.
   * @return The entry at the specified index.
   */
  public Entry get(int index) {
    return entries[index];
  }

  /**
   * Returns the number of entries in the list.
   */
  public int size() {
    return entries.length;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The length must come before the entries to match the read order in the Parcel constructor.
    dest.writeInt(entries.length);
    for (Entry entry : entries) {
      dest.writeParcelable(entry, 0);
    }
  }

  // Object overrides.

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    EntryList other = (EntryList) obj;
    // Entries are compared one by one with their own equals, so order matters.
    return Arrays.equals(entries, other.entries);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(entries);
  }

  @Override
  public String toString() {
    return "entries=" + Arrays.toString(entries);
  }
}
