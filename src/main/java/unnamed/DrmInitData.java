package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/** DRM initialization data. */
public final class DrmInitData implements Comparator<DrmInitData.SchemeData>, Parcelable {

    /**
     * Scheme initialization data.
     */
    public static final class SchemeData implements Parcelable {

        public final UUID uuid;

        public final String licenseServerUrl;

        public final byte[] data;

        public final String mimeType;

        public int cachedHashCode;

        /**
         * @param uuid The {@link UUID} of the DRM scheme that the data targets.
         * @param licenseServerUrl The license server URL, may be {@code null}.
         * @param mimeType The mimeType of initialization data.
         * @param data The initialization data.
         */
        public SchemeData(
                UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
            this.uuid = Preconditions.checkNotNull(uuid);
            this.licenseServerUrl = licenseServerUrl;
            this.mimeType = Preconditions.checkNotNull(mimeType);
            this.data = data;
        }

        /**
         * @param uuid The {@link UUID} of the DRM scheme that the data targets.
         * @param mimeType The mimeType of initialization data.
         * @param data The initialization data.
         */
        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this(uuid, /* licenseServerUrl= */ null, mimeType, data);
        }

        public SchemeData(Parcel in) {
            uuid = new UUID(in.readLong(), in.readLong());
            licenseServerUrl = in.readString();
            mimeType = Util.castNonNull(in.readString());
            data = in.createByteArray();
        }

        /**
         * Returns whether this data applies to all schemes or to the given UUID.
         */
        public boolean matchesUuid(UUID uuid) {
            return C.UUID_NIL.equals(this.uuid) || uuid.equals(this.uuid);
        }

        /** Returns whether this object holds initialization data. */
        public boolean hasData() {
            return data != null;
        }

        /**
         * Returns whether this has data, {@code other} has none, and this matches the UUID of
         * {@code other}.
         */
        public boolean canReplace(SchemeData other) {
            return hasData()
                    && !other.hasData()
                    && matchesUuid(other.uuid);
        }

        public SchemeData withData(byte[] data) {
            return new SchemeData(uuid, licenseServerUrl, mimeType, data);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }

            SchemeData other = (SchemeData) obj;
            return Util.areEqual(licenseServerUrl, other.licenseServerUrl)
                    && Util.areEqual(mimeType, other.mimeType)
                    && Util.areEqual(uuid, other.uuid)
                    && Arrays.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            if (cachedHashCode == 0) {
                var result = uuid.hashCode();
                result = 31 * result + (licenseServerUrl == null ? 0 : licenseServerUrl.hashCode());
                result = 31 * result + mimeType.hashCode();
                result = 31 * result + Arrays.hashCode(data);
                cachedHashCode = result;
            }
            return cachedHashCode;
        }

        // Parcelable implementation.

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(licenseServerUrl);
            dest.writeString(mimeType);
            dest.writeByteArray(data);
        }

        public static final Creator<SchemeData> CREATOR =
                new Creator<SchemeData>() {

                    @Override
                    public SchemeData createFromParcel(Parcel in) {
                        return new SchemeData(in);
                    }

                    @Override
                    public SchemeData[] newArray(int size) {
                        return new SchemeData[size];
                    }
                };
    }

    /**
     * The protection scheme type, may be null.
     */
    public final String schemeType;

    public final SchemeData[] schemeDatas;
    public final int schemeDataCount;
    public int cachedHashCode;
    public DrmInitData(List<SchemeData> schemeDatas) {
        this(null, false, schemeDatas.toArray(new SchemeData[0]));
    }
    /**
     * @param schemeDatas Scheme initialization data for possibly multiple DRM schemes.
     */
    public DrmInitData(SchemeData... schemeDatas) {
        this(null, schemeDatas);
    }

    /**
     * @param schemeType See {@link #schemeType}.
     * @param schemeDatas Scheme initialization data for possibly multiple DRM schemes.
     */
    public DrmInitData(String schemeType, List<SchemeData> schemeDatas) {
        this(schemeType, false, schemeDatas.toArray(new SchemeData[0]));
    }

    /**
     * @param schemeType See {@link #schemeType}.
     * @param schemeDatas Scheme initialization data for possibly multiple DRM schemes.
     */
    public DrmInitData(String schemeType, SchemeData... schemeDatas) {
        this(schemeType, true, schemeDatas);
    }

    public DrmInitData(String schemeType, boolean cloneSchemeDatas, SchemeData... schemeDatas) {
        this.schemeType = schemeType;
        schemeDatas =
                cloneSchemeDatas
                        ? schemeDatas.clone()
                        : schemeDatas;
        this.schemeDatas = schemeDatas;
        schemeDataCount = schemeDatas.length;
        // Sorting places universal scheme data (i.e. data applying to all schemes) last.
        Arrays.sort(schemeDatas, this);
    }

    public DrmInitData(Parcel in) {
        schemeType = in.readString();
        schemeDatas = Util.castNonNull(in.createTypedArray(SchemeData.CREATOR));
        schemeDataCount = schemeDatas.length;
    }

    /**
     * Merges the DRM initialization data of two sets of {@link DrmInitData}.
     * <p>
     * When both {@code datas} have {@link SchemeData}s of the same {@link UUID}, the {@link
     * SchemeData} from {@code first} will be chosen.
     *
     * @param first The first input data. If some {@link UUID}s appear both in {@code first} and
     *              {@code second}, {@code first} will have priority.
     * @param second The second input data.
     * @return A merged result.
     */
    public static DrmInitData mergeInitData(
            DrmInitData first, DrmInitData second) {
        ArrayList<SchemeData> result = new ArrayList<>();
        String resultSchemeType = null;
        // Only add scheme datas that hold data.
        if (first != null) {
            resultSchemeType = first.schemeType;
            for (SchemeData data : first.schemeDatas) {
                if (data.hasData()) {
                    result.add(data);
                }
            }
        }

        // Add scheme datas from second that hold data and whose UUID is not taken from first.
        if (second != null) {
            if (resultSchemeType == null) {
                resultSchemeType = second.schemeType;
            }
            int firstSchemeDatasSize = result.size();
            for (SchemeData data : second.schemeDatas) {
                if (data.hasData() && !containsSchemeData(result, firstSchemeDatasSize, data.uuid)) {
                    result.add(data);
                }
            }
        }
        return result.isEmpty() ? null : new DrmInitData(resultSchemeType, result);
    }

    /**
     * Returns the {@link SchemeData} at the specified index.
     *
     * @param index The index of the scheme data to return.
     * @return The {@link SchemeData} at the specified index.
     * @throws IndexOutOfBoundsException If the scheme data is out of bounds.
     */
    public SchemeData getSchemeData(int index) {
        return schemeDatas[index];
    }

    /**
     * Returns an instance with the given {@link #schemeType}.
     *
     * @param schemeType A protection scheme type.
     */
    public DrmInitData withSchemeType(String schemeType) {
        return Util.areEqual(this.schemeType, schemeType)
                ? this
                : new DrmInitData(schemeType, /* cloneSchemeDatas= */ false, schemeDatas);
    }

    /**
     * Merges this {@link DrmInitData} with another.
     *
     * @param drmInitData The {@link DrmInitData} to be merged.
     * @return The merged {@link DrmInitData}.
     */
    public DrmInitData mergeWith(DrmInitData drmInitData) {
        Preconditions.checkState(
                this.schemeType == null
                        || drmInitData.schemeType == null
                        || TextUtils.equals(this.schemeType, drmInitData.schemeType));
        String mergedSchemeType = this.schemeType != null ? this.schemeType : drmInitData.schemeType;
        SchemeData[] mergedSchemeDatas =
                Util.nullSafeArrayConcatenation(this.schemeDatas, drmInitData.schemeDatas);
        return new DrmInitData(mergedSchemeType, mergedSchemeDatas);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DrmInitData.class != obj.getClass()) {
            return false;
        }
        DrmInitData other = (DrmInitData) obj;
        return Util.areEqual(this.schemeType, other.schemeType)
                && Arrays.equals(this.schemeDatas, other.schemeDatas);
    }

    @Override
    public int hashCode() {
        if (cachedHashCode == 0) {
            int result = (schemeType == null ? 0 : schemeType.hashCode());
            result = 31 * result + Arrays.hashCode(schemeDatas);
            cachedHashCode = result;
        }
        return cachedHashCode;
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        dest.writeTypedArray(schemeDatas, 0);
    }

    public static final Creator<DrmInitData> CREATOR =
            new Creator<DrmInitData>() {

                @Override
                public DrmInitData createFromParcel(Parcel in) {
                    return new DrmInitData(in);
                }

                @Override
                public DrmInitData[] newArray(int size) {
                    return new DrmInitData[size];
                }
            };

    // Comparator implementation.

    @Override
    public int compare(SchemeData first, SchemeData second) {
        return C.UUID_NIL.equals(first.uuid)
                ? (C.UUID_NIL.equals(second.uuid) ? 0 : 1)
                : first.uuid.compareTo(second.uuid);
    }

    public static boolean containsSchemeData(
            ArrayList<SchemeData> datas, int limit, UUID uuid) {
        for (var i = 0; i < limit; i++) {
            if (datas.get(i).uuid.equals(uuid)) {
                return true;
            }
        }
        return false;
    }
}
