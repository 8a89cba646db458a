package unnamed;

public interface ScreenCallbackView extends db5 {
    /**
     * Listeners can only be added. This interface offers no way to remove them.
     */
    void addOnHideListener(z92<gk7> listener);

    void addOnShowListener(z92<gk7> listener);
}
