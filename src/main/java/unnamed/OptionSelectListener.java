/*
 * Property bag notified of the chosen option string with a DisposableHandle.
 */
package unnamed;

public interface OptionSelectListener extends PropertyBag {
    public void onOptionSelected(String option, DisposableHandle handle);
}
