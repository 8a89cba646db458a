/*
 * Immutable playback speed and pitch, with speed also stored as a whole number scaled by 1000.
 * Both values must be positive; the one-argument constructor fixes pitch at 1, and withSpeed
 * carries the current pitch into a new instance.
 */
package unnamed;

import android.os.Bundle;

public final class PlaybackParameters implements Bundleable {

  public static final PlaybackParameters DEFAULT = new PlaybackParameters(/* speed= */ 1f);

  
  public final float speed;

  
  public final float pitch;

  
  public final int scaledUsPerMs;

  
  public PlaybackParameters(float speed) {
    this(speed, /* pitch= */ 1f);
  }

  
  public PlaybackParameters(float speed, float pitch) {
    cd.a(speed > 0);
    cd.a(pitch > 0);
    this.speed = speed;
    this.pitch = pitch;
    // Rounded to the nearest integer, so speed 1.5 gives 1500 and speed 0.0004 gives 0.
    scaledUsPerMs = Math.round(speed * 1000f);
  }

  
  /**
   * Multiplies by the scaled speed: with speed 1.5, a timeUs of 2 yields 3000.
   */
  public long getScaledUs(long timeUs) {
    return timeUs * scaledUsPerMs;
  }

  
  public PlaybackParameters withSpeed(float speed) {
    return new PlaybackParameters(speed, pitch);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || PlaybackParameters.class != obj.getClass()) {
      return false;
    }
    PlaybackParameters other = (PlaybackParameters) obj;
    return speed == other.speed && pitch == other.pitch;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Float.floatToRawIntBits(speed);
    result = 31 * result + Float.floatToRawIntBits(pitch);
    return result;
  }

  @Override
  public String toString() {
    return Util.formatInvariant("PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
  }

  // Bundleable implementation.

  public static String keyForField(int field) {
    // Base-36 text keeps keys short: field 0 becomes "0" and field 35 becomes "z".
    return Integer.toString(field, Character.MAX_RADIX);
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putFloat(keyForField(0), speed);
    bundle.putFloat(keyForField(1), pitch);
    return bundle;
  }

}
