package unnamed;

/**
 * Drawables of the training plan rows of the program screens.
 */
public final class Drawables {
    public static final int ic_duration_main_list = R.drawable.ic_duration_main_list;
    public static final int ic_calendar_main_list = R.drawable.ic_calendar_main_list;
    public static final int background_main_list_element = R.drawable.background_main_list_element;
    public static final int background_main_list_dated = R.drawable.background_main_list_dated;
}
