/*
 * The int-only constructor builds an AudioAttributesCompat from its second argument and hands it,
 * with the other four values, to the second constructor.
 */
package unnamed;

import androidx.media.AudioAttributesCompat;

public final class AudioAttributesHolder {
    public AudioAttributesHolder(int id, int name, int flags, int type, int format) {
        this(id, new AudioAttributesCompat.Builder().b(name).build(), flags, type, format);
    }

    public AudioAttributesHolder(int id, AudioAttributesCompat data, int flags, int sampleRate, int size) {
    }
}
