package unnamed;

/** Attribute arrays of the app's own styled views, with the index of each attribute in its array. */
public final class Styleables {
    /** AddIntervalButtonView's attribute: the title its button shows. */
    public static final int[] addIntervalButtonView = R.styleable.AddIntervalButtonView;
    public static final int addIntervalButtonViewTitle = R.styleable.AddIntervalButtonView_title;
}
