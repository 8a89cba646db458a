/*
 * Deep-link entry activity that reads a token query parameter from the launching URI and asks the
 * navigator to start a Rowing Together session with it. The handled token is kept in a field and
 * written to the saved instance state. A recreated activity can then tell it has already acted on
 * that token. Finishing removes the whole task.
 */
package pelsanor.connect.deeplinking.rowingtogether;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ContextServices;
import unnamed.RowingTogetherNavigator;
import unnamed.RowingTogetherSessionToken;
import unnamed.SceneTransitionFactory;
import unnamed.SceneViewControllerFactory;
import unnamed.TransitionFactoryImpl;
import unnamed.ViewControllerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class RowingTogetherActivity extends BaseActivity {
  /**
   * Last token read from the URI. It stays null when the URI has none, and then nothing is saved.
   */
  public String token;

  public RowingTogetherActivity() {
    new LinkedHashMap<>();
  }

  @Override
  public SceneViewControllerFactory createViewControllerFactory() {
    return new ViewControllerFactory(false);
  }

  @Override
  public SceneTransitionFactory createPresenterRegistry(SceneViewControllerFactory viewControllerFactory) {
    Intrinsics.checkNotNullParameter(viewControllerFactory, "viewControllerFactory");
    return new TransitionFactoryImpl(viewControllerFactory);
  }

  @Override
  public ActivityComponent createContentController() {
    return ContextServices.getClock(this);
  }

  @Override
  public void finish() {
    finishAndRemoveTask();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    String token;
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Uri uri = intent == null ? null : intent.getData();
    // A missing intent, URI or parameter each yields null, and a null token skips the rest of
    // onCreate.
    String str = uri == null ? null : uri.getQueryParameter("token");
    Object previousToken;
    if (savedInstanceState == null) {
      previousToken = null;
    } else {
      previousToken = savedInstanceState.get("token");
    }
    if (str != null) {
      token = str;

      // Start a session only for a token not already handled before recreation
      if ((!Intrinsics.areEqual(token, previousToken))) {
        RowingTogetherNavigator navigator = (RowingTogetherNavigator) getNavigator();
        // Example: a first launch with token=abc has no saved state, so the previous token is null
        // and a session starts. After rotation the saved abc matches, so no second session starts.
        // The cast throws if the navigator is of another type.
        navigator.startRowingTogetherSession(new RowingTogetherSessionToken(token));
      }

      this.token = token;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    if (token != null) {
      outState.putString("token", token);
    }
  }
}
