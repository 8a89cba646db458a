/*
 * Holds five audio setting ints as a value type. It can write them to a Bundle under base-36 keys
 * "0" to "4". On first request it builds a platform AudioAttributes from them and caches it,
 * applying the capture policy only on API 29 or later and spatialization only on API 32 or later.
 * DEFAULT uses the builder's starting values: content type 0, flags 0, usage 1, capture policy 1
 * and spatialization 0.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Bundle;

public final class PlaybackAudioAttributes implements Bundleable {
    public static final PlaybackAudioAttributes DEFAULT = new Builder().build();
    public final int allowedCapturePolicy;
    public final int contentType;
    public final int flags;
    /**
     * Starts null and is filled on the first getPlatformAudioAttributes call. Later calls return
     * the same instance.
     */
    public AudioAttributes platformAudioAttributes;
    public final int spatializationBehavior;
    public final int usage;

    public PlaybackAudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    /**
     * Keys are indexes written in base 36, so 4 becomes "4" and 35 would become "z".
     */
    public static String toBase36String(int n) {
        return Integer.toString(n, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(PlaybackAudioAttributes.toBase36String(0), this.contentType);
        bundle.putInt(PlaybackAudioAttributes.toBase36String(1), this.flags);
        bundle.putInt(PlaybackAudioAttributes.toBase36String(2), this.usage);
        bundle.putInt(PlaybackAudioAttributes.toBase36String(3), this.allowedCapturePolicy);
        bundle.putInt(PlaybackAudioAttributes.toBase36String(4), this.spatializationBehavior);
        return bundle;
    }

    public AudioAttributes getPlatformAudioAttributes() {
        if (this.platformAudioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            final int sdkInt = Util.SDK_INT;
            // The builder calls for capture policy and spatialization are routed through the
            // nested helper classes below. Each is made only when the running SDK level supports
            // that setting.
            if (sdkInt >= 29) {
                Api29.setAllowedCapturePolicy((AudioAttributes.Builder)builder, this.allowedCapturePolicy);
            }
            if (sdkInt >= 32) {
                Api32.setSpatialization((AudioAttributes.Builder)builder, this.spatializationBehavior);
            }
            this.platformAudioAttributes = builder.build();
        }
        return this.platformAudioAttributes;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean equal = false;
        // The exact class is compared, so only another PlaybackAudioAttributes can be equal, and
        // only when all five ints match.
        if (object == null || PlaybackAudioAttributes.class != object.getClass()) {
            return false;
        }
        final PlaybackAudioAttributes other = (PlaybackAudioAttributes) object;
        if (this.contentType == other.contentType && this.flags == other.flags && this.usage == other.usage && this.allowedCapturePolicy == other.allowedCapturePolicy) {
            if (this.spatializationBehavior == other.spatializationBehavior) {
                equal = true;
            }
        }
        return equal;
    }

    /**
     * Standard 31-multiplier hash over the five ints in field order. For DEFAULT (0, 0, 1, 1, 0)
     * it works out to 486696559, and large values wrap in int arithmetic.
     */
    public int hashCode() {
        return (((((527 + this.contentType) * 31 + this.flags) * 31 + this.usage) * 31 + this.allowedCapturePolicy) * 31 + this.spatializationBehavior);
    }

    public static final class Api29 {
        public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int n) {
            builder.setAllowedCapturePolicy(n);
        }
    }

    public static final class Api32 {
        // looked up reflectively; failures are ignored
        public static void setSpatialization(AudioAttributes.Builder builder, int n) {
            try {
                // The method is looked up on the builder's runtime class with an int parameter, so
                // nothing links to it at compile time.
                builder.getClass().getMethod("setSpatializationBehavior", Integer.TYPE).invoke(builder, new Object[]{Integer.valueOf(n)});
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Mutable holder of the five settings. Each build call copies the current values into a new
     * instance.
     */
    public static final class Builder {
        public int contentType;
        public int allowedCapturePolicy;
        public int flags;
        public int usage;
        public int spatializationBehavior;

        public Builder() {
            super();
            this.contentType = 0;
            this.flags = 0;
            this.usage = 1;
            this.allowedCapturePolicy = 1;
            this.spatializationBehavior = 0;
        }

        public PlaybackAudioAttributes build() {
            PlaybackAudioAttributes playbackAudioAttributes = new PlaybackAudioAttributes(this.contentType, this.flags, this.usage, this.allowedCapturePolicy, this.spatializationBehavior);
            return playbackAudioAttributes;
        }
    }
}
