package unnamed;

/**
 * Colours of the training plan rows of the program screens.
 */
public final class ColorRes {
    public static final int text = R.color.text;
    public static final int primary = R.color.primary;
    public static final int main_list_essay_color = R.color.main_list_essay_color;
    public static final int main_list_dated_color = R.color.main_list_dated_color;
}
