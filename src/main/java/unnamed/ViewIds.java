package unnamed;

public final class ViewIds {

    /**
     * Compile-time constants, so their values are inlined into every class that uses them.
     */
    public static final int firstId = 2131428341;

    public static final int secondId = 2131428342;

    public static final int thirdId = 2131428623;

    public static final int fourthId = 2131428624;
}
