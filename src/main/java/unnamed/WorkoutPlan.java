/*
 * Protocol-buffer style message holding an int value with a presence bit, two flags, and two
 * repeated lists, steps and items. Both lists start from ProtoMessageBase.emptyList(). The static
 * setters replace a list that reports itself unmodifiable with a mutable copy before writing to
 * it. dynamicMethod answers the base class by number.
 */
package unnamed;

import java.util.List;

public final class WorkoutPlan extends ProtoMessageBase<WorkoutPlan, WorkoutPlanBuilder> implements ev9 {
  /**
   * This single shared instance is registered with the base class in the static block, and it is
   * returned by both getDefaultInstance and dynamicMethod(6).
   */
  private static final WorkoutPlan DEFAULT_INSTANCE = new WorkoutPlan();

  private int bitField0;

  private int value;

  private boolean active;

  private boolean ready;

  private EditableList<DeviceStatus> steps = ProtoMessageBase.emptyList();
  private EditableList<PlanItem> items = ProtoMessageBase.emptyList();

  static {
    ProtoMessageBase.registerDefaultInstance(WorkoutPlan.class, DEFAULT_INSTANCE);
  }

  public static void setStep(WorkoutPlan plan, int index, DeviceStatus step) {
    // getClass() acts as a null check here: a null step throws NullPointerException before the
    // list is read or copied.
    step.getClass();
    EditableList<DeviceStatus> steps = plan.steps;
    // Copy-on-write: the field is pointed at a mutable copy, and the unmodifiable original is left
    // as it was.
    if (!steps.isModifiable()) {
      plan.steps = ProtoMessageBase.mutableCopy(steps);
    }
    plan.steps.set(index, step);
  }

  public static void setItem(WorkoutPlan plan, int index, PlanItem item) {
    item.getClass();
    EditableList<PlanItem> items = plan.items;
    if (!items.isModifiable()) {
      plan.items = ProtoMessageBase.mutableCopy(items);
    }
    plan.items.set(index, item);
  }

  public static WorkoutPlan getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Whether the value field has been set.
  public final boolean hasValue() {
    // Only bit 0 is tested, so a bitField0 of 1 or 3 reports true and a bitField0 of 2 reports
    // false.
    return (this.bitField0 & 1) != 0;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The switch uses method - 1. Method 1 returns the byte 1, method 3 the message info, method 4
    // a new message, method 5 a new builder and method 6 the default instance. Method 2 and any
    // other number return null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
            "",
            DeviceStatus.class,
            "",
            PlanItem.class,
            "",
            "",
        };
        String info = "";
        return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new WorkoutPlan();
      }
      case 4: {
        return new WorkoutPlanBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public final DeviceStatus getStep(int index) {
    return steps.get(index);
  }

  public final PlanItem getItem(int index) {
    return items.get(index);
  }

  public final List<DeviceStatus> getStepList() {
    // The live field is returned, not a copy. After a setter swaps in a mutable copy, a list
    // obtained earlier no longer reflects later writes.
    return steps;
  }

  public final List<PlanItem> getItemList() {
    return items;
  }

  public final int getValue() {
    return value;
  }

  public final int getItemCount() {
    return items.size();
  }

  public final int getStepCount() {
    return steps.size();
  }
}
