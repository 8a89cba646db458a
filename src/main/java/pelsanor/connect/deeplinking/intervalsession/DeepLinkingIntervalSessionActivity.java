/*
 * Deep-link entry activity that plugs its own pieces into BaseActivity: a view controller factory,
 * a transition factory wrapping that factory, and a content controller from ContextServices. Each
 * permission result arriving here is handed to the application's permission relay. observeState
 * returns the relay's stream, so results that came through this activity reach its observers.
 * Finishing also removes the task.
 */
package pelsanor.connect.deeplinking.intervalsession;

import android.os.Bundle;

import java.util.LinkedHashMap;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ContextServices;
import io.reactivex.Observable;
import unnamed.ResultSource;
import unnamed.SceneTransitionFactory;
import unnamed.SceneViewControllerFactory;
import unnamed.TransitionFactoryImpl;
import unnamed.PermissionGrantResult;
import unnamed.ViewControllerFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is the entry point of deep linking into the Interval Session flow.
 */
public final class DeepLinkingIntervalSessionActivity extends BaseActivity implements ResultSource {
  public DeepLinkingIntervalSessionActivity() {
    new LinkedHashMap<>();
  }

  @Override
  public SceneViewControllerFactory createViewControllerFactory() {
    return new ViewControllerFactory(false);
  }

  @Override
  public SceneTransitionFactory createPresenterRegistry(SceneViewControllerFactory viewControllerFactory) {
    Intrinsics.checkNotNullParameter(viewControllerFactory, "viewControllerFactory");
    // The Kotlin check throws if the supplied factory is null; otherwise transitions are created
    // on top of it.
    return new TransitionFactoryImpl(viewControllerFactory);
  }

  @Override
  public Observable<PermissionGrantResult> observeState() {
    return ContextServices.getApplication(this).getPermissionResultRelay().observeState();
  }

  @Override
  public ActivityComponent createContentController() {
    return ContextServices.getSettingsStore(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // SOFT_INPUT_ADJUST_RESIZE
    getWindow().setSoftInputMode(16);
    // The mode is applied before the base onCreate, so it is already active while the base class
    // sets things up.
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // This is forwarded after the base handler to the relay read by observeState; without this
    // call, observers of observeState would get no result from this activity.
    ContextServices.getApplication(this).getPermissionResultRelay().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void finish() {
    // finishAndRemoveTask also removes the task from the recent-apps list, so leaving this entry
    // does not leave an empty task behind.
    finishAndRemoveTask();
  }
}
