/*
 * Declares one operation that builds a MediaComponent from a MediaItem.
 */
package unnamed;

public interface Factory {
    MediaComponent create(MediaItem mediaItem);
}
