/*
 * Dispatcher base whose toString names the main dispatcher or its immediate variant, and otherwise
 * falls back to the class name and hex address.
 */
package unnamed;

public abstract class ImmediateDispatcher extends AbstractDispatcher {

  public abstract ImmediateDispatcher getImmediate();

  public final String describeDispatcher() {
    ImmediateDispatcher main = Dispatchers.getMain();
    if (this == main) return "Dispatchers.Main";
    ImmediateDispatcher immediate;
    try {
      immediate = main.getImmediate();
    } catch (UnsupportedOperationException e) {
      immediate = null;
    }
    if (this == immediate) return "Dispatchers.Main.immediate";
    return null;
  }

  @Override
  public String toString() {
    String result = describeDispatcher();
    return result != null ? result : ObjectDescriptions.getClassSimpleName(this) + '@' + ObjectDescriptions.getHexAddress(this);
  }

}
