/*
 * Base for paths held as a list of string segments. Subclasses supply create, to build a path of
 * their own type, and format, to render it. Methods that add segments copy into a new ArrayList,
 * while popFirst and popLast wrap subList views that share this path's list. Ordering goes segment
 * by segment and then by length, and equals follows that ordering.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SegmentedPath<B extends SegmentedPath<B>> implements Comparable<B> {
	public final List<String> segments;

	public boolean isEmpty() {
		return this.size() == 0;
	}

	public int size() {
		return this.segments.size();
	}

	public String getSegment(int index) {
		return (String)this.segments.get(index);
	}

	public SegmentedPath(List<String> segments) {
		this.segments = segments;
	}

	public abstract B create(List<String> segments);

	public abstract String format();

	@Override
	public String toString() {
		return this.format();
	}

	public B append(String component) {
		// Copying leaves this path's list unchanged; concat copies the same way before adding the
		// suffix's segments.
		List newSegments = (List)(new ArrayList<String>(this.segments));
		newSegments.add(component);
		return (B)this.create(newSegments);
	}

	public B concat(B suffix) {
		List newSegments = (List)(new ArrayList<String>(this.segments));
		newSegments.addAll(suffix.segments);
		return (B)this.create(newSegments);
	}

	public boolean isParentOf(B possiblePrefix) {
		// True only when the argument has exactly one more segment and starts with all of this
		// path's: [a, b] is parent of [a, b, c] but not of [a, b, c, d].
		if (this.size() + 1 != possiblePrefix.size()) {
			return false;
		} else {
			for(int i = 0; i < this.size(); ++i) {
				if (!this.getSegment(i).equals(possiblePrefix.getSegment(i))) {
					return false;
				}
			}
			return true;
		}
	}

	public boolean startsWith(B possiblePrefix) {
		// True when this path's segments open the argument: [a] against [a, b] gives true, [a, b]
		// against [a] gives false.
		if (this.size() > possiblePrefix.size()) {
			return false;
		} else {
			for(int i = 0; i < this.size(); ++i) {
				if (!this.getSegment(i).equals(possiblePrefix.getSegment(i))) {
					return false;
				}
			}
			return true;
		}
	}

	public B popFirst(int count) {
		int len = this.size();
		// A count equal to the length passes and yields an empty path.
		InternalAssertions.check(len >= count, "Can't call popFirst with count > length() (%d > %d)", count, len);
		return (B)this.create(this.segments.subList(count, len));
	}

	public B popLast() {
		// On an empty path subList(0, -1) throws IndexOutOfBoundsException, as get(-1) does in
		// getLastSegment.
		return (B)this.create(this.segments.subList(0, this.size() - 1));
	}

	public String getLastSegment() {
		List list = this.segments;
		return (String)(list.get(this.size() - 1));
	}

	@Override
	public int compareTo(B other) {
		int len = Math.min(this.size(), other.size());

		int comp;
		for(int i = 0; i < len; ++i) {
			comp = this.getSegment(i).compareTo(other.getSegment(i));
			if (comp != 0) {
				return comp;
			}
		}

		// Reached only when all shared segments match, so the shorter path sorts first: [a] comes
		// before [a, b].
		comp = Util.compareIntegers(this.size(), other.size());
		return comp;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			return obj instanceof SegmentedPath && this.compareTo((B)obj) == 0;
		}
	}

	@Override
	public int hashCode() {
		return (this.getClass().hashCode() + 37) * 37 + this.segments.hashCode();
	}
}
