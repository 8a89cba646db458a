/*
 * Wraps an EditText with an EmojiEditTextHelper and forwards key listeners, input connections and
 * the enabled flag to it. loadAttributes reads the enabled flag from the styled attributes and
 * applies it through setEmojiEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EditTextHelper {
   public final EmojiEditTextHelper helper;
   public final EditText editText;

   public EditTextHelper(EditText editText) {
      this.editText = editText;
      this.helper = new EmojiEditTextHelper(editText, false);
   }

   public KeyListener wrapKeyListener(KeyListener keyListener) {
      return this.helper.wrapKeyListener(keyListener);
   }

   public void reapplyInputType() {
      // setKeyListener on a TextView also resets its input type and focusability, so both are
      // saved first and put back after the current listener is set again.
      boolean focusable = this.editText.isFocusable();
      int inputType = this.editText.getInputType();
      EditText editText = this.editText;
      editText.setKeyListener(editText.getKeyListener());
      this.editText.setRawInputType(inputType);
      this.editText.setFocusable(focusable);
   }

   public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
      boolean emojiEnabled;
      TypedArray a = this.editText.getContext().obtainStyledAttributes(attrs, StyleableIds.EMOJI_EDIT_TEXT, defStyleAttr, 0);

      try {
         int i = StyleableIds.EMOJI_ENABLED;
         boolean defaultValue = true;
         // An attribute missing from the set leaves emoji enabled.
         if(a.hasValue(i)) {
            emojiEnabled = a.getBoolean(i, defaultValue);
         } else {
            emojiEnabled = defaultValue;
         }
      } finally {
         // The TypedArray is recycled in finally, even when reading throws, and only then is the
         // flag applied.
         a.recycle();
      }

      this.setEmojiEnabled(emojiEnabled);
   }

   public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
      return this.helper.wrapInputConnection(inputConnection, outAttrs);
   }

   public void setEmojiEnabled(boolean enabled) {
      this.helper.setEnabled(enabled);
   }
}
