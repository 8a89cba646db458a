/*
 * Contract that creates a DeviceDetailsViewModelFactory from a presentation scope and a listener.
 */
package unnamed;

public interface SessionPresenterFactory {
    DeviceDetailsViewModelFactory createPresenter(ValueHolder3 presentationScope, DeviceDetailsViewModelFactory.Listener listener);
}
