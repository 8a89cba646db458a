package unnamed;

public final class ColorIds {

	public static final int colorPrimary = 2131624292;
	public static final int colorSecondary = 2131624293;
	public static final int colorAccent = 2131624294;
	public static final int colorBackground = 2131624298;
}
