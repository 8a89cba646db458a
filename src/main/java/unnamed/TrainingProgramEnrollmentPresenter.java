/*
 * Drives a training program enrollment screen. It wraps two provider streams, the plan view models
 * and the enrollment result, into replayed main-thread observables. On each start it subscribes
 * both of them, and every view click stream, into the base presenter's disposables. Click streams
 * are chosen by the singleton selector functions through whenAvailable; depending on the stream,
 * results go to the listener, update the view, save a notification preference or rerun the
 * provider's save completable. A shared isLoading flag is pushed to the view on bind and on every
 * setLoading call. Disenrollment runs through disenroll2, which keeps only one live subscription
 * to the interactor's results.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import kotlin.Pair;
import io.reactivex.functions.Consumer;

public final class TrainingProgramEnrollmentPresenter extends BasePresenter<TrainingView> implements SceneViewFactory2 {

    /**
     * Callbacks the presenter forwards events to. Every method is called from a subscription set
     * up in onStart, except onDisenrolled, which is called from inside disenroll2.
     */
    public interface TrainingProgramEnrollmentListener {
        void onEnrollmentInformationUpdated(TrainingProgramId trainingProgramId, ScheduleSelection scheduleSelection);
        void onTrainingPlanElementClicked(UpcomingTrainingPlanElement upcomingTrainingPlanElement, CoachProfile yourCoach);
        void onDisenrolled();
        void onShowCoach(CoachProfile coach);
        void onModifyScheduleClicked(List<ScheduleItem> scheduleItems);
        void onWorkoutClicked(WorkoutEvent workout);
        void onUpClicked();
    }

    public final WorkoutDataProvider trainingProgramEnrollmentDetailsProvider;
    public final ResultHolder trainingProgramDisenrollmentInteractor;
    public final TrainingProgramEnrollmentNotificationPreferenceSaver trainingProgramEnrollmentNotificationPreferenceSaver;
    public final ConfettiController showConfettiRepository;
    public final TrainingProgramEnrollmentListener listener;
    /**
     * Shared plan stream. replay(1) keeps the latest list for later subscribers, and
     * autoConnect(1) subscribes upstream when the first subscriber arrives and hands the
     * connection to setViewModelsDisposable.
     */
    public final Observable<List<MarkerBase>> viewModels;
    public final Observable<ProgramResult> enrollmentInformation;
    /**
     * Upstream connection of viewModels. It is set by the autoConnect callback and replaced only
     * through setViewModelsDisposable, which disposes the old one first.
     */
    public Disposable viewModelsDisposable;
    public Disposable enrollmentInformationDisposable;
    /**
     * Holds only the most recent disenroll2 subscription, so the next call can dispose it before
     * subscribing again.
     */
    private Disposable disenrollResultsDisposable;
    /**
     * Becomes false during the first onStart; every later start runs the reload branch.
     */
    public boolean isFirstStart = true;
    /**
     * Starts true. bindView hands this value to each newly bound view, so a view attached mid-load
     * still gets the current state.
     */
    public boolean isLoading = true;

    public TrainingProgramEnrollmentPresenter(
            WorkoutDataProvider trainingProgramEnrollmentDetailsProvider,
            ResultHolder trainingProgramDisenrollmentInteractor,
            TrainingProgramEnrollmentNotificationPreferenceSaver trainingProgramEnrollmentNotificationPreferenceSaver,
            ConfettiController showConfettiRepository,
            TrainingProgramEnrollmentListener listener,
            OptionSelectListener optionSelectListener)
    {
        super(optionSelectListener);
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentDetailsProvider, "trainingProgramEnrollmentDetailsProvider");
        Intrinsics.checkNotNullParameter(trainingProgramDisenrollmentInteractor, "trainingProgramDisenrollmentInteractor");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentNotificationPreferenceSaver, "trainingProgramEnrollmentNotificationPreferenceSaver");
        Intrinsics.checkNotNullParameter(showConfettiRepository, "showConfettiRepository");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.trainingProgramEnrollmentDetailsProvider = trainingProgramEnrollmentDetailsProvider;
        this.trainingProgramDisenrollmentInteractor = trainingProgramDisenrollmentInteractor;
        this.trainingProgramEnrollmentNotificationPreferenceSaver = trainingProgramEnrollmentNotificationPreferenceSaver;
        this.showConfettiRepository = showConfettiRepository;
        this.listener = listener;
        // The upstream is not touched here. The connection happens when onStart first subscribes,
        // and from then on subscribers share that single connection.
        Observable<List<MarkerBase>> viewModels = trainingProgramEnrollmentDetailsProvider.getPlans()
                .observeOn(AndroidSchedulers.mainThread())
                .replay(1)
                .autoConnect(1, (Consumer<Disposable>) (disposable) -> {
                    this.setViewModelsDisposable(disposable);
                });
        // Kotlin-style check that the built chain is non-null; the message string only labels the
        // error.
        Intrinsics.checkNotNullExpressionValue(viewModels, "trainingProgramEnrollmen\u2026ewModelsDisposable = it }");
        this.viewModels = viewModels;
        // Built the same way as viewModels, but its connection goes to
        // enrollmentInformationDisposable, and onStop itself only clears the viewModels
        // connection.
        Observable<ProgramResult> enrollmentInformation = trainingProgramEnrollmentDetailsProvider.getUserSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .replay(1)
                .autoConnect(1, (Consumer<Disposable>) (disposable) -> {
                    this.setEnrollmentInformationDisposable(disposable);
                });
        Intrinsics.checkNotNullExpressionValue(enrollmentInformation, "trainingProgramEnrollmen\u2026ormationDisposable = it }");
        this.enrollmentInformation = enrollmentInformation;
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> viewPresenter, ViewGroup viewGroup) {
        // Delegates to the SceneHelpers default implementation of the interface.
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewPresenter, viewGroup);
    }

    @Override
    public void bindView(TrainingView view) {
        // Throws on a null view before the base class binds it.
        Intrinsics.checkNotNullParameter(view, "v");
        super.bindView(view);
        // Passes the current isLoading value to setNotificationsEnabled, the same call setLoading
        // makes later.
        view.setNotificationsEnabled(this.isLoading);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Details are reloaded on every start except the first one
        if (this.isFirstStart) {
            this.isFirstStart = false;
        } else {
            setLoading(true);
            // Added to getDisposables(), the container that every subscription made in onStart
            // goes into.
            DisposableKt.plusAssign(getDisposables(), trainingProgramEnrollmentDetailsProvider.getSaveCompletable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        () -> {
                            setLoading(false);
                            ;
                        },
                        (error) -> {
                            setLoading(false);
                        }
                    ));
        }

        // bind pairs each emitted value with the currently bound view, which may be null, so the
        // handler checks the view before using it.
        DisposableKt.plusAssign(
                getDisposables(),
                bind(viewModels)
                    .subscribe(
                        (pair) -> {
                            List<MarkerBase> viewModels = pair.component1();
                            TrainingView view = pair.component2();
                            if (view != null) {
                                view.setViewModels(viewModels);
                            }
                        }
                    )
        );

        // Every result first clears loading. Success sets the title and progress, for example 0.5,
        // then calls view.setLoading(true). HttpError and Loading call view.setLoading(false) and
        // hideLoading.
        DisposableKt.plusAssign(
                getDisposables(),
                bind(enrollmentInformation.observeOn(AndroidSchedulers.mainThread())).subscribe((pair) -> {
                    ProgramResult enrollmentInformation = pair.component1();
                    TrainingView view = pair.component2();
                    setLoading(false);
                    if (enrollmentInformation instanceof ProgramResult.Success) {
                        if (view != null) {
                            view.setToolbarTitle(((ProgramResult.Success) enrollmentInformation).getTitle());
                        }
                        if (view != null) {
                            view.setProgress(((ProgramResult.Success) enrollmentInformation).getProgress());
                        }
                        if (view != null) {
                            view.setLoading(true);
                        }
                    } else if (enrollmentInformation instanceof ProgramResult.HttpError) {
                        if (view != null) {
                            view.setLoading(false);
                        }
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                    } else {
                        // Any result that is none of Success, HttpError or Loading stops here,
                        // after only the loading flag has been reset.
                        if (!Intrinsics.areEqual(enrollmentInformation, ProgramResult.Loading.INSTANCE)) {
                            return;
                        }
                        if (view != null) {
                            view.setLoading(false);
                        }
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                    }
                }
        ));

        // Confetti is shown once, when the program is fully completed
        DisposableKt.plusAssign(getDisposables(), bind(Observables.INSTANCE.combineLatest(enrollmentInformation, showConfettiRepository.observeStatus()).observeOn(AndroidSchedulers.mainThread())).subscribe((pair) -> {
            // combineLatest emits only after both sources have emitted, and then again whenever
            // either one changes. Publishing a status of true makes later combined emissions fail
            // the !getShown() test.
            Pair<ProgramResult, ConfettiController.ShowConfettiStatus> innerPair = pair.component1();
            TrainingView view = pair.component2();
            final ProgramResult enrollmentInformation = innerPair.component1();
            ConfettiController.ShowConfettiStatus showConfetti = innerPair.component2();
            // Progress is compared exactly, so 0.99f does nothing and only 1.0f shows the
            // snackbar.
            if ((enrollmentInformation instanceof ProgramResult.Success) && ((ProgramResult.Success) enrollmentInformation).getProgress() == 1.0f && !showConfetti.getShown()) {
                if (view != null) {
                    view.showSnackbar();
                }
                showConfettiRepository.publish(new ConfettiController.ShowConfettiStatus(true));
            }
        }));

        // This only calls the listener, so it is not passed through bind.
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), UpClicksSelector.INSTANCE).subscribe(((Consumer<Unit>) (it) -> {
            listener.onUpClicked();
        })));
        // Each click asks the bound view for its getNotificationsEnabledState single.
        // switchMapSingle drops a still-pending answer when a new click arrives, and only true
        // answers reach disenroll2.
        DisposableKt.plusAssign(getDisposables(),
                bind(whenAvailable(getView(), DisenrollClicksSelector.INSTANCE))
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMapSingle((pair) -> {
                        return pair.component2() == null ? null : ((TrainingView)pair.component2()).getNotificationsEnabledState();
                    })
                    .filter((isLeaving) -> {
                        return isLeaving;
                    })
                    .subscribe((confirmed) -> {
                        this.disenroll2();
                    }));

        // Emits on each click once an enrollment value exists, paired with the latest enrollment
        // value. The coach passed is the first in the list, or null when
        // the list is empty.
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), UpcomingPlanElementClicksSelector.INSTANCE).withLatestFrom(enrollmentInformation, (click, info) -> new Pair<UpcomingTrainingPlanElement, ProgramResult>(click, info)).subscribe((stimulus) -> {
            Pair<UpcomingTrainingPlanElement, ProgramResult> it = stimulus;
            final UpcomingTrainingPlanElement workout = it.component1();
            ProgramResult currentlyEnrolledInformation = it.component2();

            // While the latest result is not Success, for example Loading or HttpError, the click
            // is swallowed.
            if ((currentlyEnrolledInformation instanceof ProgramResult.Success)) {
                listener.onTrainingPlanElementClicked(workout, CollectionsKt.firstOrNull(((ProgramResult.Success) currentlyEnrolledInformation).getCoaches()));
            }
        }));
        // Each toggle value is saved as it arrives. No view is needed, so the stream is not passed
        // through bind.
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), EnableDisableNotificationSelector.INSTANCE).subscribe((isEnabledState) -> {
            trainingProgramEnrollmentNotificationPreferenceSaver.save(isEnabledState);
        }));

        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), ShowCoachClicksSelector.INSTANCE).subscribe((profile) -> {
            listener.onShowCoach(profile);
        }));

        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), ModifyScheduleClicksSelector.INSTANCE).subscribe((scheduleItems) -> {
            listener.onModifyScheduleClicked(scheduleItems);
        }));
        // Each refresh restarts the save completable. switchMapCompletable cancels a save still
        // running when a new refresh arrives, and onErrorComplete keeps a failed save from ending
        // the refresh stream.
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), RefreshesSelector.INSTANCE)
                .switchMapCompletable((unit) -> {
                    return trainingProgramEnrollmentDetailsProvider.getSaveCompletable().onErrorComplete();
                })
                .subscribe());
        // Each timeline event goes to the listener unchanged; no view is needed.
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), TimelineWorkoutClicksSelector.INSTANCE)
                .subscribe(new Consumer<WorkoutEvent>() {
                    @Override
                    public void accept(WorkoutEvent it) {
                        TrainingProgramEnrollmentPresenter.this.listener.onWorkoutClicked(it);
                    }
                }));
        // Shows the snackbar only. Unlike the progress-driven path above, this path publishes no
        // confetti status.
        DisposableKt.plusAssign(getDisposables(),
                bind(whenAvailable(getView(), ShowConfettiClicksSelector.INSTANCE))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(((Consumer<Pair<Unit, TrainingView>>) (it) -> {
                        TrainingView view = it.component2();
                        if (view != null) {
                            view.showSnackbar();
                        }
                    })));
        // Because enrollmentInformation is replayed, a click receives the latest result right
        // away, plus every later one until the next click. Each Success reports its program id and
        // schedule, so after one click every later Success also calls the listener.
        DisposableKt.plusAssign(getDisposables(), whenAvailable(getView(), ReloadClicksSelector.INSTANCE)
                .switchMap((unit) -> {
                    return enrollmentInformation;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((enrollmentInformation) -> {
                    if ((enrollmentInformation instanceof ProgramResult.Success)) {
                        listener.onEnrollmentInformationUpdated(((ProgramResult.Success)enrollmentInformation).getTrainingProgramId(), ((ProgramResult.Success)enrollmentInformation).getSchedule());
                    }
                }));
    }

    @Override
    public void onStop() {
        // Passing null disposes the current viewModels connection and stores nothing, before the
        // base class stops.
        setViewModelsDisposable(null);
        super.onStop();
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup itemView) {
        Intrinsics.checkNotNullParameter(itemView, "parent");
        // Inflates the details layout against the parent without attaching it (false), then wraps
        // it in the view implementation.
        ViewGroup view = (ViewGroup)ViewInflaterKt.inflate( ((ViewGroup) itemView), R.layout.training_program_enrollment_details, false );
        return new TrainingProgramEnrollmentDetailsViewImpl(view);
    }

    @Override
    public boolean matches(ViewPresenter<?> viewPresenter) {
        // Delegates matching to the SceneHelpers default.
        return SceneViewFactory2.SceneHelpers.matches(this, viewPresenter);
    }

    /**
     * Disposes the previously stored connection before replacing it, so at most one stored
     * connection stays live; passing null only releases the old one.
     */
    public final void setViewModelsDisposable(Disposable disposable) {
        Disposable disposable2 = this.viewModelsDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        this.viewModelsDisposable = disposable;
    }

    /**
     * Same replace-and-dispose rule as setViewModelsDisposable, applied to the enrollment
     * connection.
     */
    public final void setEnrollmentInformationDisposable(Disposable disposable) {
        Disposable disposable2 = this.enrollmentInformationDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        this.enrollmentInformationDisposable = disposable;
    }

    /**
     * Each call replaces the previous subscription to the result stream. Idle reports disenrollment,
     * Pending shows the empty state, and HttpError passes its code to the view. Other results are
     * ignored.
     */
    public final void disenroll2() {
        if (disenrollResultsDisposable != null) {
            disenrollResultsDisposable.dispose();
        }
        // The new subscription is stored in the field and also added to getDisposables(). It is
        // released either by the next disenroll2 call or together with the other subscriptions.
        DisposableKt.plusAssign(this.getDisposables(), disenrollResultsDisposable = bind(trainingProgramDisenrollmentInteractor.observeResults().toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    final ResultHolder.ApiResult apiResult = result.component1();
                    final TrainingView view = result.component2();
                    if (Intrinsics.areEqual(apiResult, ResultHolder.ApiResult.Idle.INSTANCE)) {
                        listener.onDisenrolled();
                    } else if (Intrinsics.areEqual(apiResult, ResultHolder.ApiResult.Pending.INSTANCE)) {
                        if (view != null) {
                            view.showEmptyState();
                        }
                    } else {
                        // Any result other than Idle, Pending or HttpError ends here without
                        // touching the view.
                        if (!(apiResult instanceof ResultHolder.ApiResult.HttpError)) return;
                        final ResultHolder.ApiResult.HttpError result2 = (ResultHolder.ApiResult.HttpError)apiResult;
                        if (view != null) {
                            view.setSelectedPosition(result2.getHttpCode());
                        }
                    }
                })
        );
    }

    /**
     * Stores the flag first, so bindView can give the same value to a view attached later. The
     * current view, if any, gets it right away through setNotificationsEnabled.
     */
    public final void setLoading(boolean loading) {
        isLoading = loading;
        TrainingView view = getCurrentView();
        if (view != null) {
            view.setNotificationsEnabled(isLoading);
        }
    }
}
