package unnamed;

/** The backgrounds of a workout graph's axes. */
public final class AxisBackgrounds {

    public static final int x_axis_background = R.drawable.x_axis_background;

    public static final int y_axis_background = R.drawable.y_axis_background;
}
