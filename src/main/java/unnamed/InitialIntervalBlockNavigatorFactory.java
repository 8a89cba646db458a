package unnamed;

/**
 * Makes the first step of setting up an interval session: choosing the first block.
 */
public interface InitialIntervalBlockNavigatorFactory {
    Navigator create(CountdownNavigator.Callback listener);
}
