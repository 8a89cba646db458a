/*
 * An abstract scene with preparation, state, channel binding and action hooks, plus an optional
 * detach hook.
 */
package unnamed;

public abstract class SceneHost extends Scene {

    public abstract void prepare();

    public abstract Object createState();

    public abstract void bind(ClosedChannel<?> mainChannel);

    public abstract ID createAction(Callback callback);

    public void onDetach() {
    }
}
