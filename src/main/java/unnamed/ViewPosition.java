/*
 * Bundles a row index, a column index and a ViewItem in final fields.
 */
package unnamed;

public final class ViewPosition {
   public final int row;
   public final int column;
   public final ViewItem item;

   public ViewPosition(int row, int column, ViewItem item) {
      this.row = row;
      this.column = column;
      this.item = item;
   }
}
