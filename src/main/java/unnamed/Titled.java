/*
 * Exposes a title and accepts a TitleListener.
 */
package unnamed;

public interface Titled {
  String getTitle();
  void setListener(TitleListener listener);
}
