/*
 * LiveData subclass whose h and j overrides just call the inherited versions.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ObservableValue<T> extends LiveData<T> {
  @Override
  public void h(T value) {
    super.h(value);
  }

  @Override
  public void j(T value) {
    super.j(value);
  }
}
