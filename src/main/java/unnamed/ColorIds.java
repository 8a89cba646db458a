package unnamed;

public final class ColorIds {

	public static final int colorPrimary = 2131624292;
	public static final int colorSecondary = 2131624293;
	public static final int colorAccent = 2131624294;
	public static final int colorBackground = 2131624298;

	/** A workout summary's dot and line in the timeline: in a training program, or not. */
	public static final int summary_full = R.color.summary_full;
	public static final int summary_blank = R.color.summary_blank;
}
