/*
 * Pairs the interval builder's element list with one of three save states and gives the pair value
 * equality. Both parts must be non-null, and the list is stored as passed in.
 */
package pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal;

import java.util.List;

import unnamed.BuilderElement;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalWorkoutViewModel {

  public final List<BuilderElement> elements;
  public final SaveStatus saveStatus;

  public IntervalWorkoutViewModel(List<? extends BuilderElement> elements, SaveStatus saveStatus) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    Intrinsics.checkNotNullParameter(saveStatus, "saveStatus");
    // The cast only changes the generic type, and the same list object is stored. Later changes to
    // that list also change this model's equality and hash.
    this.elements = (List<BuilderElement>) elements;
    this.saveStatus = saveStatus;
  }

  public final List<BuilderElement> getElements() {
    return elements;
  }

  public final SaveStatus getSaveStatus() {
    return saveStatus;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntervalWorkoutViewModel)) {
      return false;
    }
    IntervalWorkoutViewModel other = (IntervalWorkoutViewModel) obj;
    if (!Intrinsics.areEqual(this.elements, other.elements)) {
      return false;
    }
    // saveStatus is compared by identity, which is enough for enum constants; a status change
    // alone makes two models unequal.
    if (this.saveStatus != other.saveStatus) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = elements.hashCode() * 31 + saveStatus.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "IntervalWorkoutViewModel(elements=" + elements + ", saveStatus=" + saveStatus + ")";
  }

  /**
   * Save state of the built workout; the constructor rejects null.
   */
  public enum SaveStatus {
    CanNotBeSaved,
    CanBeSaved,
    Saved
    ;

    SaveStatus() {
    }

    public static SaveStatus[] all() {
      return values();
    }
  }
}
