package unnamed;

public interface PermissionView extends ClickableBase {
    /**
     * The listener takes no arguments and runs on the settings action.
     */
    void setOpenSettingsListener(Function0<Unit> listener);
}
