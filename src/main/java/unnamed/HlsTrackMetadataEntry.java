/*
 * Holds two optional string ids and an unmodifiable list of Item records as one metadata entry,
 * and moves them through Android parcels. writeToParcel writes primaryId, secondaryId, the item
 * count and then each Item, and the Parcel constructor reads them back in exactly that order, so
 * the two must change together. Item does the same for its two ints and four strings. The
 * toMediaMetadata, populateBuilder and toByteArray entry methods are handed to EntryDefaults with
 * this instance. Equality and hashing treat null ids as equal values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements MetadataBundle.Entry {
    /**
     * Rebuilds entries through the Parcel constructor; newArray only allocates an array of the
     * requested length with null slots.
     */
    public static final Parcelable.Creator<HlsTrackMetadataEntry> CREATOR = new Parcelable.Creator<HlsTrackMetadataEntry>() {
        @Override // android.os.Parcelable.Creator
        public HlsTrackMetadataEntry createFromParcel(Parcel parcel) {
            return new HlsTrackMetadataEntry(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public HlsTrackMetadataEntry[] newArray(int i) {
            return new HlsTrackMetadataEntry[i];
        }
    };
    public final String primaryId;
    public final String secondaryId;
    public final List<Item> items;

    /**
     * One item of the entry, parceled as two ints followed by four nullable strings.
     */
    public static final class Item implements Parcelable {
        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override // android.os.Parcelable.Creator
            public Item createFromParcel(Parcel parcel) {
                return new Item(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public Item[] newArray(int i) {
                return new Item[i];
            }
        };
        public final int firstValue;
        public final int secondValue;
        public final String firstId;
        public final String secondId;
        public final String thirdId;
        public final String fourthId;

        public Item(int firstValue, int secondValue, String firstId, String secondId, String thirdId, String fourthId) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.firstId = firstId;
            this.secondId = secondId;
            this.thirdId = thirdId;
            this.fourthId = fourthId;
        }

        /**
         * Reads fields in the same order writeToParcel writes them; reordering either side would
         * shift values into the wrong fields.
         */
        public Item(Parcel parcel) {
            this.firstValue = parcel.readInt();
            this.secondValue = parcel.readInt();
            this.firstId = parcel.readString();
            this.secondId = parcel.readString();
            this.thirdId = parcel.readString();
            this.fourthId = parcel.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || Item.class != obj.getClass()) {
                return false;
            }
            Item other = (Item) obj;
            // TextUtils.equals treats two null ids as equal and a null against a non-null id as
            // different.
            if (this.firstValue != other.firstValue || this.secondValue != other.secondValue || !TextUtils.equals(this.firstId, other.firstId) || !TextUtils.equals(this.secondId, other.secondId) || !TextUtils.equals(this.thirdId, other.thirdId) || !TextUtils.equals(this.fourthId, other.fourthId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashes the same six fields equals compares, using 0 for a null string; values 1 and
            // 2 with all four ids null give ((1*31+2)*31)*31*31*31 = 30476193.
            int result = ((this.firstValue * 31) + this.secondValue) * 31;
            String first = this.firstId;
            int fourthHash = 0;
            int firstHash = (result + (first != null ? first.hashCode() : 0)) * 31;
            String second = this.secondId;
            int secondHash = (firstHash + (second != null ? second.hashCode() : 0)) * 31;
            String third = this.thirdId;
            int thirdHash = (secondHash + (third != null ? third.hashCode() : 0)) * 31;
            String fourth = this.fourthId;
            if (fourth != null) {
                fourthHash = fourth.hashCode();
            }
            return thirdHash + fourthHash;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.firstValue);
            parcel.writeInt(this.secondValue);
            parcel.writeString(this.firstId);
            parcel.writeString(this.secondId);
            parcel.writeString(this.thirdId);
            parcel.writeString(this.fourthId);
        }
    }

    public HlsTrackMetadataEntry(Parcel parcel) {
        this.primaryId = parcel.readString();
        this.secondaryId = parcel.readString();
        // The count written by writeToParcel says how many items follow; each is read with Item's
        // class loader so the parcel can resolve its class.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add((Item) parcel.readParcelable(Item.class.getClassLoader()));
        }
        // Wrapped unmodifiable so the list can't change after construction.
        this.items = Collections.unmodifiableList(arrayList);
    }

    public HlsTrackMetadataEntry(String primaryId, String secondaryId, List<Item> list) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        // Copies the caller's list before wrapping it, so later changes to that list don't reach
        // this entry; a null list fails on the copy.
        this.items = Collections.unmodifiableList(new ArrayList(list));
    }

    @Override
    public MediaRecord toMediaMetadata() {
        return EntryDefaults.toMediaMetadata(this);
    }

    @Override
    public void populateBuilder(MediaDetails.MetadataBuilder builder) {
        EntryDefaults.populateBuilder(this, builder);
    }

    @Override
    public byte[] toByteArray() {
        return EntryDefaults.toByteArray(this);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HlsTrackMetadataEntry.class != obj.getClass()) {
            return false;
        }
        HlsTrackMetadataEntry other = (HlsTrackMetadataEntry) obj;
        // Lists compare element by element using Item.equals.
        if (!TextUtils.equals(this.primaryId, other.primaryId) || !TextUtils.equals(this.secondaryId, other.secondaryId) || !this.items.equals(other.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String primary = this.primaryId;
        int secondaryHash = 0;
        int primaryHash = (primary != null ? primary.hashCode() : 0) * 31;
        String secondary = this.secondaryId;
        if (secondary != null) {
            secondaryHash = secondary.hashCode();
        }
        // Combines the primary and secondary hashes (0 for null) as (p*31+s)*31 plus the list
        // hash, consistent with equals.
        return ((primaryHash + secondaryHash) * 31) + this.items.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        String str;
        // Only a non-null primaryId adds the bracket suffix: ids "a" and null give
        // "HlsTrackMetadataEntry [a, null]", while a null primaryId gives the bare name even when
        // secondaryId is set.
        if (this.primaryId != null) {
            String primary = this.primaryId;
            String secondary = this.secondaryId;
            str = " [" + primary + ", " + secondary + "]";
        } else {
            str = "";
        }
        String valueOf = String.valueOf(str);
        // The suffix is empty exactly when primaryId is null, so this picks between the two
        // results above.
        if (valueOf.length() != 0) {
            return "HlsTrackMetadataEntry".concat(valueOf);
        } else {
            return new String("HlsTrackMetadataEntry");
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.primaryId);
        parcel.writeString(this.secondaryId);
        int size = this.items.size();
        // The count comes before the items so the Parcel constructor knows how many to read.
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeParcelable(this.items.get(index), 0);
        }
    }
}
