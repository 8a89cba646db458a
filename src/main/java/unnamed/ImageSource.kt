/*
 * Makes an image description parcelable. ComplexImageSource writes base, transformations, the
 * optional size, then a count and that many key/value pairs. Its CREATOR reads them back in
 * exactly that order, so the two must change together. Equality and hashing cover all four fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

sealed class ImageSource : Parcelable {
    class ComplexImageSource(
        @JvmField val base: String,
        @JvmField val transformations: List<String>,
        @JvmField val size: Size?,
        @JvmField val parameters: Map<String, String>
    ) : ImageSource() {
        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ComplexImageSource) return false

            if (base != other.base) return false
            if (transformations != other.transformations) return false
            if (size != other.size) return false
            if (parameters != other.parameters) return false

            return true
        }

        override fun hashCode(): Int {
            var result = base.hashCode()
            result = 31 * result + transformations.hashCode()
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + parameters.hashCode()
            return result
        }

        override fun toString(): String {
            return "Complex(base=$base, transformations=$transformations, size=$size, parameters=$parameters)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(base)
            out.writeStringList(transformations)
            out.writeParcelable(size, flags)
            // The pair count goes first so the reader knows how many key/value reads follow; for
            // {w=100} this writes 1, "w", "100".
            out.writeInt(parameters.size)
            for ((key, value) in parameters) {
                out.writeString(key)
                out.writeString(value)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ComplexImageSource> =
                object : Parcelable.Creator<ComplexImageSource> {
                    override fun createFromParcel(parcel: Parcel): ComplexImageSource {
                        // The !! calls throw NullPointerException if the parcel holds null where
                        // the base or list is expected; size is read with this class's loader so
                        // its Parcelable class can be found.
                        return ComplexImageSource(
                            base = parcel.readString()!!,
                            transformations = parcel.createStringArrayList()!!,
                            size = parcel.readParcelable(
                                ComplexImageSource::class.java.classLoader
                            ),
                            parameters = run {
                                val size = parcel.readInt()
                                // LinkedHashMap keeps the pairs in parcel order; they are read as
                                // nullable strings and then cast.
                                val map = LinkedHashMap<String?, String?>(size)
                                for (i in 0 until size) {
                                    // Kotlin evaluates the index before the right-hand side, so
                                    // the first readString is the key and the second its value,
                                    // matching the write order.
                                    map[parcel.readString()] = parcel.readString()
                                }
                                @Suppress("UNCHECKED_CAST")
                                map as Map<String, String>
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<ComplexImageSource?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object
}
