/*
 * Orders Version objects by comparing their parts as integers in turn, and the first part that
 * differs decides.
 */
package unnamed;

import java.util.Comparator;

public final class VersionComparator implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		Version first = (Version)a;
		Version second = (Version)b;
		VersionIterator ownIt = (VersionIterator)first.iterator();
		VersionIterator otherIt = (VersionIterator)second.iterator();

		while (ownIt.hasNext() && otherIt.hasNext()) {
			int comp = Integer.compare(Version.toInt(ownIt.nextValue()), Version.toInt(otherIt.nextValue()));
			if (comp != 0) {
				return comp;
			}
		}

		// When every shared part matches, the version with fewer parts sorts first, so 1.2 comes
		// before 1.2.0.
		return Integer.compare(first.size(), second.size());
	}
}
