package unnamed;

/**
 * Routes from the welcome scene to an optional page scene. Every exit ends by passing the user's
 * id to the listener.
 */
public final class SceneRouter extends SceneNavigator {

    public final UserProfile user;

    public final UnassignedWorkoutPair component;

    public final ResultListener listener;

    public SceneRouter(UserProfile user, UnassignedWorkoutPair component, ResultListener listener) {
        super(null);
        Checks.checkNotNullParameter(user, "user");
        Checks.checkNotNullParameter(component, "component");
        Checks.checkNotNullParameter(listener, "listener");
        this.user = user;
        this.component = component;
        this.listener = listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createDefaultScene() {
        return new WelcomePresenter(this.user, this.component, new SceneEventListener());
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(NavigatorClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
        Checks.checkNotNullParameter(sceneClass, "sceneClass");
        // Only WelcomePresenter can be recreated from its class. Any other class throws.
        if (Checks.areEqual(sceneClass, ReflectionFactoryHolder.getKotlinClass(WelcomePresenter.class))) {
            return new WelcomePresenter(this.user, this.component, new SceneEventListener());
        }
        throw new IllegalStateException(Checks.concat("Unknown scene ", sceneClass).toString());
    }

    public final class PageEventListener implements PagePresenter.PageListener {
        public PageEventListener() {
            Checks.checkNotNullParameter(SceneRouter.this, "this$0");
        }

        @Override
        public void onCompleted() {
            SceneRouter.this.listener.onResult(SceneRouter.this.user.getUserId());
        }
    }

    public final class SceneEventListener implements WelcomePresenter.WelcomeListener {
        public SceneEventListener() {
            Checks.checkNotNullParameter(SceneRouter.this, "this$0");
        }

        @Override
        public void onCountChanged(int i) {
            // Pushes a page scene for the count chosen on the welcome scene. Finishing that page
            // reports the user's id.
            SceneNavigator.navigate(SceneRouter.this, new PagePresenter(SceneRouter.this.user, SceneRouter.this.component, i, new PageEventListener()), null, 2, null);
        }

        @Override
        public void onNoAnimations() {
            // With no animations the page scene is skipped and the result is reported at once.
            SceneRouter.this.listener.onResult(SceneRouter.this.user.getUserId());
        }
    }

    public interface ResultListener {
        void onResult(UserId userid);
    }
}
