/*
 * Builds the text for a program's duration card from its start and end dates. Each getter first
 * asks DurationCalculator whether both dates fall on the same day. It then picks a one-day form or
 * a multi-day form, reading strings, a date pattern and plurals from Resources.
 */
package unnamed;

import android.content.res.Resources;

import java.time.format.DateTimeFormatter;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDurationLabel extends ResourceText {
  public final FinishedResultsElement.ProgramDuration programDuration;

  public ProgramDurationLabel(FinishedResultsElement.ProgramDuration programDuration) {
    super();
    Intrinsics.checkNotNullParameter(programDuration, "programDuration");
    this.programDuration = programDuration;
  }

  public String getShortTitle(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    // A same-day program shows "1"; otherwise the day count, so 5 days gives "5".
    return DurationCalculator.INSTANCE.isSameDay(this.programDuration.getProgramStartDate(), this.programDuration.getProgramEndDate())?"1":String.valueOf(this.programDuration.getDurationDays());
  }

  public String getSubtitle(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    String text;
    if(DurationCalculator.INSTANCE.isSameDay(this.programDuration.getProgramStartDate(), this.programDuration.getProgramEndDate())) {
      text = resources.getString(R.string.results_programduration_samedate_title);
      Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.st…mduration_samedate_title)");
      // Same day: one date, the end date, formatted with the localized pattern into the
      // single-date title.
      Object[] args = new Object[]{DateTimeFormatter.ofPattern(resources.getString(R.string.results_programduration_date_pattern)).format(this.programDuration.getProgramEndDate())};
      text = String.format(text, Arrays.copyOf(args, args.length));
    } else {
      text = resources.getString(R.string.results_programduration_title);
      Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.st…ts_programduration_title)");
      // Multi-day: the pattern is applied twice, start then end, filling the title's two
      // placeholders in that order.
      Object[] args = new Object[]{DateTimeFormatter.ofPattern(resources.getString(R.string.results_programduration_date_pattern)).format(this.programDuration.getProgramStartDate()), DateTimeFormatter.ofPattern(resources.getString(R.string.results_programduration_date_pattern)).format(this.programDuration.getProgramEndDate())};
      text = String.format(text, Arrays.copyOf(args, args.length));
    }

    Intrinsics.checkNotNullExpressionValue(text, "format(this, *args)");
    return text;
  }

  public String getDescription(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    int quantity;
    int pluralsId;
    if(DurationCalculator.INSTANCE.isSameDay(this.programDuration.getProgramStartDate(), this.programDuration.getProgramEndDate())) {
      // getQuantityString gets only the quantity, so it chooses the plural text but formats no
      // number into it. A same-day program forces quantity 1.
      pluralsId = R.plurals.results_programduration_days;
      quantity = 1;
    } else {
      pluralsId = R.plurals.results_programduration_days;
      quantity = this.programDuration.getDurationDays();
    }

    return resources.getQuantityString(pluralsId, quantity);
  }
}
