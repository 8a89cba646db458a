package unnamed;

/**
 * Stateless singleton that selects the view's notification toggle stream; each value is saved as
 * the preference.
 */
public final class EnableDisableNotificationSelector extends Lambda<Observable2<Boolean>> implements Function1<TrainingView, Observable2<Boolean>> {
    public static final EnableDisableNotificationSelector INSTANCE = new EnableDisableNotificationSelector();

    public EnableDisableNotificationSelector() {
        super(1);
    }

    @Override
    public final Observable2<Boolean> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEnableDisableNotificationClicks();
    }
}
