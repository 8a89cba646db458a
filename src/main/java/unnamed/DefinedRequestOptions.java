/*
 * Immutable bundle of twelve request settings in which any field may be null, since the
 * constructor checks none. It only stores values and exposes them through getters. Its equals,
 * hashCode and toString all cover the same twelve fields, so two instances built from equal
 * arguments are interchangeable in comparisons and as map keys.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class DefinedRequestOptions {
    public final Boolean allowHardware;
    public final Boolean allowRgb565;
    public final Bitmap.Config bitmapConfig;
    public final CachingPolicy diskCachePolicy;
    public final AbstractDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final CachingPolicy memoryCachePolicy;
    public final CachingPolicy networkCachePolicy;
    public final SyncMode precision;
    public final ScaleMode scale;
    public final SizedDataSource sizeResolver;
    public final ImageTransition transition;

    /**
     * Arguments map to fields by position, some under other names: sizedDataSource becomes
     * sizeResolver, syncMode becomes precision, config becomes bitmapConfig, bool becomes
     * allowHardware and bool2 becomes allowRgb565. Because the two Boolean arguments share a type,
     * swapping them silently swaps those flags.
     */
    public DefinedRequestOptions(Lifecycle lifecycle, SizedDataSource sizedDataSource, ScaleMode scale, AbstractDispatcher dispatcher, ImageTransition transition, SyncMode syncMode, Bitmap.Config config, Boolean bool, Boolean bool2, CachingPolicy memoryCachePolicy, CachingPolicy diskCachePolicy, CachingPolicy networkCachePolicy) {
        this.lifecycle = lifecycle;
        this.sizeResolver = sizedDataSource;
        this.scale = scale;
        this.dispatcher = dispatcher;
        this.transition = transition;
        this.precision = syncMode;
        this.bitmapConfig = config;
        this.allowHardware = bool;
        this.allowRgb565 = bool2;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    public final Boolean getAllowHardware() {
        return this.allowHardware;
    }

    public final Boolean getAllowRgb565() {
        return this.allowRgb565;
    }

    public final Bitmap.Config getBitmapConfig() {
        return this.bitmapConfig;
    }

    public final CachingPolicy getDiskCachePolicy() {
        return this.diskCachePolicy;
    }

    public final AbstractDispatcher getDispatcher() {
        return this.dispatcher;
    }

    /**
     * Two instances are equal when every one of the twelve fields matches; a null field matches
     * only another null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefinedRequestOptions)) {
            return false;
        }
        DefinedRequestOptions definedRequestOptions = (DefinedRequestOptions) obj;
        // The Lifecycle, SizedDataSource, AbstractDispatcher and ImageTransition fields and the
        // two Booleans go through Intrinsics.areEqual, a null-safe equals call. The scale,
        // precision and bitmapConfig fields and the three cache policies are compared by reference
        // with ==. The chain stops at the first mismatch.
        return Intrinsics.areEqual(this.lifecycle, definedRequestOptions.lifecycle) && Intrinsics.areEqual(this.sizeResolver, definedRequestOptions.sizeResolver) && this.scale == definedRequestOptions.scale && Intrinsics.areEqual(this.dispatcher, definedRequestOptions.dispatcher) && Intrinsics.areEqual(this.transition, definedRequestOptions.transition) && this.precision == definedRequestOptions.precision && this.bitmapConfig == definedRequestOptions.bitmapConfig && Intrinsics.areEqual(this.allowHardware, definedRequestOptions.allowHardware) && Intrinsics.areEqual(this.allowRgb565, definedRequestOptions.allowRgb565) && this.memoryCachePolicy == definedRequestOptions.memoryCachePolicy && this.diskCachePolicy == definedRequestOptions.diskCachePolicy && this.networkCachePolicy == definedRequestOptions.networkCachePolicy;
    }

    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public final CachingPolicy getMemoryCachePolicy() {
        return this.memoryCachePolicy;
    }

    public final CachingPolicy getNetworkCachePolicy() {
        return this.networkCachePolicy;
    }

    public final SyncMode getPrecision() {
        return this.precision;
    }

    public final ScaleMode getScale() {
        return this.scale;
    }

    public final SizedDataSource getSizeResolver() {
        return this.sizeResolver;
    }

    public final ImageTransition getTransition() {
        return this.transition;
    }

    /**
     * Folds the twelve fields in declaration order with multiplier 31, each null counting 0, so
     * instances that are equal under equals give equal hashes.
     */
    public int hashCode() {
        Lifecycle lifecycle = this.lifecycle;
        // With every field null the result is 0. With only networkCachePolicy set it is that
        // value's hashCode. With only lifecycle set to hash h it is h times 31 to the eleventh
        // power, wrapping on int overflow.
        int iHashCode = (lifecycle == null ? 0 : lifecycle.hashCode()) * 31;
        SizedDataSource sizedDataSource = this.sizeResolver;
        int iHashCode2 = (iHashCode + (sizedDataSource == null ? 0 : sizedDataSource.hashCode())) * 31;
        ScaleMode scaleMode = this.scale;
        int iHashCode3 = (iHashCode2 + (scaleMode == null ? 0 : scaleMode.hashCode())) * 31;
        AbstractDispatcher abstractDispatcher = this.dispatcher;
        int iHashCode4 = (iHashCode3 + (abstractDispatcher == null ? 0 : abstractDispatcher.hashCode())) * 31;
        ImageTransition imageTransition = this.transition;
        int iHashCode5 = (iHashCode4 + (imageTransition == null ? 0 : imageTransition.hashCode())) * 31;
        SyncMode syncMode = this.precision;
        int iHashCode6 = (iHashCode5 + (syncMode == null ? 0 : syncMode.hashCode())) * 31;
        Bitmap.Config config = this.bitmapConfig;
        int iHashCode7 = (iHashCode6 + (config == null ? 0 : config.hashCode())) * 31;
        Boolean bool = this.allowHardware;
        int iHashCode8 = (iHashCode7 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.allowRgb565;
        int iHashCode9 = (iHashCode8 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        CachingPolicy cachingPolicy = this.memoryCachePolicy;
        int iHashCode10 = (iHashCode9 + (cachingPolicy == null ? 0 : cachingPolicy.hashCode())) * 31;
        CachingPolicy cachingPolicy2 = this.diskCachePolicy;
        int iHashCode11 = (iHashCode10 + (cachingPolicy2 == null ? 0 : cachingPolicy2.hashCode())) * 31;
        CachingPolicy cachingPolicy3 = this.networkCachePolicy;
        // The last field is added without a further multiply, which is why the first field ends up
        // scaled by 31 eleven times.
        return iHashCode11 + (cachingPolicy3 != null ? cachingPolicy3.hashCode() : 0);
    }

    public String toString() {
        // Prints each field by name in declaration order; null fields appear as the text null.
        return "DefinedRequestOptions(lifecycle=" + this.lifecycle + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", dispatcher=" + this.dispatcher + ", transition=" + this.transition + ", precision=" + this.precision + ", bitmapConfig=" + this.bitmapConfig + ", allowHardware=" + this.allowHardware + ", allowRgb565=" + this.allowRgb565 + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ")";
    }
}
