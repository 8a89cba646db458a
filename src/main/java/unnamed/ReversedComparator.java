/*
 * Orders elements opposite to a wrapped forward ordering by calling it with the arguments swapped.
 * Reversing again returns the wrapped ordering itself, not a wrapper of a wrapper. Equality
 * follows the wrapped ordering, and the hash is its negation, so a reversed ordering hashes apart
 * from its forward one unless that hash is zero.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator<T> extends OrderingBase<T> implements Serializable {
    public final OrderingBase<? super T> comparator;

    public ReversedComparator(OrderingBase<? super T> forwardOrder) {
        this.comparator = Preconditions3.checkNotNull(forwardOrder);
    }

    @Override
    public int compare(T left, T right) {
        // Swapping left and right flips the sign of every result, so what sorted first now sorts
        // last.
        return this.comparator.compare(right, left);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ReversedComparator) {
            ReversedComparator<?> that = (ReversedComparator<?>) object;
            return this.comparator.equals(that.comparator);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <S extends T> OrderingBase<S> reverse() {
        return (OrderingBase<S>) this.comparator;
    }

    @Override
    public int hashCode() {
        return -this.comparator.hashCode();
    }

    @Override
    public String toString() {
        String comparatorString = String.valueOf(this.comparator);
        int size = comparatorString.length();
        // Capacity adds 10, the length of ".reverse()"; a forward ordering printing as natural
        // gives natural.reverse().
        return new StringBuilder(size + 10).append(comparatorString).append(".reverse()").toString();
    }
}
