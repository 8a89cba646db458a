package unnamed;

/** Marker interface combining {@link ChartRenderer} and {@link ChartListener} */
public interface CombinedSource extends ChartRenderer, ChartListener {
}
