package unnamed;

public final class ColorIds {

	public static final int colorPrimary = 2131624292;
	public static final int colorSecondary = 2131624293;
	public static final int colorAccent = 2131624294;
	public static final int colorBackground = 2131624298;

	/** A workout summary's dot and line in the timeline: in a training program, or not. */
	public static final int summary_full = R.color.summary_full;
	public static final int summary_blank = R.color.summary_blank;

	/** The interval timeline's work and rest blocks, their borders and the centre line. */
	public static final int sportBlock = R.color.sportBlock;
	public static final int sportBorder = R.color.sportBorder;
	public static final int restBlock = R.color.restBlock;
	public static final int restBorder = R.color.restBorder;
	public static final int centerLine = R.color.centerLine;
}
