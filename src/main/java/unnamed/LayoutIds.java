package unnamed;

public final class LayoutIds {
    /**
     * Compile-time constant inlined into users; it must equal the id assigned to the layout
     * resource.
     */
    public static final int layoutResId = 2131624316;

    public static final int partial_extra_data = R.layout.partial_extra_data;

    public static final int avatarItem = R.layout.avatar_item;

    public static final int rowingTogetherVisualisation = R.layout.rowing_together_visualisation;

    public static final int select_workout_filter_dialog = R.layout.select_workout_filter_dialog;
}
