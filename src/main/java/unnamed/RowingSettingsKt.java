package unnamed;

import unnamed.OptionSelectListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Factory functions for {@link OptionSelectListener}.
 */
public final class RowingSettingsKt {

    /**
     * Creates a new {@link OptionSelectListener} instance with default values.
     *
     * @return a new {@link OptionSelectListener} instance.
     */
    public static OptionSelectListener createDefaultSettings() {
        // Each call wraps a fresh BaseSavedState, so the returned settings are never shared between
        // callers.
        return new DelegatingSceneState(new BaseSavedState());
    }

    /**
     * Creates a <code>OptionSelectListener</code> instance and passes it to the given {@link Function1}.
     *
     * @param  init  A function that takes the new {@link OptionSelectListener}
     *               instance as a parameter.
     * @return       The created <code>OptionSelectListener</code> instance.
     */
    public static OptionSelectListener createSettings(Function1<? super OptionSelectListener, Unit> init) {
        // init runs on the new instance before it is returned. The caller gets back the same
        // instance init changed.
        OptionSelectListener instance = createDefaultSettings();
        init.invoke(instance);
        return instance;
    }
}
