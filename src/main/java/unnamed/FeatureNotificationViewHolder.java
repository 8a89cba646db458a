/*
 * Adapts a container view to the feature-notification contract by forwarding action clicks,
 * dismiss events and the shown notification to the FeatureNotificationView inside it. The child
 * view is looked up by its id on every call rather than cached.
 */
package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.dashboard.navigation.notification.FeatureNotificationView;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * View holder for a feature notification card, has a {@link FeatureNotificationView} underneath.
 */
public final class FeatureNotificationViewHolder implements FeatureNotificationContract {

    public final ViewGroup container;

    public FeatureNotificationViewHolder(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.container = view;
    }

    @Override
    public Observable<AbstractWorkoutData> getActionClicks() {
        return this.getNotificationView().getActionClicks();
    }

    @Override
    public Observable<AbstractWorkoutData> getDismissEvents() {
        return this.getNotificationView().getDismissEvents();
    }

    @Override
    public void setFeatureNotification(AbstractWorkoutData featureNotification) {
        this.getNotificationView().setFeatureNotification(featureNotification);
    }

    /**
     * If the container has no child with that id, the lookup yields null and each forwarding
     * method then fails with a NullPointerException.
     */
    public final FeatureNotificationView getNotificationView() {
        return (FeatureNotificationView) this.container.findViewById(R.id.featureNotification);
    }
}
