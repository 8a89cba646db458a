package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

/**
 * Represents a set of insets for edges of a rectangle.
 */
public final class EdgeInsets {

  /**
   * Empty insets.
   */
  public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

  /**
   * The left inset from the left of the bounding rectangle.
   */
  public final int left;
  /**
   * The top inset from the top of the bounding rectangle.
   */
  public final int top;

  /**
   * The right inset from the right of the bounding rectangle.
   */
  public final int right;
  /**
   * The bottom inset from the bottom of the bounding rectangle.
   */
  public final int bottom;

  public EdgeInsets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Calculates union of the specified {@code first} and {@code second} {@code EdgeInsets}.
   *
   * @param first  the first set of edge insets.
   * @param second the second set of edge insets.
   * @return the union of {@code first} and {@code second} {@code EdgeInsets}.
   */
  public static EdgeInsets union(final EdgeInsets first, final EdgeInsets second) {
    // Takes the maximum of each edge separately. Example: (4,0,8,2) and (2,6,8,0) give (4,6,8,2).
    return EdgeInsets.of(
            Math.max(first.left, second.left),
            Math.max(first.top, second.top),
            Math.max(first.right, second.right),
            Math.max(first.bottom, second.bottom));
  }

  /**
   * Creates a new {@code EdgeInsets} with provided insets.
   *
   * @param left   the left inset from the left of the bounding rectangle.
   * @param top    the top inset from the top of the bounding rectangle.
   * @param right  the right inset from the right of the bounding rectangle.
   * @param bottom the bottom inset from the bottom of the bounding rectangle.
   * @return a new {@code EdgeInsets} with provided insets.
   */
  public static EdgeInsets of(final int left, final int top, final int right, final int bottom) {
    // All-zero insets return the shared EMPTY. The public constructor can still create other zero
    // instances, so compare with equals, not ==.
    if (left == 0 && top == 0 && right == 0 && bottom == 0) {
      return EMPTY;
    }
    return new EdgeInsets(left, top, right, bottom);
  }

  /**
   * Creates an {@code EdgeInsets} from the given {@code Rect}.
   * <p>
   * Simply assigns all edge insets to the corresponding fields of the {@code Rect}.
   *
   * @param rect the {@code Rect} to create {@code EdgeInsets} from.
   * @return an {@code EdgeInsets} from the given {@code Rect}.
   */
  public static EdgeInsets fromRect(final Rect rect) {
    // Rect fields are copied unchanged, so right and bottom keep the rect's coordinate values
    // rather than distances from the edges.
    return EdgeInsets.of(rect.left, rect.top, rect.right, rect.bottom);
  }

  /**
   * Creates an {@code EdgeInsets} from the given {@code Platform#Insets}.
   *
   * @return an {@code EdgeInsets} from the given {@code Platform#Insets}.
   */
  public static EdgeInsets fromInsets(final Insets insets) {
    return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
  }

  /**
   * Converts this {@code EdgeInsets} to {@code Platform#Insets}.
   *
   * @return this {@code EdgeInsets} converted to {@code Platform#Insets}.
   */
  public Insets toInsets() {
    return Insets.of(left, top, right, bottom);
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) return true;
    // The exact class must match. A null or non-EdgeInsets object is never equal.
    if (object == null || getClass() != object.getClass()) return false;

    final EdgeInsets that = (EdgeInsets) object;

    if (bottom != that.bottom) return false;
    if (left != that.left) return false;
    if (right != that.right) return false;
    return top == that.top;

  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals. Example: (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  @Override
  public String toString() {
    // Prints "Insets{" rather than the class name.
    return "Insets{" + "left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
  }

}
