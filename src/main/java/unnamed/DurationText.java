/*
 * Resource text for a duration: the short title is the formatted duration, while the primary
 * resource id is a fixed duration label.
 */
package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class DurationText extends ResourceText {

  public final int labelRes;
  public final Duration duration;

  public DurationText(Duration duration) {
    this.duration = duration;
    labelRes = R.string.duration_label;
  }

  @Override
  public String getShortTitle(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    // Formatting depends only on the duration.
    return DurationFormatter2.instance.format2(duration);
  }

  @Override
  public Integer getPrimaryResId() {
    return labelRes;
  }
}
