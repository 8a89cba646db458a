package unnamed;

/**
 * Factory functions for {@link RowingSettings}.
 */
public final class RowingSettingsKt {

    /**
     * Creates a new {@link RowingSettings} instance with default values.
     *
     * @return a new {@link RowingSettings} instance.
     */
    public static RowingSettings createDefaultSettings() {
        // Each call wraps a fresh SavedState, so the returned settings are never shared between
        // callers.
        return new DelegatingSceneState(new SavedState(null, 1, null));
    }

    /**
     * Creates a <code>RowingSettings</code> instance and passes it to the given {@link Function1}.
     *
     * @param  init  A function that takes the new {@link RowingSettings}
     *               instance as a parameter.
     * @return       The created <code>RowingSettings</code> instance.
     */
    public static RowingSettings createSettings(Function1<? super RowingSettings, Unit> init) {
        // init runs on the new instance before it is returned. The caller gets back the same
        // instance init changed.
        RowingSettings instance = createDefaultSettings();
        init.invoke(instance);
        return instance;
    }
}
