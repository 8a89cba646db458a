/*
 * Presents a saved session's details screen through a base presenter plus two child presenters,
 * one for stroke graphs and one for heart-rate zones. create builds both children from the given
 * providers. Each create, start, stop, bind and unbind call is forwarded to the children, which
 * bind only their own sub-views of the screen. onStart also subscribes to the details, summaries
 * and loading streams and applies results on the main thread to the bound view. It routes the
 * screen's click streams to the listener or to the TCX export dispatcher.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign

/** Presenter for displaying saved session details. */
class HistoryDetailsPresenter private constructor(
  private val database: UserId?,
  private val strokeMetricsProvider: HistoryDetailPresenter,
  private val tcxExporter: HistoryHeartRateZonesPresenter,
  private val historyDetailsProvider: HistoryContract,
  private val exportTcxDispatcher: ExportTcxDispatcher,
  private val listener: HistoryDetailsListener
) : BasePresenter<HistoryDetailView>(null), SceneViewFactory2 {

  companion object {
    fun create(
      context: Context,
      userId: UserId?,
      database: Database2<TrainingDatabase>,
      historyDetailsProvider: HistoryContract,
      strokesProvider: StrokesProvider,
      exportTcxDispatcher: ExportTcxDispatcher,
      listener: HistoryDetailsListener
    ): HistoryDetailsPresenter {
      // The stroke child gets the same details stream that onStart subscribes to.
      val strokeMetricsProvider = HistoryDetailPresenter(
        StrokeGraphGenerator.create(strokesProvider),
        GraphBuilder.create(strokesProvider),
        StrokeGraphProvider.create(strokesProvider),
        historyDetailsProvider.observeHistoryDetails()
      )
      // Each observeHeartRateZones call builds a new UserWorkoutRepository from the user id and
      // database given to create.
      val heartRateZonesProvider = HeartRateZonesProvider(context, strokesProvider, object : HeartRateZoneDataProvider {
        override fun observeHeartRateZones(): Observable<HeartRateZones> =
          UserWorkoutRepository(userId = userId, database = database).observeHeartRateZones()
      })
      return HistoryDetailsPresenter(
        database = userId,
        strokeMetricsProvider = strokeMetricsProvider,
        tcxExporter = HistoryHeartRateZonesPresenter(heartRateZonesProvider),
        historyDetailsProvider = historyDetailsProvider,
        exportTcxDispatcher = exportTcxDispatcher,
        listener = listener
      )
    }
  }

  interface HistoryDetailsListener {
    fun onTrainingPlanClicked(plan: IntervalSummary)
    fun onRepeatWorkoutClicked(workout: Session)
    fun onHistoryActionSelected(error: HttpError?)
    fun onSaveClicked()
    fun onUpClicked()
  }

  override fun onStart() {
    super.onStart()
    strokeMetricsProvider.onStart()
    tcxExporter.onStart()

    // A success navigates only while a view is bound. A failure goes to the listener with its
    // error even when no view is bound.
    disposables += historyDetailsProvider.observeHistoryDetails()
      .observeOn(AndroidSchedulers.mainThread())
      .bind()
      .subscribe { (resource, view) ->
        if (resource is Result4.Success && view != null) {
          view.navigate(resource.value)
        } else if (resource is Result4.Failure) {
          listener.onHistoryActionSelected(resource.error)
        }
      }

    // Success sets the summary table and failure clears it with null, both only while a view is
    // bound. Any other result leaves the view untouched.
    disposables += historyDetailsProvider.observeSummaries()
      .observeOn(AndroidSchedulers.mainThread())
      .bind()
      .subscribe { (resource, view) ->
        val details: SplitTableData?
        if (resource is Result4.Success) {
          if (view == null) {
            return@subscribe
          }
          details = resource.value
        } else if (resource is Result4.Failure) {
          if (view == null) {
            return@subscribe
          }
          details = null
        } else {
          return@subscribe
        }
        view.setSummary(details)
      }

    // Each pair holds the loading flag first and the bound view, possibly null, second.
    disposables += historyDetailsProvider.observeLoading()
      .observeOn(AndroidSchedulers.mainThread())
      .bind()
      .subscribe { it.second?.setLoading(it.first) }

    disposables += view.whenAvailable(SaveClicksSelector)
      .subscribe { listener.onSaveClicked() }

    disposables += view.whenAvailable(ExportTcxClicksSelector)
      .subscribe { exportTcxDispatcher.dispatch() }

    disposables += view.whenAvailable(HistoryUpClicksSelector)
      .subscribe { listener.onUpClicked() }

    // Training-plan and repeat-workout clicks carry the clicked item, which is passed straight to
    // the listener.
    disposables += view.whenAvailable(TrainingPlanClicksSelector)
      .subscribe { listener.onTrainingPlanClicked(it) }

    disposables += view.whenAvailable(RepeatWorkoutClicksSelector)
      .subscribe { listener.onRepeatWorkoutClicked(it) }
  }

  override fun onStop() {
    // Children stop before the base presenter, the reverse of the order in onStart.
    strokeMetricsProvider.onStop()
    tcxExporter.onStop()
    super.onStop()
  }

  /**
   * Children let go of their own sub-views before the base presenter lets go of the whole view.
   */
  override fun unbindView(view: HistoryDetailView) {
    strokeMetricsProvider.unbindView(view.graphContainer)
    tcxExporter.unbindView(view.chartRenderer)
    super.unbindView(view)
  }

  override fun bindView(view: HistoryDetailView) {
    // The base presenter binds first; then each child binds its sub-view, graphContainer for
    // strokes and chartRenderer for heart-rate zones.
    super.bindView(view)
    view.setExportEnabled(database != null)
    strokeMetricsProvider.bindView(view.graphContainer)
    tcxExporter.bindView(view.chartRenderer)
  }

  override fun onCreate() {
    // Children are created before the base presenter's onCreate runs.
    strokeMetricsProvider.onCreate()
    tcxExporter.onCreate()
    super.onCreate()
  }

  override fun createViewHolder(parent: ViewGroup) =
    HistoryDetailsScreen(parent.inflateView(R.layout.history_details))

  /**
   * Each selector is a singleton function object that delegates to one view getter and picks the
   * stream that whenAvailable follows.
   */
  private object SaveClicksSelector : (HistoryDetailView) -> Observable<Unit> by (HistoryDetailView::getEditClicks)
  private object ExportTcxClicksSelector : (HistoryDetailView) -> Observable<Unit> by (HistoryDetailView::getExportTcxClicks)
  private object HistoryUpClicksSelector : (HistoryDetailView) -> Observable<Unit> by (HistoryDetailView::getUpClicks)
  private object TrainingPlanClicksSelector : (HistoryDetailView) -> Observable<IntervalSummary> by (HistoryDetailView::getViewTrainingPlanClicks)
  private object RepeatWorkoutClicksSelector : (HistoryDetailView) -> Observable<Session> by (HistoryDetailView::getShareClicks)
}
