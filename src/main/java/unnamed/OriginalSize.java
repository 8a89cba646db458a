/*
 * Singleton size that writes a single int to a parcel and always reads back as the shared
 * INSTANCE, so identity checks against INSTANCE still hold after parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalSize extends Size {
	public static final OriginalSize INSTANCE;
	public static final Parcelable.Creator<OriginalSize> CREATOR;

	public OriginalSize() {
		super(null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "coil.size.OriginalSize";
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The int carries no state; it only gives createFromParcel something to read.
		out.writeInt(1);
	}

	static {
		OriginalSize instance = new OriginalSize();
		INSTANCE = instance;
		CREATOR = new Parcelable.Creator<OriginalSize>() {
			@Override
			public OriginalSize createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Reads and discards the int from writeToParcel so the parcel position stays
				// aligned for whatever follows.
				parcel.readInt();
				return OriginalSize.INSTANCE;
			}

			@Override
			public OriginalSize[] newArray(int size) {
				return new OriginalSize[size];
			}
		};
	}
}
