/*
 * Two-argument function returning Intrinsics.areEqual, so null equals null; FlowDistinctKt keeps
 * INSTANCE as its default key comparer and matches it by reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class EqualsFunction extends Lambda implements Function2<Object, Object, Boolean> {
  public static final EqualsFunction INSTANCE = new EqualsFunction();

  public EqualsFunction() {
    super(2);
  }

  @Override
  public final Boolean invoke(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }
}
