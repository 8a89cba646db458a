package unnamed;

/**
 * Steps through the three states 0, 1 and 2, skipping states whose flag is not set.
 */
public final class StateCycle {

  public static int nextState(int start, int requirements) {
    for (int i = 1; i <= 2; i++) {
      int nextState = (start + i) % 3;
      if (matchesFlags(nextState, requirements)) return nextState;
    }
    return start;
  }

  public static boolean matchesFlags(int state, int flags) {
    switch (state) {
      case 0:
        return true;
      case 1:
        return (flags & 1) != 0;
      case 2:
        return (flags & 2) != 0;
      default:
        return false;
    }
  }


}
