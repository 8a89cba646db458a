package unnamed;

import android.media.MediaFormat;

/**
 * A callback that's invoked to report the format of the media.
 */
public interface FormatCallback {

  /**
   * Notifies media format information.
   *
   * @param outputPosition The position in the stream for which this format applies.
   * @param timeUs The media time for which this format applies.
   * @param format The media format.
   * @param mediaFormat The platform-specific media format.
   */
  void onMediaFormat(long outputPosition, long timeUs, Format format, MediaFormat mediaFormat);
}
