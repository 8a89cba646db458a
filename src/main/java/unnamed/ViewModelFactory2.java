/*
 * Builds a new ViewModel for each view data key given to apply. Every ViewModel shares the one
 * ViewModelDataSource created at construction, and each call fetches the context and
 * InstanceIdProvider from the ServiceLocator again.
 */
package unnamed;

public final class ViewModelFactory2 extends Function {

    public final ViewModelDataSource viewModelDataSource;

    public ViewModelFactory2(ViewModelFactoryArgs args) {
        viewModelDataSource = new ViewModelDataSource(
            ServiceLocator.getInstance().getContext()
        );
    }

    @Override
    public final Object apply(Object value) {
        // Any input that is not a String throws ClassCastException.
        String viewDataKey = (String) value;
        ServiceLocator serviceLocator = ServiceLocator.getInstance();

        return new ViewModel(
            serviceLocator.getContext(),
            serviceLocator.get(InstanceIdProvider.class),
            viewModelDataSource,
            viewDataKey,
            null
        );
    }
}
