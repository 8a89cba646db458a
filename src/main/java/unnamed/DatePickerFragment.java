/*
 * Fragment that shows the date-selection view of a DateSelector. newInstance stores the theme
 * resource, selector and calendar constraints in the arguments bundle. onCreate restores them from
 * saved state or, on first creation, from those arguments, and onSaveInstanceState writes them
 * back under the same keys. onCreateView inflates through a theme-wrapped inflater and has the
 * selector build the view, relaying each selection to the inherited listeners.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public final class DatePickerFragment<S> extends SelectionPickerFragment<S> {

  @StyleRes public int themeResId;
  public DateSelector<S> dateSelector;
  public com.google.android.material.datepicker.a calendarConstraints;

  public static <T> DatePickerFragment<T> newInstance(
      DateSelector<T> dateSelector,
      @StyleRes int themeResId,
      com.google.android.material.datepicker.a calendarConstraints) {
    DatePickerFragment<T> datePickerFragment = new DatePickerFragment<>();
    Bundle args = new Bundle();
    // These keys must match the ones read in onCreate and written in onSaveInstanceState, because
    // either bundle can be the source.
    args.putInt("THEME_RES_ID_KEY", themeResId);
    args.putParcelable("DATE_SELECTOR_KEY", dateSelector);
    args.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
    datePickerFragment.setArguments(args);
    return datePickerFragment;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("THEME_RES_ID_KEY", themeResId);
    outState.putParcelable("DATE_SELECTOR_KEY", dateSelector);
    outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state takes precedence, so after recreation the values come from onSaveInstanceState
    // rather than the original arguments.
    if (savedInstanceState == null) {
      savedInstanceState = getArguments();
    }
    themeResId = savedInstanceState.getInt("THEME_RES_ID_KEY");
    dateSelector = savedInstanceState.getParcelable("DATE_SELECTOR_KEY");
    calendarConstraints = savedInstanceState.getParcelable("CALENDAR_CONSTRAINTS_KEY");
  }

  @Override
  public View onCreateView(
      LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      @Nullable Bundle bundle) {
    // Wrapping the context applies themeResId only to the views inflated for the selector.
    ContextThemeWrapper themedContext =
        new ContextThemeWrapper(requireContext(), themeResId);
    LayoutInflater themedInflater = layoutInflater.cloneInContext(themedContext);

    return dateSelector.createView(
        themedInflater,
        viewGroup,
        bundle,
        calendarConstraints,
        new StateHandler<S>() {
          @Override
          public void handle(S data) {
            // The listeners collection is read when each selection arrives, so callbacks added
            // after the view exists still receive it.
            for (StateHandler<S> callback : listeners) {
              callback.handle(data);
            }
          }
        });
  }
}
