/*
 * Fixed-size pool that keeps released instances in items as a stack. release pushes at index size,
 * and acquire pops the top and nulls its slot, so the most recently released instance is reused
 * first.
 */
package unnamed;

public class ObjectPool<T> implements InstancePool<T> {
    public final Object[] items;
    public int size;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0)
            throw new IllegalArgumentException("The max pool size must be > 0");
        this.items = new Object[maxPoolSize];
    }

    @Override
    public boolean release(T instance) {
        // Checks identity by linear scan: releasing the same instance twice throws, while a full
        // pool returns false. Example: a pool of capacity 2 holding a and b refuses c.
        if (containsItem(instance))
            throw new IllegalStateException("Already in the pool!");

        boolean added = false;
        if (size < items.length) {
            items[size] = instance;
            size++;
            added = true;
        }
        return added;
    }

    @Override
    public T acquire() {
        if (size > 0) {
            int lastPosition;
            Object instance;
            lastPosition = size - 1;
            instance    = items[lastPosition];
            items[lastPosition] = null;
            size--;
            return (T) instance;
        } else {
            return null;
        }
    }

    public final boolean containsItem(T instance) {
        boolean found = false;
        for (int index = 0; index < size; index++)
            if (items[index] == instance) {
                found = true;
                break;
            }
        return found;
    }
}
