/*
 * Screen holder for a coach session: it finds the CoachSessionView in the given root and hands out
 * its child views, a segment provider, a visualisation presenter and session controls to whoever
 * drives the screen. The holder and its inner controls share the CoachSessionView: back presses
 * enter through onBackPressed and leave through the controls' back-click subject, while stop
 * confirmations are read from the CoachSessionView. Several child views are looked up again on
 * each getter call instead of being stored.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.sessions.coachsession.navigation.internal.CoachSessionView;
import pelsanor.connect.sessions.coachsession.navigation.internal.mainvisualisation.MainVisualisationHolderView;
import pelsanor.connect.sessions.coachsession.navigation.internal.coachinstruction.CoachInstructionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class CoachSessionViewHolder implements DisposableHost, PresenterSceneView, ScreenController {
    public final View view;
    public final SceneViewControllerFactory viewControllerFactory;
    public final CoachSessionView coachSessionView;
    public final MainVisualisationPresenter mainVisualisationPresenter;
    public final SessionControls controls;

    /**
     * The root must hold a CoachSessionView under id d, because the next lookup runs on it at
     * once. The visualisation presenter is built once here with the same view controller factory.
     */
    public CoachSessionViewHolder(View view2, SceneViewControllerFactory viewControllerFactory2) {
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(viewControllerFactory2, "viewControllerFactory");
        this.view = view2;
        this.viewControllerFactory = viewControllerFactory2;
        View findViewById = getView().findViewById(R.id.d);
        this.coachSessionView = (CoachSessionView) findViewById;
        View findViewById2 = this.coachSessionView.findViewById(R.id.r);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "coachSessionView.findVie….mainVisualisationHolder)");
        this.mainVisualisationPresenter = new MainVisualisationPresenter((MainVisualisationHolderView) findViewById2, viewControllerFactory2);
        // One controls instance lives as long as the holder, so every caller of
        // getSessionFinishView shares one back-click subject.
        this.controls = new CoachSessionControls();
    }

    /** Gives the inner controls class access to the coach session view. */
    public static final CoachSessionView getCoachSessionView(CoachSessionViewHolder holder) {
        return holder.coachSessionView;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public CoachInstructionView getCoachInstructionView() {
        // Looked up on every call with an unchecked cast, so a missing view gives null and a view
        // of another type throws ClassCastException.
        return (CoachInstructionView) this.coachSessionView.findViewById(R.id.c);
    }

    @Override
    public ConnectionAware getConnectionAware() {
        return (ConnectionAware) this.coachSessionView.findViewById(R.id.m);
    }

    @Override
    public ProgressView getProgressView() {
        return (ProgressView) this.coachSessionView.findViewById(R.id.s);
    }

    @Override
    public TimeLineViewCallbacks getViewDataView() {
        CoachSessionView coachSessionView2 = this.coachSessionView;
        Intrinsics.checkNotNullExpressionValue(coachSessionView2, "coachSessionView");
        // A new provider that wraps the same CoachSessionView is made on each call, so two calls
        // return distinct objects.
        return new CoachSessionSegmentProvider(coachSessionView2);
    }

    @Override
    public MainVisualisationPresenter getVisualisationView() {
        return this.mainVisualisationPresenter;
    }

    @Override
    public SessionControls getSessionFinishView() {
        return this.controls;
    }

    /**
     * Always reports the press as handled and turns it into a back click on the shared controls.
     * The cast holds because controls is always a CoachSessionControls. Because PublishSubject
     * keeps nothing, a press made before anyone subscribes to getBackClicks is lost.
     */
    @Override
    public boolean onBackPressed() {
        ((CoachSessionControls) getSessionFinishView()).emitBackClick();
        return true;
    }

    @Override
    public void setDisposable(DisposableHandle d) {
        DisposableHost.DefaultImpls.setDisposable(this, d);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public List<DataContainer> getDataContainers() {
        // Always returns eight entries, in the fixed order of ids e through l. An id whose view is
        // missing, or is not a DataContainer, leaves null in its place, so the list never shrinks
        // and positions stay aligned with the ids.
        View findViewById = getView().findViewById(R.id.e);
        DataContainer dataContainer = null;
        DataContainer dataContainer2 = findViewById instanceof DataContainer ? (DataContainer) findViewById : null;
        View findViewById2 = getView().findViewById(R.id.f);
        DataContainer dataContainer3 = findViewById2 instanceof DataContainer ? (DataContainer) findViewById2 : null;
        View findViewById3 = getView().findViewById(R.id.g);
        DataContainer dataContainer4 = findViewById3 instanceof DataContainer ? (DataContainer) findViewById3 : null;
        View findViewById4 = getView().findViewById(R.id.h);
        DataContainer dataContainer5 = findViewById4 instanceof DataContainer ? (DataContainer) findViewById4 : null;
        View findViewById5 = getView().findViewById(R.id.i);
        DataContainer dataContainer6 = findViewById5 instanceof DataContainer ? (DataContainer) findViewById5 : null;
        View findViewById6 = getView().findViewById(R.id.j);
        DataContainer dataContainer7 = findViewById6 instanceof DataContainer ? (DataContainer) findViewById6 : null;
        View findViewById7 = getView().findViewById(R.id.k);
        DataContainer dataContainer8 = findViewById7 instanceof DataContainer ? (DataContainer) findViewById7 : null;
        View findViewById8 = getView().findViewById(R.id.l);
        if (findViewById8 instanceof DataContainer) {
            dataContainer = (DataContainer) findViewById8;
        }
        return CollectionsKt.listOf(new DataContainer[]{dataContainer2, dataContainer3, dataContainer4, dataContainer5, dataContainer6, dataContainer7, dataContainer8, dataContainer});
    }

    /**
     * Controls tied to the outer holder: back clicks come from their own subject, which
     * onBackPressed feeds, and confirm-stop clicks are taken from the CoachSessionView each time
     * they are requested.
     */
    public final class CoachSessionControls implements SessionControls {
        public final PublishSubject<Unit> backClicksSubject;
        /**
         * Same object as backClicksSubject, so subscribers see exactly what emitBackClick pushes.
         */
        public final PublishSubject<Unit> backClicks;

        public CoachSessionControls() {
            PublishSubject<Unit> create = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(create, "create<Unit>()");
            this.backClicksSubject = create;
            this.backClicks = this.backClicksSubject;
        }

        @Override
        public PublishSubject<Unit> getBackClicks() {
            return this.backClicks;
        }

        public final void emitBackClick() {
            this.backClicksSubject.onNext(Unit.INSTANCE);
        }

        @Override
        public Observable<Unit> getConfirmStopClicks() {
            // Resolved through the holder at call time, so it always comes from the
            // CoachSessionView that the constructor found.
            return CoachSessionViewHolder.getCoachSessionView(CoachSessionViewHolder.this).getConfirmStopClicks();
        }
    }
}
