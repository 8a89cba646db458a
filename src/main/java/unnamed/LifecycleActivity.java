/*
 * Android Activity that uses its own LifecycleRegistry as its Lifecycle and routes key events
 * through KeyEventDispatcher. ReportFragment, added in onCreate, feeds lifecycle events into that
 * registry. onSaveInstanceState moves the registry to CREATED before state is saved.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class LifecycleActivity extends Activity implements LifecycleOwnerProvider, KeyEventDispatcher.Component {
  
  public LifecycleRegistry lifecycleRegistry;

  public LifecycleActivity() {
    super();
    new SimpleArrayMap<>();
    lifecycleRegistry = new LifecycleRegistry(this);
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }
  
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    View decor;
    // Pre-hierarchy listeners on the decor view can consume the event first; otherwise
    // KeyEventDispatcher handles it with this activity as the Component.
    if ((decor = this.getWindow().getDecorView()) != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
      return true;
    } else {
      return KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event);
    }
  }
  
  @Override
  public boolean dispatchKeyShortcutEvent(KeyEvent event) {
    View decor;
    if ((decor = this.getWindow().getDecorView()) != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
      return true;
    } else {
      return super.dispatchKeyShortcutEvent(event);
    }
  }
  
  @Override
  public boolean superDispatchKeyEvent(KeyEvent event) {
    // Gives KeyEventDispatcher the plain Activity dispatch, bypassing the override above so that
    // dispatch does not loop back into it.
    return super.dispatchKeyEvent(event);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReportFragment.injectIfNeededIn(this);
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Moves the registry to CREATED before the framework saves state, so observers no longer treat
    // the activity as started once its state is captured.
    this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    super.onSaveInstanceState(outState);
  }
}
