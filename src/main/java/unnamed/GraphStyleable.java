/*
 * Collects styleable attribute arrays and the positions of single attributes within them. The
 * positions are used to read values styled with those arrays.
 */
package unnamed;

public final class GraphStyleable {
    public static final int attrEnabledIndex = 1;
    public static final int attrNoneIndex = 0;
    public static final int[] attrsStyleable1 = {2130968796};
    public static final int[] attrsStyleable2 = {2130969305, 2130969462};
    public static final int attrDefaultIndex = 0;
    /** SplitTimesBarView's attributes: the bar's and the origin line's stroke widths. */
    public static final int[] splitTimesBar = R.styleable.SplitTimesBarView;
    /**
     * Position of the bar's stroke width within splitTimesBar. splitTimesBarOriginStrokeWidth
     * gives the origin line's position in the same array.
     */
    public static final int splitTimesBarBarStrokeWidth = R.styleable.SplitTimesBarView_splitBarStrokeWidth;
    /** HistoryGraphView's attribute: the colour of its line. */
    public static final int[] SpeedGraphView = R.styleable.SpeedGraphView;
    public static final int SpeedGraphView_lineColor = R.styleable.SpeedGraphView_lineColor;
    public static final int splitTimesBarOriginStrokeWidth = R.styleable.SplitTimesBarView_splitOriginStrokeWidth;
}
