/*
 * Label whose short title is the formatted average split. When the pace is missing or slower than
 * 20 minutes per 500 m, the formatter gets null instead.
 */
package unnamed;

import android.content.res.Resources;
import java.time.Duration;

public final class SplitTimeLabel extends ResourceText {
  public final int labelResId;
  public final Pace averageSplit;
  /**
   * Not assigned in this class, so getSecondaryResId returns null unless the field is set from
   * outside.
   */
  public Integer cachedValue;

  public SplitTimeLabel(Pace averageSplit) {
    this.averageSplit = averageSplit;
    labelResId = R.string.default_app_name;
  }

  @Override public String getShortTitle(Resources resources) {
    return SplitTimeFormatter.INSTANCE.format(isUnavailable(averageSplit) ? null : averageSplit);
  }

  @Override public Integer getPrimaryResId() {
    return this.labelResId;
  }

  @Override public Integer getSecondaryResId() {
    return this.cachedValue;
  }

  public boolean isUnavailable(Pace pace) {
    // 20 minutes is 1200 s, so a pace of exactly 1200 s is still shown.
    return pace == null || pace.getSecondsPer500m() > Duration.ofMinutes(20).getSeconds();
  }
}
