package unnamed;

public final class CurrentHolder {
    /**
     * Not synchronized; stays null until setCurrent is called.
     */
    public static Recorder current;

    public static final Recorder getCurrent() {
        return current;
    }

    public static final void setCurrent(final Recorder current) {
        CurrentHolder.current = current;
    }
}
