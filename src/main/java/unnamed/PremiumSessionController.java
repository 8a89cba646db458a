/*
 * Ties a premium session screen to its root view. It looks up the session view and exposes battery
 * and timeline callbacks that forward straight to it. Pages given to showSession are handed to the
 * view along with the view factory. A back press is turned into a reload event on a shared
 * subject. Disposable storage is delegated to the interface's default helpers.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.sessions.premiumsession.navigation.normal.internal.PremiumSessionView;
import kotlin.Unit;
import io.reactivex.subjects.PublishSubject;

public final class PremiumSessionController implements DisposableHost, SessionHost,
    ScreenController {

    public final View rootView;

    public final PremiumSessionView sessionView;

    public final BatteryLevelListener batteryListener;

    public final TimeLineViewCallbacks timelineListener;

    public final PremiumModeViewFactory viewControllerFactory;

    public final SessionViewState actionSource;

    /**
     * Not assigned in this class, so getPages returns null unless the field is set from outside.
     */
    public List<DataContainer> sessionPages;

    public PremiumSessionController(final View view, final PremiumModeViewFactory viewControllerFactory) {
        this.rootView = view;
        this.viewControllerFactory = viewControllerFactory;
        // Must come after rootView is assigned, because getView returns that field.
        sessionView = getView().findViewById(R.id.multiSessionView);

        // The anonymous callbacks read sessionView when they run, so they depend on the lookup
        // above having found the view.
        batteryListener = new BatteryLevelListener() {
            @Override
            public void setBatteryLevel(final BatteryLevel batteryLevel) {
                sessionView.setBatteryLevel(batteryLevel);
            }
        };

        timelineListener = new TimeLineViewCallbacks() {
            @Override
            public void updateProgress(final SegmentId segmentId, final double progress) {
                sessionView.updateSegment(segmentId, progress);
            }

            @Override
            public void setBlocksForTimeLineView(final List<? extends WorkoutSegment> intervalList) {
                sessionView.setBlocksForTimeLineView(intervalList);
            }
        };
        // ReloadAction is an inner class, so it is bound to this controller instance.
        actionSource = new ReloadAction();
    }

    @Override
    public void showSession(final SessionAction sessionAction, final List<? extends ViewPresenter<?>> pages) {
        // sessionAction is not used; only the pages and the factory reach the view.
        sessionView.setPages(pages, viewControllerFactory);
    }

    @Override
    public SessionViewState getActions() {
        return actionSource;
    }

    @Override
    public List<DataContainer> getPages() {
        return sessionPages;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void setDisposable(DisposableHandle state) {
        DisposableHost.DefaultImpls.setDisposable(this, state);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    /**
     * Every reload pushes the shared Unit onto a multicast subject, so all current
     * subscribers see it.
     */
    public final class ReloadAction implements SessionViewState {

        /**
         * A PublishSubject delivers only to subscribers present at the time of onNext, so earlier
         * reloads are not replayed to later subscribers.
         */
        public final PublishSubject<Unit> reloadSubject = PublishSubject.create();

        public final void reload() {
            reloadSubject.onNext(Unit.INSTANCE);
        }
    }

    @Override
    public BatteryLevelListener getBatteryListener() {
        return batteryListener;
    }

    @Override
    public TimeLineViewCallbacks getTimelineListener() {
        return timelineListener;
    }

    @Override
    public boolean onBackPressed() {
        ((ReloadAction) getActions()).reload();
        // Returning true reports the back press as handled, after the reload has been emitted.
        return true;
    }
}
