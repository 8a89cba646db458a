/*
 * Named source exposing count, rate and readSample, which may throw PlaybackError2.
 */
package unnamed;

public interface WorkoutSource {
    String getName();

    int readSample(Format format) throws PlaybackError2;

    int getCount();

    int getRate();
}
