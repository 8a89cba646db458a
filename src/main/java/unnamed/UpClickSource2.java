package unnamed;

/**
 * Each click arrives as a VoidResult and carries no payload.
 */
public interface UpClickSource2 extends db5 {
    Observable2<VoidResult> getUpClicks();
    void showMessage(String format);
}
