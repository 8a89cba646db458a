/*
 * Integer resource IDs for a title, a subtitle and a hint.
 */
package unnamed;

public final class TimeStringIds {
    public static final int titleRes = 2131951713;

    public static final int subtitleRes = 2131951714;

    public static final int hintRes = 2131951715;
}
