/*
 * KeyListener decorator: key-down events go to a KeyHandler first and reach the wrapped listener
 * only if the handler does not consume them. Every other call is passed straight to the delegate.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {

  public final KeyListener delegate;
  public final KeyHandler handler;

  public KeyListenerWrapper(KeyListener delegate) {
    // Defaults to a handler that forwards to KeyEventProcessor.
    this(delegate, new KeyHandler());
  }

  public KeyListenerWrapper(KeyListener delegate, KeyHandler handler) {
    this.delegate = delegate;
    this.handler = handler;
  }

  @Override
  public void clearMetaKeyState(View view, Editable content, int states) {
    delegate.clearMetaKeyState(view, content, states);
  }

  @Override
  public int getInputType() {
    return delegate.getInputType();
  }

  @Override
  public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
    // This short-circuits: when the handler returns true the delegate never sees the key-down, so
    // the two never both act on one event.
    return handler.handle(content, keyCode, event) || delegate.onKeyDown(view, content, keyCode, event);
  }

  @Override
  public boolean onKeyOther(View view, Editable content, KeyEvent event) {
    return delegate.onKeyOther(view, content, event);
  }

  @Override
  public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
    return delegate.onKeyUp(view, content, keyCode, event);
  }

  /**
   * A separate class, so the second constructor can inject a different handler.
   */
  public static class KeyHandler {
    public boolean handle(Editable content, int keyCode, KeyEvent event) {
      return KeyEventProcessor.handleOnKeyDown(content, keyCode, event);
    }
  }

}
