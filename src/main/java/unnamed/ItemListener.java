/*
 * Three callbacks for selecting, clicking and long-clicking an item, each returning a boolean.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ItemListener {
    boolean onItemSelect(Disposable item);
    boolean onItemClick(Disposable item);
    boolean onItemLongClick(Disposable item);
}
