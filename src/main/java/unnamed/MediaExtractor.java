package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Extracts media data from a {@link DataSource}. */
public interface MediaExtractor {

  /** Factory for extractor instances. */
  public interface ExtractorFactory {

    /** Returns a new instance for the given {@link PlaybackSessionId}. */
    MediaExtractor create(PlaybackSessionId sessionId);
  }

  /**
   * Opens the given data {@code source} for extraction.
   *
   * @param source Source from which to read.
   * @param uri Source URI.
   * @param responseHeaders Response headers.
   * @param position Initial position.
   * @param length Length of the data to read.
   * @param output Output for the extracted data.
   * @throws IOException If opening fails.
   */
  void open(DataSource source, Uri uri, Map<String, List<String>> responseHeaders,
            long position, long length, ChartRenderer2 output) throws IOException;

  /**
   * Reads from the input.
   *
   * @param seekPosition Position holder.
   * @throws IOException If reading from the input fails.
   */
  int read(PositionHolder seekPosition) throws IOException;

  /**
   * Releases the resources held by this extractor.
   */
  void release();

  /**
   * Seeks to a position within the stream.
   */
  void seek(long time, long playbackPositionUs);

  /**
   * Units follow the Us suffix used by playbackPositionUs in seek.
   */
  long getDurationUs();

  void reset();

}
