/*
 * Immutable value holding a schedule selection and a notifications flag, with equality, hashing
 * and text built from both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleContinuePayload {
  public final boolean notificationsEnabled;
   public final ScheduleSelection scheduleSelection;

   public final boolean isNotificationsEnabled() {
      return this.notificationsEnabled;
   }

   public final ScheduleSelection getScheduleSelection() {
      return this.scheduleSelection;
   }

   public ScheduleContinuePayload(ScheduleSelection scheduleSelection, boolean notificationsEnabled) {
      // A null selection is rejected here, which lets hashCode call scheduleSelection.hashCode
      // without a null check.
      Intrinsics.checkNotNullParameter(scheduleSelection, "scheduleSelection");
      this.scheduleSelection = scheduleSelection;
      this.notificationsEnabled = notificationsEnabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScheduleContinuePayload)) {
         return false;
      } else {
         ScheduleContinuePayload that = (ScheduleContinuePayload)other;
      // Selections compare with null-safe areEqual, and then the flags must match.
      if (!Intrinsics.areEqual(this.scheduleSelection, that.scheduleSelection)) {
         return false;
      } else {
         return this.notificationsEnabled == that.notificationsEnabled;
      }
   }
}

@Override
public int hashCode() {
    // The flag adds 1 when enabled and 0 otherwise: a selection hashing to 2 gives 63 enabled and
    // 62 disabled.
    int hash = this.scheduleSelection.hashCode() * 31;
    boolean enabled = this.notificationsEnabled;
    int flag = enabled ? 1 : 0;
    if (enabled) {
        flag = 1;
    }
    return hash + flag;
}

   @Override
   public String toString() {
      return "ScheduleContinuePayload(scheduleSelection=" + this.scheduleSelection + ", notificationsEnabled=" + this.notificationsEnabled + ")";
   }
}
