/*
 * Android view layer for a workout screen. It fills data tiles with elapsed time, total time,
 * distance and a calories tile showing a formatted Distance, draws up to seven graph item views,
 * and switches the swipe spinner, progress bar and error text. Clicks and pull-to-refresh are
 * exposed as RxJava Observables. Child views are found through findCachedView and kept in
 * viewCache. The seven graph item views and the refresh Observable are built lazily on first use,
 * and showGraph binds each shown point together with the largest distance among those points.
 */
package unnamed;

import com.jakewharton.rxbinding3.view.RxView;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pelsanor.connect.historygraph.GraphItemView;
import pelsanor.connect.viewdata.widget.DataView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class WorkoutView implements WorkoutContract {
    /**
     * Maps a view id to the view found under root. Only successful lookups are stored, so a miss
     * is retried on the next call.
     */
    public Map<Integer, View> viewCache;
    /**
     * Last list passed to showGraph, kept whole even though only as many points as there are graph
     * item views are drawn. It starts empty.
     */
    public List<GraphDataPoint> graphData;
    /**
     * Lazy list of the seven graph item views, looked up from root when first read rather than in
     * the constructor.
     */
    public final Lazy graphItems$delegate;
    /**
     * Lazy refresh Observable, created once so that every call to getRefreshes returns the same
     * instance.
     */
    public final Lazy refreshes$delegate;
    public final View root;

    public WorkoutView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        viewCache = new LinkedHashMap<>();

        this.root = view;

        // Supplies the views in order graphItem1 to graphItem7, so index i of the list is the view
        // for point i in showGraph.
        final class GraphItemsProvider extends Lambda<List<? extends GraphItemView>> implements Function0<List<? extends GraphItemView>> {

            public GraphItemsProvider() {
                super(0);
            }

            @Override
            public final List<GraphItemView> invoke() {
                // Looks the views up with root.findViewById directly instead of findCachedView, so
                // these views never enter viewCache.
                return CollectionsKt.listOf(new GraphItemView[]{(GraphItemView) WorkoutView.rootOf(WorkoutView.this).findViewById(ResourceIds.graphItem1), (GraphItemView) WorkoutView.rootOf(WorkoutView.this).findViewById(ResourceIds.graphItem2), (GraphItemView) WorkoutView.rootOf(WorkoutView.this).findViewById(ResourceIds.graphItem3), (GraphItemView) WorkoutView.rootOf(WorkoutView.this).findViewById(ResourceIds.graphItem4), (GraphItemView) WorkoutView.rootOf(WorkoutView.this).findViewById(ResourceIds.graphItem5), (GraphItemView) WorkoutView.rootOf(WorkoutView.this).findViewById(ResourceIds.graphItem6), (GraphItemView) WorkoutView.rootOf(WorkoutView.this).findViewById(ResourceIds.graphItem7)});
            }
        }

        this.graphItems$delegate = LazyKt.lazy(new GraphItemsProvider());
        final class RefreshesProvider extends Lambda<Observable<Unit>> implements Function0<Observable<Unit>> {

            public RefreshesProvider() {
                super(0);
            }

            @Override
            public final Observable<Unit> invoke() {
                WorkoutView workoutView = WorkoutView.this;
                // Each subscription calls subscribeRefreshes, which installs a refresh listener
                // that feeds that subscription's emitter.
                return Observable.create(emitter -> subscribeRefreshes(workoutView, emitter));
            }

            /**
             * SwipeRefreshLayout keeps a single refresh listener, so a later subscriber's listener
             * takes the place of an earlier one.
             */
            public static void subscribeRefreshes(final WorkoutView workoutView, final ObservableEmitter emitter) {
                Intrinsics.checkNotNullParameter(workoutView, "");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ((SwipeRefreshLayout) workoutView.findCachedView(ResourceIds.swipeRefreshLayout)).setOnRefreshListener(() -> emitRefresh(emitter));
            }

            /**
             * Emits Unit each time a refresh is triggered; the event carries no data.
             */
            public static void emitRefresh(ObservableEmitter emitter) {
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                emitter.onNext(Unit.INSTANCE);
            }
        }

        this.refreshes$delegate = LazyKt.lazy(new RefreshesProvider());
        // Stays empty until showGraph first runs.
        this.graphData = CollectionsKt.emptyList();
    }

    /**
     * Static accessor that lets the local provider classes reach root.
     */
    public static final View rootOf(WorkoutView workoutView) {
        return workoutView.root;
    }

    /**
     * Puts the formatted duration in the elapsed-time tile, with ResourceIdsB4.colorResId as the
     * label's title resource and no subtitle resource.
     */
    @Override
    public void showElapsedTime(Duration elapsed) {
        ((DataView) findCachedView(ResourceIds.elapsedTimeDataView)).setData(new LabelItem(ResourceIdsB4.colorResId, DurationFormatter2.instance.format2(elapsed), null));
    }

    /**
     * Each call wraps the cached button in a new clicks Observable.
     */
    @Override
    public Observable<Unit> manualWorkoutClicks() {
        TextView createManualWorkoutButton = (TextView) findCachedView(ResourceIds.createManualWorkoutButton);
        Intrinsics.checkNotNullExpressionValue(createManualWorkoutButton, "createManualWorkoutButton");
        return RxView.clicks(createManualWorkoutButton);
    }

    /**
     * Fills the distance tile and then sets the count text beneath it from the same distance.
     */
    @Override
    public void showDistance(Distance distance) {
        ((DataView) findCachedView(ResourceIds.distanceDataView)).setData(new LabelItem(ResourceIdsB4.subtitleResId, DistanceFormatter.formatDistance$default(DistanceFormatter.INSTANCE, distance, null, 2, null), null));
        // The count is the meters cast to int. A null distance gives no count.
        Integer count = distance == null ? null : Integer.valueOf((int) distance.getMeters());
        // There are three cases: a null count clears the text, zero shows the
        // ResourceIdsB4.iconResId string, and any other count shows the plural string for that
        // count. For example, 1500 picks the quantity form for 1500 and fills 1500 into it.
        if (count == null) {
            ((TextView) findCachedView(ResourceIds.distanceCountText)).setText("");
        } else if (count.intValue() == 0) {
            ((TextView) findCachedView(ResourceIds.distanceCountText)).setText(ResourceIdsB4.iconResId);
        } else {
            ((TextView) findCachedView(ResourceIds.distanceCountText)).setText(this.root.getResources().getQuantityString(R.plurals.quantityResId, (int) distance.getMeters(), Integer.valueOf((int) distance.getMeters())));
        }
    }

    /**
     * Same label layout as showElapsedTime, but placed in the total-time tile.
     */
    @Override
    public void showTotalTime(Duration totalTime) {
        ((DataView) findCachedView(ResourceIds.totalTimeDataView)).setData(new LabelItem(ResourceIdsB4.colorResId, DurationFormatter2.instance.format2(totalTime), null));
    }

    /**
     * Returns the view for this id from viewCache, or looks it up under getRootView and caches it
     * when found. Returns null when no view has that id.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        Integer key = Integer.valueOf(id);
        View viewById = (View)map.get(key);
        View view = viewById;
        if (view == null) {
            View rootView = getRootView();
            View viewById2 = rootView == null ? null : rootView.findViewById(id);
            // Null results are not cached, so a view that appears under root later is still found.
            if (viewById2 != null) {
                map.put(key, viewById2);
                viewById = viewById2;

            }

        }
        return viewById;


    }

    /**
     * The lazy delegate builds the Observable on first read and returns that same instance
     * afterwards.
     */
    @Override
    public Observable<Unit> getRefreshes() {
        Object value = this.refreshes$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-refreshes>(...)");
        return (Observable) value;
    }

    /**
     * Each call wraps the cached start button in a new clicks Observable.
     */
    @Override
    public Observable<Unit> getStartRowingClicks() {
        AppCompatButton startButton = (AppCompatButton) findCachedView(ResourceIds.startButton);
        Intrinsics.checkNotNullExpressionValue(startButton, "startButton");
        return RxView.clicks(startButton);
    }

    @Override
    public void showGraph(List<GraphDataPoint> list) {
        Intrinsics.checkNotNullParameter(list, "graph");
        // Only the first getGraphItemViews().size() points are used, which is seven with the
        // current provider. For example, a 10-point list draws points 0 to 6 and ignores the rest.
        List<GraphDataPoint> graphData = CollectionsKt.take(list, getGraphItemViews().size());
        // Collects the distance of each shown point so the maximum can be taken.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(graphData, 10));

        Iterator iterator = graphData.iterator();
        while (iterator.hasNext()) {
            Object item$iv$iv = iterator.next();
            GraphDataPoint it = (GraphDataPoint) item$iv$iv;
            destination$iv$iv.add(it.getDistance());
        }

        // Largest distance among the shown points, or null when the list is empty. Every bound
        // view receives this same maximum.
        Distance maxDistance = (Distance) CollectionsKt.maxOrNull((Iterable<Distance>) destination$iv$iv);
        int i = 0;
        // Takes the same prefix again, so point i goes to graph item view i.
        Iterator iterator2 = CollectionsKt.take(list, getGraphItemViews().size()).iterator();

        while (iterator2.hasNext()) {
            int i2 = i + 1;
            // Guards the running index against int overflow before it is used.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            GraphDataPoint point = (GraphDataPoint) iterator2.next();
            // With an empty list, maxDistance is null but there are no points to bind anyway.
            // Views beyond the shown points, or all views for an empty list, keep whatever was
            // bound earlier.
            if (maxDistance != null) {
                getGraphItemViews().get(i).bind(point, maxDistance);
            }
            i = i2;
        }
        // Stores the full input list, not the truncated one.
        this.graphData = list;
    }

    @Override
    public void showCalories(Distance distance) {
        ((DataView) findCachedView(ResourceIds.caloriesDataView)).setData(new LabelItem(ResourceIdsB4.subtitleResId, DistanceFormatter.formatDistance$default(DistanceFormatter.INSTANCE, distance, null, 2, null), null));
    }

    public View getRootView() {
        return this.root;
    }

    /**
     * Shows the load state on the swipe spinner, progress bar and error text.
     */
    @Override
    public void setLoadingStatus(LoadState status) {
        // Maps the state through WhenMappings. Null gives -1 and a state missing from the table
        // gives 0; both reach default, which changes nothing.
        switch ((status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()])) {
            // Loading stops the swipe spinner and shows the progress bar, then breaks to the
            // shared step below that hides the error text.
            case 1:
                ((SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(false);
                ((ProgressBar) findCachedView(ResourceIds.progressBar)).setVisibility(android.view.View.VISIBLE);
                break;
            // Error hides the progress bar and shows the error text, then returns early so the
            // shared step does not hide that text again.
            case 2:
                ((SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(false);
                ((ProgressBar) findCachedView(ResourceIds.progressBar)).setVisibility(android.view.View.INVISIBLE);
                ((TextView) findCachedView(ResourceIds.errorView)).setVisibility(android.view.View.VISIBLE);
                return;
            // Complete stops the spinner and hides the progress bar, then breaks so the error text
            // is hidden below.
            case 3:
                ((SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(false);
                ((ProgressBar) findCachedView(ResourceIds.progressBar)).setVisibility(android.view.View.INVISIBLE);
                break;
            default:
                return;
        }

        ((TextView) findCachedView(ResourceIds.errorView)).setVisibility(android.view.View.GONE);
    }

    /**
     * The first read of the delegate runs GraphItemsProvider, and later reads return the same
     * list.
     */
    public final List<GraphItemView> getGraphItemViews() {
        return (List) this.graphItems$delegate.getValue();
    }

    /**
     * Label content for a DataView tile. value is the main text, titleRes supplies the subtitle
     * string, and subtitleRes, when set, supplies the description.
     */
    public static final class LabelItem implements VisualisationValueWrapper {
        public final int titleRes;
        public final String value;
        public final Integer subtitleRes;
        public final VisualisationValueWrapper.LabelType style;

        /**
         * value must not be null, and the label type is always Regular.
         */
        public LabelItem (int titleRes, String value, Integer subtitleRes) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.titleRes = titleRes;
            this.value = value;
            this.subtitleRes = subtitleRes;
            this.style = VisualisationValueWrapper.LabelType.Regular;
        }

        @Override
        public String getShortTitle(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            return value;
        }

        @Override
        public String getSubtitle(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            // The subtitle is read from titleRes, not from subtitleRes.
            String string = resources.getString(titleRes);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(title)");
            return string;
        }

        @Override
        public VisualisationValueWrapper.LabelType getType() {
            return style;
        }

        @Override
        public String getDescription(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            Integer num = subtitleRes;
            // Returns null when no subtitle resource was given, which is the case for every
            // LabelItem this class creates.
            return num == null ? null : (String)resources.getString(num.intValue());
        }

        @Override
        public String getContentDescription(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            // Always returns null, so the tile gets no content description from this label.
            return null;
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized to all LoadState values. Ordinals not set here stay 0 and fall
            // into the default branch of setLoadingStatus, while the values 1 to 3 are its case
            // labels.
            int[] mapping = new int[LoadState.values().length];
            mapping[LoadState.Loading.ordinal()] = 1;
            mapping[LoadState.Error.ordinal()] = 2;
            mapping[LoadState.Complete.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
