package unnamed;

public interface Transformer3 {
    /**
     * Makes the startup navigator that reports to the given listener.
     */
    public StartupNavigator transform(StartupNavigator.Listener listener);
}
