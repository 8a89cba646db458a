/*
 * Shows the workout-type pages in a swipeable ViewPager and reports which page is selected and how
 * far the user has scrolled toward the first base page. The constructor fixes the page list from
 * feature flags: an optional suggested-workouts page comes first, then the base pages.
 * onFinishInflate attaches the page-change listener and the adapter and then jumps to the first
 * base page, so it relies on pages already being built. Suggested-workout data and its click
 * listener are kept in fields and pushed both to an inflated suggested-workouts view and to one
 * the adapter creates later.
 */
package pelsanor.connect.sessions.selectsessiontype.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function1;
import unnamed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import unnamed.SuggestedWorkoutViewModel;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.Unit;
import unnamed.WorkoutsState;

import pelsanor.connect.sessions.selectsessiontype.suggestedworkouts.SuggestedWorkoutsView;

public final class SelectModeViewPagerPhone extends ViewPager {

    /**
     * Extra pages followed by base pages; with both flags on this is [SuggestedWorkouts, Distance,
     * Timed, Interval, Free, Video], so it holds between four and six pages.
     */
    public final List<WorkoutPage> pages;

    /**
     * Field initialisers run before the constructor body, so this list is ready when the
     * constructor builds pages from it. Its first element, Distance, is the start page and the
     * target for scroll reporting.
     */
    public final List<WorkoutPage> basePages = FeatureFlags.INSTANCE.isStravaEnabled() ?
            CollectionsKt.listOf(new WorkoutPage[]{WorkoutPage.Distance, WorkoutPage.Timed, WorkoutPage.Interval, WorkoutPage.Free, WorkoutPage.Video})
            :
            CollectionsKt.listOf(new WorkoutPage[]{WorkoutPage.Distance, WorkoutPage.Timed, WorkoutPage.Interval, WorkoutPage.Free});

    /**
     * Stays null until setSuggestedWorkouts is called, so a suggested-workouts page inflated
     * before then receives null.
     */
    public WorkoutsState suggestedWorkouts;
    public Function1<? super SuggestedWorkoutViewModel, Unit> suggestedWorkoutsClickListener = SelectModeViewPagerPhone$EmptyClickListener.INSTANCE;
    public WorkoutPage selectedPage = WorkoutPage.Distance;
    /**
     * Both listener lists are replaced by new lists on each add rather than changed in place, so a
     * listener that registers another while being notified does not disturb the loop that is
     * running.
     */
    public List<? extends Function1<? super WorkoutPage, Unit>> selectedPageListeners = CollectionsKt.emptyList();
    public List<? extends Function1<? super Float, Unit>> scrollListeners = CollectionsKt.emptyList();

    public SelectModeViewPagerPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
        // Example: with the splits flag on, pages starts with SuggestedWorkouts, so Distance sits
        // at index 1 instead of 0.
        this.pages = CollectionsKt.plus(getExtraPages(), basePages);
    }

    /**
     * Builds a fresh list on each call; SuggestedWorkouts is the only page that can be extra.
     */
    private final List<WorkoutPage> getExtraPages() {
        ArrayList arrayList = new ArrayList();
        if (FeatureFlags.INSTANCE.isSplitsEnabled()) {
            arrayList.add(WorkoutPage.SuggestedWorkouts);
        }
        return arrayList;
    }

    private final void setSelectedPage(WorkoutPage workoutPage) {
        this.selectedPage = workoutPage;
        // Listeners are called in the order they were added.
        Iterator it = this.selectedPageListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(workoutPage);
        }
    }

    public final void addScrollListener(Function1<? super Float, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.scrollListeners = CollectionsKt.plus(this.scrollListeners, function1);
    }

    public final void addSelectedPageListener(Function1<? super WorkoutPage, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.selectedPageListeners = CollectionsKt.plus(this.selectedPageListeners, function1);
        // A new listener is told the current page at once, so it does not have to wait for the
        // next swipe to learn it.
        function1.invoke(this.selectedPage);
    }

    public final boolean isExtraPage(int position) {
        // Looks the page up by position, so a position outside 0 to pages.size() - 1 throws
        // IndexOutOfBoundsException.
        return getExtraPages().contains(this.pages.get(position));
    }

    public final WorkoutsState getSuggestedWorkouts() {
        return this.suggestedWorkouts;
    }

    public final Function1<SuggestedWorkoutViewModel, Unit> getSuggestedWorkoutsClickListener() {
        return (Function1<SuggestedWorkoutViewModel, Unit>) this.suggestedWorkoutsClickListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The listener is added before the adapter and before the first setCurrentItem, so the
        // jump to the first base page goes through it and updates selectedPage and its listeners.
        addOnPageChangeListener(new PageChangeListener());
        setAdapter(new PageAdapter());
        // Example: with pages [SuggestedWorkouts, Distance, ...] this selects index 1; with no
        // extra pages it selects index 0.
        setCurrentItem(this.pages.indexOf(this.basePages.get(0)));
    }

    public final void setSuggestedWorkouts(WorkoutsState workoutsState) {
        this.suggestedWorkouts = workoutsState;
        // findViewById finds the view only while the suggested-workouts page is inflated;
        // otherwise the value waits in the field, and instantiateItem applies it when the page is
        // created.
        SuggestedWorkoutsView suggestedWorkoutsView = (SuggestedWorkoutsView) findViewById(R.id.suggestedWorkoutsView);
        if (suggestedWorkoutsView != null) {
            suggestedWorkoutsView.setSuggestedWorkouts(workoutsState);
        }
    }

    public final void setSuggestedWorkoutsClickListener(Function1<? super SuggestedWorkoutViewModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "value");
        this.suggestedWorkoutsClickListener = function1;
        SuggestedWorkoutsView suggestedWorkoutsView = (SuggestedWorkoutsView) findViewById(R.id.suggestedWorkoutsView);
        if (suggestedWorkoutsView != null) {
            suggestedWorkoutsView.setSuggestedWorkoutsClickListener(function1);
        }
    }

    public enum WorkoutPage {
        SuggestedWorkouts,
        Distance,
        Timed,
        Interval,
        Free,
        Video
    }


    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i3, float f3, int i4) {
            // Scroll offsets are only forwarded while moving towards the first base page.
            if (isNextPageFirstBase(i3)) {
                // Example: with pages [SuggestedWorkouts, Distance, ...], a drag from index 0 at
                // offset 0.4 sends 0.4 to every scroll listener, and a scroll from index 1 onward
                // sends nothing; with no extra pages, Distance is at index 0 and nothing is ever
                // sent.
                for (Function1 function1 : scrollListeners) {
                    function1.invoke(f3);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i3) {
        }

        @Override
        public void onPageSelected(int i3) {
            // i3 is the newly selected index; it is mapped to its page before selectedPage is
            // updated and the listeners are notified.
            setSelectedPage((WorkoutPage) pages.get(i3));
        }

        public final boolean isNextPageFirstBase(int position) {
            // getOrNull returns null past the end of the list, so at the last position null is
            // compared with Distance and the result is false instead of an exception.
            return CollectionsKt.getOrNull(pages, position + 1) == basePages.get(0);
        }
    }


    public final class PageAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup viewGroup, int i3, Object obj) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(obj, "object");
            // The object is the page View that instantiateItem returned, so the cast holds for
            // items this adapter created.
            viewGroup.removeView((View) obj);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i3) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            int layoutId;
            // The switch covers all six WorkoutPage constants, so the default branch is not
            // reached for them.
            switch (pages.get(i3)) {
                case Distance:
                    layoutId = R.layout.select_mode_distance_page;
                    break;
                case Free:
                    layoutId = R.layout.select_mode_free_page;
                    break;
                case Interval:
                    layoutId = R.layout.select_mode_interval_page;
                    break;
                case SuggestedWorkouts:
                    layoutId = R.layout.select_mode_suggested_workouts_page;
                    break;
                case Timed:
                    layoutId = R.layout.select_mode_timed_page;
                    break;
                case Video:
                    layoutId = R.layout.select_mode_video_page;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Inflating with attachToRoot false lets the container supply layout params while the
            // view is added once, explicitly, below.
            View inflate = LayoutInflater.from(getContext()).inflate(layoutId, viewGroup, false);
            // A page created after setSuggestedWorkouts or setSuggestedWorkoutsClickListener ran
            // gets their stored values here, because findViewById could not reach it earlier.
            if (inflate instanceof SuggestedWorkoutsView) {
                SuggestedWorkoutsView suggestedWorkoutsView = (SuggestedWorkoutsView) inflate;
                suggestedWorkoutsView.setSuggestedWorkouts(SelectModeViewPagerPhone.this.getSuggestedWorkouts());
                suggestedWorkoutsView.setSuggestedWorkoutsClickListener(SelectModeViewPagerPhone.this.getSuggestedWorkoutsClickListener());
            }
            viewGroup.addView(inflate);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            // The view itself serves as the page key, which isViewFromObject and destroyItem rely
            // on.
            return inflate;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "object");
            return Intrinsics.areEqual(view, obj);
        }
    }
}
