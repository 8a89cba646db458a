/*
 * Connects a session screen's root view to the session display and event contracts. The
 * constructor looks up one BasicSessionView. Timeline updates, action changes and dial lookups are
 * passed on to that view. An inner event source exposes the view's click streams. Each of these
 * tolerates a missing session view by doing nothing, returning null or returning an empty
 * Observable. A back press becomes a confirm event on the event source's subject, and the six data
 * containers are looked up afresh on each request.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.sessions.basicsession.BasicSessionAction;
import pelsanor.connect.sessions.basicsession.BasicSessionView;
import pelsanor.connect.ui.dial.DialView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class BasicSessionHost implements DisposableHost, SessionEventsProvider, SessionDisplay {
    public final View view;
    public final BasicSessionView sessionView;
    public final TimeLineView timelineListener;
    public final SessionEvents eventSource;

    public BasicSessionHost(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The lookup runs once. If the layout has no such view, the field stays null, and every
        // later use checks for that before calling the view.
        this.sessionView = (BasicSessionView) getView().findViewById(R.id.basicSessionView);
        // The listener reads the session view through the static accessor on each call, so updates
        // are forwarded only when the view was found at construction.
        this.timelineListener = new TimeLineView() {
            @Override
            public void setTimeLinePosition(SegmentId segmentId, double timeDelta) {
                Intrinsics.checkNotNullParameter(segmentId, "segmentId");
                BasicSessionView sessionView = BasicSessionHost.access$getSessionView$p(BasicSessionHost.this);
                if (sessionView != null) {
                    sessionView.updateSegment(segmentId, timeDelta);
                }
            }

            @Override
            public void setBlocksForTimeLineView(List<? extends WorkoutSegment> intervalList) {
                Intrinsics.checkNotNullParameter(intervalList, "intervalList");
                BasicSessionView sessionView = BasicSessionHost.access$getSessionView$p(BasicSessionHost.this);
                if (sessionView != null) {
                    sessionView.setBlocksForTimeLineView(intervalList);
                }
            }
        };
        // This one instance is returned by both getEventSource and getActions, so subscribers
        // through either path share the same confirm subject and click streams.
        this.eventSource = new SessionEventSource();
    }

    @Override
    public void setDisposable(DisposableHandle lifecycleDisposable) {
        // Both disposable accessors delegate to DisposableHost's default implementation; this
        // class keeps no disposable state of its own.
        DisposableHost.DefaultImpls.setDisposable(this, lifecycleDisposable);
    }

    @Override
    public boolean onBackPressed() {
        ((SessionEventSource) getEventSource()).emitConfirm();
        // The confirm event is emitted first and true is then returned unconditionally, so the
        // back press is reported as consumed. Anything that should happen next is left to
        // subscribers of getStopRequests.
        return true;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public SessionEvents getEventSource() {
        return this.eventSource;
    }

    @Override
    public TimeLineView getTimelineListener() {
        return this.timelineListener;
    }

    /**
     * An inner class, so each instance reads the enclosing host's session view whenever a click
     * stream is requested, rather than once.
     */
    public final class SessionEventSource implements SessionEvents {
        public final PublishSubject<Unit> confirmEvents;
        public final PublishSubject<Unit> confirmSubject;

        public SessionEventSource() {
            PublishSubject<Unit> create = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(create, "create<Unit>()");
            this.confirmSubject = create;
            // Both fields alias one PublishSubject. emitConfirm pushes on confirmSubject and
            // getStopRequests hands out confirmEvents, so they are the same stream. A
            // PublishSubject only delivers to observers already subscribed, so a back press before
            // subscription is not replayed.
            this.confirmEvents = create;
        }

        public final void emitConfirm() {
            this.confirmSubject.onNext(Unit.INSTANCE);
        }

        @Override
        public PublishSubject<Unit> getStopRequests() {
            return this.confirmEvents;
        }

        @Override
        public Observable<Unit> getConfirmStopClicks() {
            Observable<Unit> confirmStopClicks;
            BasicSessionView sessionView = BasicSessionHost.access$getSessionView$p(BasicSessionHost.this);
            if (sessionView == null) {
                confirmStopClicks = null;
            } else {
                confirmStopClicks = sessionView.getConfirmStopClicks();
            }
            // Either a missing view or a null stream from the view falls back to
            // Observable.empty(). Subscribers then get a stream that completes at once instead of
            // a null.
            if (confirmStopClicks == null) {
                confirmStopClicks = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(confirmStopClicks, "empty()");
            }
            return confirmStopClicks;
        }

        @Override
        public Observable<Unit> getResumeSessionClicks() {
            // Same fallback as the confirm-stop stream: Observable.empty() when the view or its
            // stream is absent.
            Observable<Unit> resumeSessionClicks;
            BasicSessionView sessionView = BasicSessionHost.access$getSessionView$p(BasicSessionHost.this);
            if (sessionView == null) {
                resumeSessionClicks = null;
            } else {
                resumeSessionClicks = sessionView.getResumeSessionClicks();
            }
            if (resumeSessionClicks == null) {
                resumeSessionClicks = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(resumeSessionClicks, "empty()");
            }
            return resumeSessionClicks;
        }

        @Override
        public Observable<Unit> getSessionActionClicks() {
            // Same fallback again for the session action clicks.
            Observable<Unit> sessionActionClicks;
            BasicSessionView sessionView = BasicSessionHost.access$getSessionView$p(BasicSessionHost.this);
            if (sessionView == null) {
                sessionActionClicks = null;
            } else {
                sessionActionClicks = sessionView.getSessionActionClicks();
            }
            if (sessionActionClicks == null) {
                sessionActionClicks = Observable.empty();
                Intrinsics.checkNotNullExpressionValue(sessionActionClicks, "empty()");
            }
            return sessionActionClicks;
        }
    }

    @Override
    public List<DataContainer> getDataContainers() {
        // The views are looked up on each call, not cached, and list order follows the ids from
        // first to sixth.
        View viewById = getView().findViewById(R.id.firstDataContainer);
        View viewById2 = getView().findViewById(R.id.secondDataContainer);
        View viewById3 = getView().findViewById(R.id.thirdDataContainer);
        View viewById4 = getView().findViewById(R.id.fourthDataContainer);
        View viewById5 = getView().findViewById(R.id.fifthDataContainer);
        View viewById6 = getView().findViewById(R.id.sixthDataContainer);
        // Each slot holds null when its id is missing or the view is not a DataContainer, so the
        // list always has six entries and may contain nulls. For example, if only the fifth view
        // is a plain View, index 4 is null and the rest are filled.
        DataContainer[] dataContainerArr = new DataContainer[6];
        DataContainer dataContainer = null;
        dataContainerArr[0] = viewById instanceof DataContainer ? (DataContainer) viewById : null;
        dataContainerArr[1] = viewById2 instanceof DataContainer ? (DataContainer) viewById2 : null;
        dataContainerArr[2] = viewById3 instanceof DataContainer ? (DataContainer) viewById3 : null;
        dataContainerArr[3] = viewById4 instanceof DataContainer ? (DataContainer) viewById4 : null;
        dataContainerArr[4] = viewById5 instanceof DataContainer ? (DataContainer) viewById5 : null;
        if (viewById6 instanceof DataContainer) {
            dataContainer = (DataContainer) viewById6;
        }
        dataContainerArr[5] = dataContainer;
        return CollectionsKt.listOf(dataContainerArr);
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public DialView getDialView() {
        // Returns null when no session view was found, and otherwise whatever dial container the
        // view reports.
        BasicSessionView basicSessionView = this.sessionView;
        if (basicSessionView == null) {
            return null;
        }
        return basicSessionView.getDialContainer();
    }

    @Override
    public void setSessionAction(BasicSessionAction basicSessionAction) {
        BasicSessionView basicSessionView = this.sessionView;
        if (basicSessionView != null) {
            basicSessionView.setSessionAction(basicSessionAction);
        }
    }

    /**
     * The basic screen has no mode pages: it shows the session's action, and its data fields are
     * the pages' data containers.
     */
    @Override
    public void showSession(SessionAction sessionAction, List<? extends ViewPresenter<?>> pages) {
        // Maps between the two enums by constant name. valueOf throws IllegalArgumentException if
        // BasicSessionAction has no constant of that name, and a null sessionAction fails on
        // name().
        setSessionAction(BasicSessionAction.valueOf(sessionAction.name()));
    }

    @Override
    public List<DataContainer> getPages() {
        // Delegates to getDataContainers, so it does fresh lookups and returns the same six-slot
        // list, nulls included.
        return getDataContainers();
    }

    @Override
    public SessionViewState getActions() {
        // Hands back the same event source instance that getEventSource returns.
        return getEventSource();
    }

    /** The basic screen shows no battery level. */
    @Override
    public BatteryLevelListener getBatteryListener() {
        return null;
    }

    /**
     * Static accessor the anonymous timeline listener and the inner event source use to read
     * sessionView.
     */
    public static final BasicSessionView access$getSessionView$p(BasicSessionHost basicSessionHost) {
        return basicSessionHost.sessionView;
    }
}
