/*
 * Activity base that builds its scene machinery lazily and hands the lifecycle callbacks it
 * overrides to a PresenterRegistry delegate. Subclasses must supply the ActivityComponent and may
 * override the create hooks for the content container, scene factory, transition factory and view
 * controller factory; each Lazy runs its hook once, on first read. Reading the delegate reads
 * every other lazy value, so by onCreate at the latest the whole stack exists and the container is
 * the content view. Back presses and activity results reach the delegate as well as the platform
 * handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity extends Activity {

    public final Lazy contentController = LazyKt.lazy(new Function0<ActivityComponent>() {
        @Override
        public final ActivityComponent invoke() {
            return createContentController();
        }
    });

    /**
     * Backs getViewControllerFactory, not getToolbarHelper: a FirstMatchTransition over the
     * default scene sources and whatever createViewControllerFactory returns.
     */
    public final Lazy toolbarHelperHolder = LazyKt.lazy(new Function0<FirstMatchTransition>() {
        @Override
        public final FirstMatchTransition invoke() {
            return FirstMatchTransition.Factory.create(DefaultSceneSources.INSTANCE, createViewControllerFactory());
        }
    });

    /**
     * Backs getPresenterRegistry: chains the subclass's transition factory ahead of
     * DefaultSceneTransitionFactory, both built on the same view controller factory; by default
     * the first one is NoopSceneTransitionFactory.
     */
    public final Lazy presenterRegistry = LazyKt.lazy(new Function0<ChainedSceneTransition>() {
        @Override
        public final ChainedSceneTransition invoke() {
            ChainedSceneTransition.Companion companion = ChainedSceneTransition.Companion;
            SceneTransitionFactory[] sources = {BaseActivity.this.createPresenterRegistry(getViewControllerFactoryOf(BaseActivity.this)), new DefaultSceneTransitionFactory(getViewControllerFactoryOf(BaseActivity.this))};
            return companion.of(sources);
        }
    });

    public final Lazy toolbarHelper = LazyKt.lazy(new Function0<SceneFactory>() {
        @Override
        public final SceneFactory invoke() {
            return createToolbarHelper();
        }
    });

    public final Lazy contentContainer = LazyKt.lazy(new Function0<ViewGroup>() {
        @Override
        public final ViewGroup invoke() {
            // A null from createContentContainer, which is the default, yields a new FrameLayout.
            ViewGroup it = createContentContainer();
            if (it == null) {
                it = new FrameLayout(BaseActivity.this);
                // The scene transitions find the root they build in by this id (SceneTransition).
                it.setId(R.id.sceneRoot);
            }
            // Only a container with no parent is made the content view, so one already attached
            // elsewhere is not added a second time.
            if (it.getParent() == null) {
                BaseActivity.this.setContentView(it);
            }
            return it;
        }
    });

    public final Lazy activityDelegate = LazyKt.lazy(new Function0<PresenterRegistry>() {
        @Override
        public final PresenterRegistry invoke() {
            // Creating the delegate reads the container, component, view controller factory, scene
            // factory and transition factory in argument order, so this first read builds all of
            // them and may call setContentView.
            PresenterRegistry.Factory factory = PresenterRegistry.FACTORY;
            return factory.create(BaseActivity.this, getContentContainerOf(BaseActivity.this), getContentControllerOf(BaseActivity.this), getViewControllerFactoryOf(BaseActivity.this), getToolbarHelperOf(BaseActivity.this), getPresenterRegistryOf(BaseActivity.this));
        }
    });

    public final SceneFactory getToolbarHelper() {
        return (SceneFactory) this.toolbarHelper.getValue();
    }

    public final ActivityComponent getContentController() {
        return (ActivityComponent) this.contentController.getValue();
    }

    public final ViewGroup getContentContainer() {
        return (ViewGroup) this.contentContainer.getValue();
    }

    public final SceneTransitionFactory getPresenterRegistry() {
        return (SceneTransitionFactory) this.presenterRegistry.getValue();
    }

    public final SceneViewControllerFactory getViewControllerFactory() {
        return (SceneViewControllerFactory) this.toolbarHelperHolder.getValue();
    }

    /**
     * Static accessors that the Lazy initializers above use to read the sibling lazy values.
     */
    public static final SceneFactory getToolbarHelperOf(BaseActivity $this$access$getToolbarHelperOf) {
        return $this$access$getToolbarHelperOf.getToolbarHelper();
    }

    public static final ActivityComponent getContentControllerOf(BaseActivity $this$access$getContentControllerOf) {
        return $this$access$getContentControllerOf.getContentController();
    }

    public static final ViewGroup getContentContainerOf(BaseActivity $this$access$getContentContainerOf) {
        return $this$access$getContentContainerOf.getContentContainer();
    }

    public static final SceneTransitionFactory getPresenterRegistryOf(BaseActivity $this$access$getPresenterRegistryOf) {
        return $this$access$getPresenterRegistryOf.getPresenterRegistry();
    }

    public static final SceneViewControllerFactory getViewControllerFactoryOf(BaseActivity $this$access$getViewControllerFactoryOf) {
        return $this$access$getViewControllerFactoryOf.getViewControllerFactory();
    }

    public final PresenterRegistry getActivityDelegate() {
        return (PresenterRegistry) this.activityDelegate.getValue();
    }

    /**
     * Reading the navigator forces the delegate, and with it the whole lazy stack.
     */
    public final Navigator getNavigator() {
        return getActivityDelegate().getNavigator();
    }

    public SceneFactory createToolbarHelper() {
        return DefaultSceneFactory.INSTANCE;
    }

    public abstract ActivityComponent createContentController();

    public ViewGroup createContentContainer() {
        return null;
    }

    /**
     * The default transition factory adds nothing; the parameter is still checked, and a null one
     * fails at once.
     */
    public SceneTransitionFactory createPresenterRegistry(SceneViewControllerFactory viewControllerFactory) {
        Intrinsics.checkNotNullParameter(viewControllerFactory, "viewControllerFactory");
        return NoopSceneTransitionFactory.INSTANCE;
    }

    public SceneViewControllerFactory createViewControllerFactory() {
        return DefaultViewControllerFactory.INSTANCE;
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Platform result handling runs first, then the delegate sees the same request code,
        // result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        getActivityDelegate().onActivityResult(requestCode, resultCode, data);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // The platform back behaviour runs only when the delegate returns false.
        if (!getActivityDelegate().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // Startup callbacks call super before the delegate, and teardown callbacks call the
        // delegate before super, so the delegate works only inside a live Activity.
        super.onCreate(savedInstanceState);
        getActivityDelegate().onCreate(savedInstanceState);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        getActivityDelegate().onDestroy();
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        getActivityDelegate().onSaveInstanceState(outState);
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        getActivityDelegate().onStart();
    }

    @Override // android.app.Activity
    public void onStop() {
        getActivityDelegate().onStop();
        super.onStop();
    }
}
