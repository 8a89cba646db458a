/*
 * Hosts the app's scene navigation. Base-class hooks get a Router, the monitor service component,
 * and view-controller and transition factories, while two navigator listeners react to each scene
 * change. One listener records whether the current scene is a PipScene, which onUserLeaveHint
 * reads before entering picture-in-picture; the other sends analytics events. A training plan
 * token in the launch intent or a new intent starts a training plan session. Permission results go
 * to the application's relay that observeState exposes, and onDestroy clears the listener
 * subscriptions and cancels the main-thread coroutine scope.
 */
package pelsanor.connect;

import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;

import com.lokalise.sdk.LokaliseContextWrapper;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.ActivityComponent;
import unnamed.SceneFactory;
import unnamed.BaseActivity;
import unnamed.ContextServices;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import io.reactivex.rxkotlin.DisposableKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.LandingScene;
import unnamed.Navigator;
import unnamed.PipFeature;
import unnamed.PipScene;
import unnamed.ResultSource;
import unnamed.Router;
import unnamed.SceneEventKeyMapper;
import unnamed.SceneState;
import unnamed.SceneTransitionFactory;
import unnamed.SceneViewControllerFactory;
import unnamed.TrainingPlanToken;
import unnamed.TransitionData;
import unnamed.TransitionFactoryImpl;
import unnamed.PermissionGrantResult;
import unnamed.ViewControllerFactory;
import unnamed.ViewPresenter;
import unnamed.PelsaNorMonitorAppNavigator;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

public final class MainActivity extends BaseActivity implements ResultSource {
    /**
     * Written by PipSceneListener on every scene change and read by onUserLeaveHint; false until
     * the first scene arrives.
     */
    public boolean pipAllowed;
    /**
     * Holds the navigator listener registrations made in onCreate, so clearing it in onDestroy
     * detaches both listeners.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bound to the main dispatcher, handed to the Router and cancelled in onDestroy, so anything
     * launched in it ends with the activity.
     */
    public final CoroutineScope scope;

    public MainActivity() {
        new LinkedHashMap<>();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    @Override
    public SceneFactory createToolbarHelper() {
        return new Router(this, ContextServices.getApplication(this).getRuntime(), this.scope);
    }

    @Override
    public ActivityComponent createContentController() {
        return ContextServices.getMonitorService(this);
    }

    @Override
    public SceneTransitionFactory createPresenterRegistry(SceneViewControllerFactory viewControllerFactory) {
        Intrinsics.checkNotNullParameter(viewControllerFactory, "viewControllerFactory");
        return new TransitionFactoryImpl(viewControllerFactory);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LokaliseContextWrapper.Companion.wrap(newBase));
    }

    @Override
    public SceneViewControllerFactory createViewControllerFactory() {
        // PiP state is read once, when the factory is created; a later mode change does not reach
        // this factory.
        return new ViewControllerFactory(isPipInModeActive());
    }

    @Override
    public Observable<PermissionGrantResult> observeState() {
        return ContextServices.getApplication(this).getPermissionResultRelay().observeState();
    }

    public final boolean isPipInModeActive() {
        // The feature check runs first, so isInPictureInPictureMode is only queried where
        // picture-in-picture support is reported.
        return isPipFeatureAvailable() && isInPictureInPictureMode();
    }

    public final boolean isPipFeatureAvailable() {
        return Build.VERSION.SDK_INT >= 26 && getPackageManager().hasSystemFeature("android.software.picture_in_picture");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(16);
        super.onCreate(savedInstanceState);
        DisposableKt.plusAssign(this.disposables, getNavigator().addSceneListener(new PipSceneListener()));
        DisposableKt.plusAssign(this.disposables, getNavigator().addSceneListener(new SceneTrackingListener()));
        // Stays null when there is no intent or the intent has no token extra.
        String code = null;
        Intent intent = getIntent();
        if (intent != null) {
            code = intent.getStringExtra("training_plan_token");
        }
        if (code != null) {
            // The token is already copied into code, so the intent can be emptied; afterwards
            // getIntent() carries no extras, action, data or flags, and reading it again cannot
            // start a second session.
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(0);
            ((PelsaNorMonitorAppNavigator)getNavigator()).startTrainingPlanSession(new TrainingPlanToken(code));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.clear();
        CoroutineScopeKt.cancel(this.scope, "Activity was destroyed", null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, the new intent is not cleared; a null intent or a missing extra returns
        // without starting a session.
        String str = intent == null ? null : intent.getStringExtra("training_plan_token");
        if (str == null) {
            return;
        }
        ((PelsaNorMonitorAppNavigator) getNavigator()).startTrainingPlanSession(new TrainingPlanToken(str));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class handles the result first, then the relay receives it, so observers of
        // observeState see every permission result.
        ContextServices.getApplication(this).getPermissionResultRelay().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch, key or trackball interaction asks the sync store for an update.
        ContextServices.getApplication(this).getSyncStore().triggerUpdate();
    }

    @Override
    public void onUserLeaveHint() {
        // All three must hold: picture-in-picture is supported, the current scene is a PipScene,
        // and PipFeature is not disabled; the window then goes to a 2:1 aspect ratio.
        if (isPipFeatureAvailable() && this.pipAllowed && !PipFeature.INSTANCE.isDisabled()) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(new Rational(2, 1)).build());
        }
    }

    /**
     * Sends one analytics event per scene change; landing scenes instead get PageTracker as page
     * listener, so their inner pages are tracked one by one.
     */
    public final class SceneTrackingListener implements Navigator.SceneListenerCallback {
        @Override
        public void onNoScene() {
        }

        public SceneTrackingListener() {
        }

        @Override
        public void onSceneChanged(ViewPresenter<? extends SceneState> scene, TransitionData transition) {
            SceneEventKeyMapper.SceneEventKey key;
            Intrinsics.checkNotNullParameter(scene, "scene");
            if (scene instanceof LandingScene) {
                ((LandingScene) scene).addPageListener(PageTracker.INSTANCE);
                return;
            }
            // A scene without a mapping gives null and is not tracked.
            key = SceneEventKeyMapper.INSTANCE.keyFor(scene);
            if (key == null) {
                return;
            }
            Analytics.getSink().track(key.getTitle(), key.getKey());
        }
    }

    public final class PipSceneListener implements Navigator.SceneListenerCallback {
        @Override
        public void onNoScene() {
        }

        public PipSceneListener() {
            Intrinsics.checkNotNullParameter(MainActivity.this, "this$0");
        }

        @Override
        public void onSceneChanged(ViewPresenter<? extends SceneState> scene, TransitionData transition) {
            Intrinsics.checkNotNullParameter(scene, "scene");
            // Recomputed on each change, so leaving a PipScene turns picture-in-picture off again;
            // onNoScene keeps the last value.
            pipAllowed = scene instanceof PipScene;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        ComponentName cn = intent.getComponent();
        // Matches only an intent with an explicit component of that class; a null component gives
        // null, which compares unequal and falls through to super.
        if (Intrinsics.areEqual(cn == null ? null : cn.getClassName(), "com.android.billingclient.api.ProxyBillingActivity")) {
            // Launching for a result with request code 42 makes the billing proxy's result come
            // back to this activity.
            startActivityForResult(intent, 42);
            return;
        }
        super.startActivity(intent);
    }
}
