/*
 * Wraps a root view that must be an AppCompatButton, so the button is both the only field and the
 * root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Objects;

public final class ButtonBinding {
  public final AppCompatButton button;

  public ButtonBinding(AppCompatButton button) {
    this.button = button;
  }

  public AppCompatButton getRoot() {
    return button;
  }

  public static ButtonBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not an AppCompatButton fails here with ClassCastException.
    return new ButtonBinding((AppCompatButton) rootView);
  }
}
