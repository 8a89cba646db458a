package unnamed;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollmentElement;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleSelector {
    public static final ScheduleSelector INSTANCE = new ScheduleSelector();

    /**
     * The time may be null, which marks an undated item, but the element must not be null.
     */
    public static final class ScheduleItem {
        public final ZonedDateTime zonedDateTime;
        public final TrainingProgramEnrollmentElement trainingProgramElement;

        public ScheduleItem(ZonedDateTime zonedDateTime, TrainingProgramEnrollmentElement trainingProgramEnrollmentElement) {
            Intrinsics.checkNotNullParameter(trainingProgramEnrollmentElement, "trainingProgramElement");
            this.zonedDateTime = zonedDateTime;
            this.trainingProgramElement = trainingProgramEnrollmentElement;
        }

        public final TrainingProgramEnrollmentElement getTrainingProgramElement() {
            return this.trainingProgramElement;
        }

        public final ZonedDateTime getZonedDateTime() {
            return this.zonedDateTime;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleItem)) {
                return false;
            }
            ScheduleItem scheduleItem = (ScheduleItem) obj;
            return Intrinsics.areEqual(this.zonedDateTime, scheduleItem.zonedDateTime) && Intrinsics.areEqual(this.trainingProgramElement, scheduleItem.trainingProgramElement);
        }

        public int hashCode() {
            ZonedDateTime zonedDateTime = this.zonedDateTime;
            // A null time contributes 0, so the hash stays defined for undated items.
            return ((zonedDateTime == null ? 0 : zonedDateTime.hashCode()) * 31) + this.trainingProgramElement.hashCode();
        }

        public String toString() {
            return "ScheduleItem(zonedDateTime=" + this.zonedDateTime + ", trainingProgramElement=" + this.trainingProgramElement + ")";
        }
    }

    // Picks the first item that has no scheduled time
    public final TrainingProgramEnrollmentElement fallbackSelect(List<ScheduleItem> list) {
        Object obj;
        Iterator<ScheduleItem> it = list.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            ScheduleItem next = it.next();
            if (next.getZonedDateTime() == null) {
                obj = next;
                break;
            }
        }
        ScheduleItem scheduleItem = (ScheduleItem) obj;
        if (scheduleItem != null) {
            return scheduleItem.getTrainingProgramElement();
        }
        return null;
    }

    // Picks the earliest matching scheduled item
    public final TrainingProgramEnrollmentElement selectUpcoming(List<ScheduleItem> list, ZonedDateTime zonedDateTime) {
        Object obj;
        // Dated matches are collected first, and undated items are skipped here and left to the
        // fallback.
        ArrayList arrayList = new ArrayList();
        for (ScheduleItem t : list) {
            ZonedDateTime zonedDateTime2 = t.getZonedDateTime();
            if (zonedDateTime2 != null && ScheduleDates.matches(zonedDateTime2, zonedDateTime)) {
                arrayList.add(t);
            }
        }
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            if (it.hasNext()) {
                ZonedDateTime zonedDateTime3 = ((ScheduleItem) next).getZonedDateTime();
                // This check cannot fail because the filter above kept only items with a non-null
                // time.
                Intrinsics.checkNotNull(zonedDateTime3);
                do {
                    Object next2 = it.next();
                    ZonedDateTime zonedDateTime4 = ((ScheduleItem) next2).getZonedDateTime();
                    Intrinsics.checkNotNull(zonedDateTime4);
                    // The current minimum is replaced only by a strictly earlier time, so among
                    // equal times the one earlier in the list wins. Example: matching times 10:00,
                    // 09:00, 09:00 yield the item at index 1.
                    if (zonedDateTime3.compareTo(zonedDateTime4) > 0) {
                        next = next2;
                        zonedDateTime3 = zonedDateTime4;
                    }
                } while (it.hasNext());
            }
            obj = next;
        } else {
            obj = null;
        }
        ScheduleItem scheduleItem = (ScheduleItem) obj;
        if (scheduleItem != null) {
            return scheduleItem.getTrainingProgramElement();
        }
        return null;
    }

    /**
     * Example: if items A at 10:00 and B at 09:00 both match now and C is undated, B is selected.
     * If neither A nor B matches, C is selected, and with no undated item the result is null.
     */
    public final TrainingProgramEnrollmentElement select(List<ScheduleItem> list, ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(list, "scheduleItems");
        Intrinsics.checkNotNullParameter(zonedDateTime, "now");
        TrainingProgramEnrollmentElement selectUpcoming = selectUpcoming(list, zonedDateTime);
        return selectUpcoming == null ? fallbackSelect(list) : selectUpcoming;
    }
}
