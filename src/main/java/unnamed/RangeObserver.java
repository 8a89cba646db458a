/*
 * Listener notified when ranges of items are inserted, removed, moved or changed by position.
 */
package unnamed;

public interface RangeObserver {
	public void onRangeInserted(int position, int count);
	public void onRangeRemoved(int position, int count);
	public void onRangeMoved(int fromPosition, int toPosition);
	public void onRangeChanged(int position, int count, Object payload);
}
