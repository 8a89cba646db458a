package unnamed;

/**
 * Creates a presenter from its arguments.
 */
public interface ViewModelFactory {

    Presenter create(Presenter.Args args);
}
