/*
 * Sample that passes a row index and time text to BaseSample and adds row and column counts and a
 * long timestamp.
 */
package unnamed;

public final class StrokeSample extends BaseSample {
    public final int rowCount;
    public final int columnCount;
    public final long timestamp;

    public StrokeSample(int row, String timeValue, int rowCount2, int columnCount2, long timestamp2) {
        super(row, timeValue);
        this.rowCount = rowCount2;
        this.columnCount = columnCount2;
        this.timestamp = timestamp2;
    }
}
