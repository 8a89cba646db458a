/*
 * Presents training program details. The provider's marker lists are observed on the Android main
 * thread, shared through a one-item replay, and set on the view whenever bind pairs a list with
 * the current view. onStart also subscribes to four view streams. Up, coach and enroll clicks are
 * forwarded to the Listener, while refresh calls the provider. Every subscription is added to the
 * presenter's disposables. The upstream connection made by autoConnect is kept in
 * viewModelsDisposable and disposed in onStop, before the base class stops.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;

public final class TrainingProgramDetailsScene extends BasePresenter<TrainingProgramDetailsView> implements SceneViewFactory2 {
    /**
     * Connection that autoConnect hands out when viewModels gets its first subscriber. It is null
     * before that and after onStop.
     */
    public Disposable viewModelsDisposable;
    public final TrainingProgramDetailsViewModelsProvider trainingProgramDetailsViewModelsProvider;
    public final Observable<List<MarkerBase>> viewModels;
    public final Listener listener;

    public TrainingProgramDetailsScene(
            TrainingProgramDetailsViewModelsProvider trainingProgramDetailsViewModelsProvider,
            Listener listener
    ) {
        super(null);

        Intrinsics.checkNotNullParameter(trainingProgramDetailsViewModelsProvider, "trainingProgramDetailsViewModelsProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.trainingProgramDetailsViewModelsProvider = trainingProgramDetailsViewModelsProvider;
        this.listener = listener;

        final TrainingProgramDetailsScene presenter = this;

        // replay(1) keeps the latest list, so a subscriber that arrives after an emission receives
        // it at once. autoConnect(1, …) connects upstream on the first subscriber and passes the
        // connection to onViewModelsRetrieved.
        Observable<List<MarkerBase>> disposable = trainingProgramDetailsViewModelsProvider.getViewModels()
                .observeOn(AndroidSchedulers.mainThread())
                .replay(1)
                .autoConnect(1, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        onViewModelsRetrieved(presenter, disposable);
                    }
                });

        Intrinsics.checkNotNullExpressionValue(disposable, "trainingProgramDetailsVi\u2026ewModelsDisposable = it }");

        viewModels = disposable;
    }

    @Override
    public void onStart() {
        super.onStart();

        final TrainingProgramDetailsScene presenter = this;

        CompositeDisposable disposables = getDisposables();

        Observable<List<MarkerBase>> viewModels1 = this.viewModels;

        // bind pairs each list with the view. bindViewModels skips pairs whose view is null.
        Observable<Pair<List<MarkerBase>, TrainingProgramDetailsView>> view1 = bind(viewModels1);

        Disposable disposable = view1.subscribe(new Consumer<Pair<List<MarkerBase>, TrainingProgramDetailsView>>() {

            @Override
            public void accept(Pair<List<MarkerBase>, TrainingProgramDetailsView> pair) {
                TrainingProgramDetailsScene.bindViewModels(pair);
            }
        });

        Intrinsics.checkNotNullExpressionValue(disposable, "viewModels\n            .\u2026 viewModels\n            }");

        DisposableKt.plusAssign(disposables, disposable);

        CompositeDisposable disposables1 = getDisposables();

        // Each of the following view streams is picked with a selector singleton through
        // whenAvailable and added to the presenter's disposables, just like the view-model
        // subscription.
        Observable<Unit> upClicks = whenAvailable(getView(), UpClicksSelector.INSTANCE);
        Disposable disposable1 = upClicks.subscribe(new Consumer<Unit>() {

            @Override
            public void accept(Unit it) {
                onUpClicked(presenter, it);
            }
        });

        Intrinsics.checkNotNullExpressionValue(disposable1, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");

        DisposableKt.plusAssign(disposables1, disposable1);

        CompositeDisposable disposables2 = getDisposables();

        Observable<CoachProfile> coachClicks = whenAvailable(getView(), CoachClicksSelector.INSTANCE);
        Disposable disposable2 = coachClicks.subscribe(new Consumer<CoachProfile>() {

            @Override
            public void accept(CoachProfile it) {
                onCoachClicked(presenter, it);
            }
        });

        Intrinsics.checkNotNullExpressionValue(disposable2, "view.whenAvailable { it.\u2026ener.onCoachClicked(it) }");

        DisposableKt.plusAssign(disposables2, disposable2);

        CompositeDisposable disposables3 = getDisposables();

        Observable<Unit> trainingProgramClicks = whenAvailable(getView(), TrainingProgramClicksSelector.INSTANCE);
        Disposable disposable3 = trainingProgramClicks.subscribe(new Consumer<Unit>() {

            @Override
            public void accept(Unit it) {
                notifyTrainingProgramClicked(presenter, it);
            }
        });

        Intrinsics.checkNotNullExpressionValue(disposable3, "view.whenAvailable { it.\u2026rainingProgramClicked() }");

        DisposableKt.plusAssign(disposables3, disposable3);

        CompositeDisposable disposables4 = getDisposables();

        // Refresh only asks the provider to reload. Any list it then emits reaches the view
        // through the viewModels subscription above.
        Observable<Unit> refreshes = whenAvailable(getView(), RefreshesSelector.INSTANCE);
        Disposable disposable4 = refreshes.subscribe(new Consumer<Unit>() {

            @Override
            public void accept(Unit it) {
                refreshViewModels(presenter, it);
            }
        });

        Intrinsics.checkNotNullExpressionValue(disposable4, "view.whenAvailable { it.\u2026odelsProvider.refresh() }");

        DisposableKt.plusAssign(disposables4, disposable4);
    }

    @Override
    public void onStop() {
        // Disposing the connection before super.onStop ends the provider subscription made by
        // autoConnect.
        setViewModelsDisposable(null);

        super.onStop();
    }

    public static final void onViewModelsRetrieved(TrainingProgramDetailsScene this$0, Disposable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.setViewModelsDisposable(it);
    }

    /**
     * Drops the list when the paired view is null; otherwise it replaces the view's view models.
     */
    public static final void bindViewModels(Pair<? extends List<? extends MarkerBase>, TrainingProgramDetailsView> it) {
        List<MarkerBase> viewModels = (List<MarkerBase>)it.component1();
        TrainingProgramDetailsView view = it.component2();
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(viewModels, "viewModels");

            view.setViewModels(viewModels);
        }
    }

    /**
     * Disposes any earlier connection before storing the new one, so at most one is held. Passing
     * null just disposes the current connection.
     */
    public final void setViewModelsDisposable(Disposable disposable) {
        Disposable existing = this.viewModelsDisposable;
        if (existing != null) {
            existing.dispose();
        }
        this.viewModelsDisposable = disposable;
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        // Wraps the inflated details layout in a TrainingProgramDetailsViewHolder.
        return new TrainingProgramDetailsViewHolder((ViewGroup) ViewInflaterKt.inflate(parent, R.layout.training_program_details, false));
    }

    /**
     * Both matches and createHolder delegate to the shared SceneViewFactory2 helpers, passing this
     * scene as the factory.
     */
    @Override
    public boolean matches(ViewPresenter<?> $this$isForViewType) {
        return SceneViewFactory2.SceneHelpers.matches(this, $this$isForViewType);
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> $this$createViewHolder, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, $this$createViewHolder, parent);
    }

    public static final void onUpClicked(TrainingProgramDetailsScene $receiver, Unit it) {
        Intrinsics.checkNotNullParameter($receiver, "this$0");

        $receiver.listener.onUpClicked();
    }

    public static final void onCoachClicked(TrainingProgramDetailsScene $receiver, CoachProfile it) {
        Intrinsics.checkNotNullParameter($receiver, "this$0");

        // The clicked coach profile is passed to the listener after a null check.
        Listener listener = $receiver.listener;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        listener.onCoachClicked(it);
    }

    public static final void notifyTrainingProgramClicked(TrainingProgramDetailsScene $receiver, Unit it) {
        Intrinsics.checkNotNullParameter($receiver, "this$0");

        $receiver.listener.onTrainingProgramClicked();
    }

    public static final void refreshViewModels(TrainingProgramDetailsScene $receiver, Unit it) {
        Intrinsics.checkNotNullParameter($receiver, "this$0");

        // Triggers a reload in the provider; the scene itself does not touch the view here.
        $receiver.trainingProgramDetailsViewModelsProvider.refresh();
    }

    /**
     * Receives the navigation events the scene forwards; the scene does not act on them itself.
     */
    public interface Listener {
        void onUpClicked();

        void onCoachClicked(CoachProfile coachProfile);

        void onTrainingProgramClicked();
    }
}
