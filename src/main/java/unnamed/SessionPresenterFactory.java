package unnamed;

public interface SessionPresenterFactory {
    /**
     * Builds a DeviceDetailsViewModelFactory bound to the given scope and listener.
     */
    DeviceDetailsViewModelFactory createPresenter(PresentationScope presentationScope, DeviceDetailsViewModelFactory.Listener listener);
}
