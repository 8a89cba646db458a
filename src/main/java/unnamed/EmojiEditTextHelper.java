/*
 * Installs emoji handling on an EditText and offers wrappers for its key listener and input
 * connection. On API 19 and later, Api19Helper attaches a text watcher and an editable factory at
 * construction and wraps listeners and connections in emoji-aware types. Below 19, BaseHelper
 * returns everything unchanged and setEnabled does nothing, so callers can use the same calls on
 * every API level.
 */
package unnamed;

import android.os.Build;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    public final BaseHelper impl;

    public EmojiEditTextHelper(EditText editText, boolean flag) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        if (Build.VERSION.SDK_INT < 19) {
            this.impl = new BaseHelper();
        } else {
            this.impl = new Api19Helper(editText, flag);
        }
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return this.impl.wrapKeyListener(keyListener);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection is returned as null before reaching either helper.
        if (inputConnection == null) {
            return null;
        }
        return this.impl.wrapInputConnection(inputConnection, editorInfo);
    }

    /**
     * Only the text watcher is toggled on API 19 and later; wrappers already handed out stay in
     * place.
     */
    public void setEnabled(boolean enabled) {
        this.impl.setEnabled(enabled);
    }

    public static class BaseHelper {
        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            return inputConnection;
        }

        public KeyListener wrapKeyListener(KeyListener keyListener) {
            return keyListener;
        }

        public void setEnabled(boolean enabled) {
        }

        public BaseHelper() {
        }
    }

    public static class Api19Helper extends BaseHelper {
        public final EditText editText;
        public final EmojiTextWatcher watcher;

        /**
         * Registering the watcher and factory here changes the EditText as soon as the helper is
         * built; building a second helper for the same view adds a second watcher.
         */
        public Api19Helper(EditText editText, boolean flag) {
            this.editText = editText;
            EmojiTextWatcher textWatcher = new EmojiTextWatcher(editText, flag);
            this.watcher = textWatcher;
            editText.addTextChangedListener(textWatcher);
            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            // Already-wrapped listeners are returned as they are, so repeated calls do not nest
            // wrappers; a null listener stays null.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            return new EmojiKeyListener(keyListener);
        }

        @Override
        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // Same guard against double wrapping; null needs no check here because the outer
            // wrapInputConnection already returns null for it.
            if (inputConnection instanceof EmojiInputConnection) {
                return inputConnection;
            }
            return new EmojiInputConnection(this.editText, inputConnection, editorInfo);
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.watcher.setEnabled(enabled);
        }
    }
}
