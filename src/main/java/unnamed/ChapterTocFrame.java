/*
 * Holds one ID3 chapter table-of-contents ("CTOC") frame and lets it cross process boundaries as a
 * Parcelable. It carries an element id, root and ordered flags, the ids of its child elements and
 * any nested frames. writeToParcel and the Parcel constructor must keep the same field order: id
 * string, two flag bytes, the string array, then a count followed by that many parcelables. equals
 * compares every field, with the arrays compared element by element, while hashCode mixes in only
 * the flags and the id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates slots, which
     * start out null.
     */
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new Parcelable.Creator<ChapterTocFrame>() {
        @Override
        public ChapterTocFrame createFromParcel(Parcel in) {
            return new ChapterTocFrame(in);
        }

        @Override
        public ChapterTocFrame[] newArray(int size) {
            return new ChapterTocFrame[size];
        }
    };
    public final boolean isOrdered;
    public final boolean isRoot;
    public final String elementId;
    public final String[] childElementIds;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered,
                           String[] children, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = children;
        this.subFrames = subFrames;
    }

    public ChapterTocFrame(Parcel in) {
        super("CTOC");
        elementId = ParcelHelper.castNonNull(in.readString());
        // Each flag travels as one byte, and any nonzero byte reads back as true, which matches
        // the 1 or 0 that writeToParcel writes.
        isRoot = in.readByte() != 0;
        isOrdered = in.readByte() != 0;
        childElementIds = ParcelHelper.castNonNull(in.createStringArray());
        // The count written ahead of the sub-frames sizes the array, so reading stops exactly at
        // the end of this frame's data.
        int subFrameCount = in.readInt();
        subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            // Id3Frame's class loader is passed so the concrete frame subclass recorded in the
            // parcel can be found.
            subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTocFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTocFrame other = (ChapterTocFrame) obj;
        return (this.isRoot == other.isRoot)
                && (this.isOrdered == other.isOrdered)
                && ParcelHelper.areEqual(this.elementId, other.elementId)
                && Arrays.equals(this.childElementIds, other.childElementIds)
                && Arrays.equals(this.subFrames, other.subFrames);
    }

    /**
     * The two arrays are left out, yet objects that are equal under equals still hash alike
     * because they share flags and id. Example: a root, unordered frame with a null id gives
     * 17*31+1 = 528, then 528*31+0 = 16368, then 16368*31+0 = 507408.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (isRoot ? 1 : 0);
        result = 31 * result + (isOrdered ? 1 : 0);
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementId);
        dest.writeByte((byte) (isRoot ? 1 : 0));
        dest.writeByte((byte) (isOrdered ? 1 : 0));
        dest.writeStringArray(childElementIds);
        // This length prefix is what the Parcel constructor reads back as subFrameCount; a null
        // subFrames array would throw here.
        dest.writeInt(subFrames.length);
        for (Id3Frame subFrame : subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}
