/*
 * Handles list fields of message objects addressed by a raw offset. mutableListAt yields a list
 * that can take more elements; it builds a larger copy when the current list is read-only and
 * passes that copy to v0.j with the same message and offset. putObject uses it to append a source
 * message's list to the target's. makeImmutableListAt converts the current list to a read-only
 * form.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Field accessor for list fields of messages.
 */
public final class ListFieldAccessor extends FieldAccessor {
	public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

	public ListFieldAccessor() {
		super(null);
	}

	public ListFieldAccessor(Marker marker) {
		this();
	}

	/**
	 * Returns a mutable list for the field, replacing the stored list when it cannot be modified.
	 */
	public static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
		// Non-empty lists are copied only when read-only; empty lists are always replaced by a
		// fresh list of the matching kind with room for additionalCapacity.
		List currentList = listAt(message, offset);
		if (!currentList.isEmpty()) {
			AbstractList mutableList;
			if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(currentList.getClass())) {
				// For example, 3 elements and an additionalCapacity of 5 give an initial capacity
				// of 8.
				ArrayList arrayList = new ArrayList<>(currentList.size() + additionalCapacity);
				mutableList = arrayList;
				arrayList.addAll(currentList);
				com.google.android.gms.internal.vision.v0.j(message, offset, mutableList);
				return mutableList;
			}
			if (currentList instanceof UnmodifiableStringList) {
				StringArrayList stringList = new StringArrayList(currentList.size() + additionalCapacity);
				mutableList = stringList;
				stringList.addAll((UnmodifiableStringList) currentList);
				com.google.android.gms.internal.vision.v0.j(message, offset, mutableList);
				return mutableList;
			}
			ResizableList resizable;
			// Returns the list itself unless it is a ProtoList and ResizableList that is not
			// mutable, the one case that falls through to mutableCopy.
			if (!(currentList instanceof ProtoList) || !(currentList instanceof ResizableList) || (resizable = (ResizableList) currentList).isMutable()) {
				return currentList;
			}
			currentList = resizable.mutableCopy(currentList.size() + additionalCapacity);
		} else if (currentList instanceof StringList) {
			currentList = new StringArrayList(additionalCapacity);
		} else if (currentList instanceof ProtoList && currentList instanceof ResizableList) {
			currentList = ((ResizableList) currentList).mutableCopy(additionalCapacity);
		} else {
			currentList = new ArrayList<>(additionalCapacity);
		}
		com.google.android.gms.internal.vision.v0.j(message, offset, currentList);
		return currentList;
	}

	/** Reads the list stored at the given field offset. */
	public static <E> List<E> listAt(Object target, long offset) {
		return (List) com.google.android.gms.internal.vision.v0.F(target, offset);
	}

	/**
	 * Appends the list of {@code source} at {@code offset} to the list of {@code target}.
	 */
	@Override
	public final <E> void putObject(Object target, Object source, long offset) {
		List sourceList = listAt(source, offset);
		List destination = mutableListAt(target, offset, sourceList.size());
		int destinationSize = destination.size();
		int sourceSize = sourceList.size();
		// With 2 target and 3 source elements, the target ends with 5. With an empty target, the
		// source list object itself goes to v0.j instead of the fresh empty list, and an empty
		// source leaves the target as it is.
		if (destinationSize > 0 && sourceSize > 0) {
			destination.addAll(sourceList);
		}
		com.google.android.gms.internal.vision.v0.j(target, offset, destinationSize > 0 ? destination : sourceList);
	}

	@Override
	public final void makeImmutableListAt(Object message, long offset) {
		List currentList = (List) com.google.android.gms.internal.vision.v0.F(message, offset);
		List immutableList;
		// JDK unmodifiable wrappers are left alone, and ProtoList resizable lists only get
		// makeImmutable called if still mutable, so only the other branches pass a new list to
		// v0.j.
		if (currentList instanceof StringList) {
			immutableList = ((StringList) currentList).unmodifiableView();
		} else {
			if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(currentList.getClass())) {
				return;
			}
			if (currentList instanceof ProtoList && currentList instanceof ResizableList) {
				ResizableList resizable = (ResizableList) currentList;
				if (resizable.isMutable()) {
					resizable.makeImmutable();
				}
				return;
			}
			immutableList = Collections.unmodifiableList(currentList);
		}
		com.google.android.gms.internal.vision.v0.j(message, offset, immutableList);
	}
}
