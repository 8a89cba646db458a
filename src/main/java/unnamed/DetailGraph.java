/*
 * Holds the data for one detail graph: tick marks for the x and y axes and the plotted points. The
 * lists are stored as given, not copied. Equality, hashing and text form work field by field,
 * using Double.compare for every coordinate. The constructors' null checks reject a missing list
 * or label with an exception before any field is set.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DetailGraph {
    public final List<TickMark> xTickMarks;
    public final List<TickMark> yTickMarks;
    public final List<DataPoint> values;

    public DetailGraph(
            List<TickMark> xTickMarks,
            List<TickMark> yTickMarks,
            List<DataPoint> values
    ) {
        Intrinsics.checkNotNullParameter(xTickMarks, "xTickMarks");
        Intrinsics.checkNotNullParameter(yTickMarks, "yTickMarks");
        Intrinsics.checkNotNullParameter(values, "values");
        this.xTickMarks = xTickMarks;
        this.yTickMarks = yTickMarks;
        this.values = values;
    }

    /**
     * Returns the same list object as getDataPoints, so a change made through either one is seen
     * by both.
     */
    public final List<DataPoint> getValues() {
        return this.values;
    }

    /** The graph's points, as the graph views draw them. */
    public final List<DataPoint> getDataPoints() {
        return this.values;
    }

    public final List<TickMark> getXTickMarks() {
        return this.xTickMarks;
    }

    public final List<TickMark> getYTickMarks() {
        return this.yTickMarks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailGraph)) {
            return false;
        } else {
            DetailGraph otherGraph = (DetailGraph) other;
            // Compares the x marks, then the y marks, then the points, and stops at the first
            // difference.
            if (!Intrinsics.areEqual(xTickMarks, otherGraph.xTickMarks)) {
                return false;
            } else if (!Intrinsics.areEqual(yTickMarks, otherGraph.yTickMarks)) {
                return false;
            } else {
                return Intrinsics.areEqual(values, otherGraph.values);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the three list hashes together with multiplier 31, using the same fields that
        // equals checks, so equal graphs get equal hashes.
        int result = xTickMarks.hashCode();
        result = 31 * result + yTickMarks.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DetailGraph(xTickMarks=" + xTickMarks + ", yTickMarks=" + yTickMarks + ", values=" + values + ")";
    }

    /**
     * One labelled mark on an axis; marks compare by label, position and intermediate flag.
     */
    public static final class TickMark {

        public final String text;
        public final double p;
        public final boolean isIntermediate;

        public TickMark(String text,
                        double p,
                        boolean isIntermediate) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.p = p;
            this.isIntermediate = isIntermediate;
        }

        /** Position along the axis (0 to 1), label and whether it is an intermediate mark, in that order, as the axis views destructure a mark. */
        public final double component1() {
            return this.p;
        }

        public final String component2() {
            return this.text;
        }

        public final boolean component3() {
            return this.isIntermediate;
        }

        public final double getP() {
            return this.p;
        }

        public final String getText() {
            return this.text;
        }

        public final boolean isIntermediate() {
            return this.isIntermediate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TickMark)) {
                return false;
            } else {
                TickMark otherMark = (TickMark) other;
                if (!Intrinsics.areEqual(text, otherMark.text)) {
                    return false;
                } else if (Double.compare(p, otherMark.p) != 0) {
                    return false;
                } else {
                    return isIntermediate == otherMark.isIntermediate;
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal marks always hash alike.
            int result = text.hashCode();
            result = 31 * result + Double.hashCode(p);
            result = 31 * result + (isIntermediate ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Rounds p to two decimals in the default locale, so 0.5 prints as 0.50, and 0.501 and
            // 0.502 print the same although they are not equal.
            String formattedP = String.format("%.2f", p);
            return "TickMark(text=" + text + "," + "p=" + formattedP + "," + "isIntermediate=" + isIntermediate + ")";
        }
    }

    /**
     * One plotted point; like TickMark, its toString rounds both coordinates to two decimals.
     */
    public static final class DataPoint {
        public final double x;
        public final double y;

        public DataPoint(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public final double getX() {
            return this.x;
        }

        public final double getY() {
            return this.y;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DataPoint)) {
                return false;
            } else {
                DataPoint otherPoint = (DataPoint) other;
                // Same Double.compare rule as TickMark: x is checked first, and y only when x
                // matches.
                if (Double.compare(x, otherPoint.x) != 0) {
                    return false;
                } else {
                    return Double.compare(y, otherPoint.y) == 0;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = Double.hashCode(x);
            result = 31 * result + Double.hashCode(y);
            return result;
        }

        @Override
        public String toString() {
            String formattedX = String.format("%.2f", x);
            String formattedY = String.format("%.2f", y);
            return "DataPoint(x=" + formattedX + "," + "y=" + formattedY + ")";
        }
    }

}
