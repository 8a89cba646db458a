/*
 * Builds a FileRequest around a given FileRequest.Downloader.
 */
package unnamed;

public interface RequestFactory4 {
  FileRequest create(FileRequest.Downloader downloader);
}
