/*
 * Holds ICY stream metadata, namely the raw bytes plus an optional title and URL, as a Parcelable
 * metadata entry. Equality and hashing use only the raw bytes, so two entries with the same bytes
 * but a different title or URL are equal and share a hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Stores ICY metadata about a stream. */
public final class IcyMetadata implements Metadata.Entry {

  /**
   * The raw metadata.
   */
  public final byte[] rawMetadata;

  /**
   * The stream title, or {@code null} if the title is not known.
   */
  @Nullable public final String title;

  /**
   * The URL, or {@code null} if the URL is not known.
   */
  @Nullable public final String url;

    public IcyMetadata(byte[] rawMetadata, @Nullable String title, @Nullable String url) {
	this.rawMetadata = rawMetadata;
	this.title = title;
	this.url = url;
    }

    @Override
    public Format getFormat() {
	return ResponseStubs.getMetadata(this);
    }

    @Override
    public void populateMetadata(MetadataBuilder metadata) {
	// Only the title is copied into the builder, and only when it is known; the URL is not passed
	// on.
	if (title != null) metadata.setTitle(this.title);
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
	return ResponseStubs.readBytes(this);
    }

    @Override
    public int describeContents() {
	return 0;
    }

    @Override
    public boolean equals(Object other) {
	if (this == other) {
	    return true;
	    }
	if (other == null || IcyMetadata.class != other.getClass()) {
	    return false;
	    }

	IcyMetadata lp = (IcyMetadata) other;
	return Arrays.equals(rawMetadata, lp.rawMetadata);
	}

    @Override
    public int hashCode() {
	return Arrays.hashCode(rawMetadata);
	}

    @Override
    public String toString() {
	return String.format(
	    "ICY: title=\"%s\", url=\"%s\", rawMetadata.length=\"%s\"",
	    title, url, rawMetadata.length);
	}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	// The order here must match the Parcel constructor, which reads the byte array, then the
	// title, then the URL; changing one side alone would mix up the fields.
	dest.writeByteArray(rawMetadata);
	dest.writeString(title);
	dest.writeString(url);
	}


    /**
     * Rebuilds entries through the Parcel constructor; newArray only allocates an empty typed
     * array.
     */
    public static final Parcelable.Creator<IcyMetadata> CREATOR = new Parcelable.Creator<IcyMetadata>() {

        @Override
	    public IcyMetadata createFromParcel(Parcel in) {
	    return new IcyMetadata(in);
	    }

        @Override
	    public IcyMetadata[] newArray(int size) {
        return new IcyMetadata[size];
	}

    };

    public IcyMetadata(Parcel in) {
	// createByteArray can return null, so the result goes through Preconditions.checkNotNull
	// before it is stored.
	rawMetadata = Preconditions.checkNotNull(in.createByteArray());
	title = in.readString();
	url = in.readString();
	}

}
