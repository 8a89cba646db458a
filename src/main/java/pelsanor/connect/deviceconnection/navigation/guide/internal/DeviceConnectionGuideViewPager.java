/*
 * Pager that shows connection guide frames, inflating one page view per frame, and sizes its own
 * height to the current page. The inner adapter reads the outer pages list and redirect listener
 * when it creates each page. onMeasure borrows that adapter to inflate and measure the current
 * page off-screen. Page changes flow from the installed page-change listener into selectedPosition
 * and on to every registered listener, followed by a layout pass so the height follows the page.
 */
package pelsanor.connect.deviceconnection.navigation.guide.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DimenIds2;
import kotlin.jvm.functions.Function1;
import unnamed.GuideFrame;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.RedirectAction;
import unnamed.R;
import kotlin.Unit;

public final class DeviceConnectionGuideViewPager extends ViewPager {
  public List<? extends Function1<? super Integer, Unit>> pageSelectedListeners;
  private List<GuideFrame> pages;
  /**
   * This defaults to a no-op instance, so pages always receive a non-null listener.
   */
  public Function1<? super RedirectAction, Unit> redirectActionClickListener;
  public int selectedPosition;

  public DeviceConnectionGuideViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    LinkedHashMap<Integer, View> linkedHashMap = new LinkedHashMap<Integer, View>();
    pages = CollectionsKt.emptyList();
    redirectActionClickListener = EmptyRedirectActionClickListener.INSTANCE;
    pageSelectedListeners = CollectionsKt.emptyList();
  }

  public final void addPageSelectedListener(Function1<? super Integer, Unit> listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    pageSelectedListeners = CollectionsKt.plus(pageSelectedListeners, listener);
    // A new listener is called at once with the current position, so it does not wait for the next
    // page change to learn the state.
    listener.invoke(selectedPosition);
  }

  public final int dpToPx(Number dp) {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the result is truncated to int; for example, 8dp
    // at density 2.0 gives 16px.
    return (int) TypedValue.applyDimension(1, dp.floatValue(), getContext().getResources().getDisplayMetrics());
  }

  public final void installPageChangeListener() {
    addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int page) {
        notifyPageSelected(DeviceConnectionGuideViewPager.this, page);
        // The layout request makes onMeasure run again, so the pager takes on the new page's
        // height.
        requestLayout();
      }
    });
  }

  private void setSelectedPosition(int value) {
    selectedPosition = value;
    Iterator i = pageSelectedListeners.iterator();
    while (true) {
      if (!i.hasNext()) {
        return;
      }
      Function1 listener = (Function1) i.next();
      // Listeners are called in the order they were added, with the position already stored.
      listener.invoke(value);
    }
  }

  public final List<GuideFrame> getPages() {
    return pages;
  }

  public final Function1<RedirectAction, Unit> getRedirectActionClickListener() {
    return (Function1<RedirectAction, Unit>) redirectActionClickListener;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    installPageChangeListener();
    setAdapter(new PagesAdapter());
    setCurrentItem(0);
    setPageMargin(dpToPx(8));
  }

  // Sizes the pager to the measured height of the current page.
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    PagerAdapter it = getAdapter();
    // This throws if no adapter is set; onFinishInflate installs one.
    Intrinsics.checkNotNull(it);
    if (it.getCount() == 0) {
      // With no pages there is nothing to measure, so the default ViewPager measuring is used.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    // A separate view for the current item is inflated just to measure it. The cast throws if the
    // page layout's root is of another type.
    LinearLayout layout = (DeviceConnectionGuideViewPagerView) it.instantiateItem(this, getCurrentItem());
    // The width spec is reduced by two large margins; for example, 1080px minus 2×48px gives
    // 984px. A height spec of 0 with mode 0 is UNSPECIFIED, so the page reports its natural
    // height.
    layout.measure((widthMeasureSpec -(getResources().getDimensionPixelSize(DimenIds2.marginLarge) * 2)),
            View.MeasureSpec.makeMeasureSpec(0, 0));
    // The temporary view is removed again, so it does not stay in the pager.
    it.destroyItem(this, getCurrentItem(), layout);
    // 1073741824 is MeasureSpec.EXACTLY, which fixes the pager's height at the measured page
    // height.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(layout.getMeasuredHeight(), 1073741824));
  }

  public final void setPages(List<GuideFrame> value) {
    Intrinsics.checkNotNullParameter(value, "new");
    // A list equal by content causes no adapter notification.
    if (Intrinsics.areEqual(value, pages)) {
      return;
    }
    pages = value;
    PagerAdapter adapter = getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  public final void setRedirectActionClickListener(Function1<? super RedirectAction, Unit> value) {
    Intrinsics.checkNotNullParameter(value, "value");
    redirectActionClickListener = value;
    // findViewById returns only the first page view with this id. Pages created later pick up the
    // listener in instantiateItem.
    DeviceConnectionGuideViewPagerView it = (DeviceConnectionGuideViewPagerView) findViewById(R.id.guidePageView);
    if (it != null) {
      it.setRedirectActionClickListener(value);
    }
  }

  public static final void notifyPageSelected(DeviceConnectionGuideViewPager pager, int page) {
    pager.setSelectedPosition(page);
  }

  public final class PagesAdapter extends PagerAdapter {
    public PagesAdapter() {
      super();
      Intrinsics.checkNotNullParameter(DeviceConnectionGuideViewPager.this, "this$0");
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(object, "object");
      container.removeView((View) object);
    }

    @Override
    public int getCount() {
      return getPages().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      Intrinsics.checkNotNullParameter(container, "container");
      int layoutId = R.layout.device_connection_guide_page;
      LayoutInflater layoutInflater = LayoutInflater.from(DeviceConnectionGuideViewPager.this.getContext());
      // attachToRoot is false because the view is added by the explicit addView below.
      View view = layoutInflater.inflate(layoutId, container, false);
      if (view instanceof DeviceConnectionGuideViewPagerView) {
        DeviceConnectionGuideViewPagerView pageView = (DeviceConnectionGuideViewPagerView) view;
        // Binding happens only when the inflated root is the guide page view type; any other root
        // is added unbound.
        pageView.setFrame(DeviceConnectionGuideViewPager.this.getPages().get(position));
        pageView.setRedirectActionClickListener(getRedirectActionClickListener());
      }
      container.addView(view);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(object, "object");
      return Intrinsics.areEqual(view, object);
    }
  }
}
