/*
 * Deletes whole FontMetricsReplacementSpan ranges from an Editable as a unit. This happens either
 * for a delete or forward-delete key press, or for an input-method request to delete characters
 * around the cursor. Both paths act only when the selection is a collapsed cursor. The key path
 * removes the one span touching the cursor in the delete direction, while the range path widens
 * the requested range to cover every span it overlaps. CodePointOffsets turns character counts
 * into code-point-aware offsets and returns -1 on broken surrogate pairs.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

public final class KeyDeleteHelper {
    /**
     * Returns true when a span was deleted, so the caller can treat the key as handled. Any other
     * key code leaves consumed false and changes nothing.
     */
    public static boolean handleDeleteKey(Editable content, int keyCode, KeyEvent event) {
        boolean consumed = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                consumed = deleteSpanAtCursor(content, event, false);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                consumed = deleteSpanAtCursor(content, event, true);
                break;
        }
        if (consumed) { // re-sync modifier state
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
        }
        return consumed;
    }

    public static boolean deleteSpanAtCursor(
            Editable content,
            KeyEvent event,
            boolean forwardDelete) {

        // A key pressed with any modifier held is left to default handling.
        if (KeyDeleteHelper.hasModifiers(event)) {
            return false;
        }

        final int cursorStart = Selection.getSelectionStart(content);
        final int cursorEnd = Selection.getSelectionEnd(content);
        // No selection, or a selected range, is also left to default delete handling.
        if (KeyDeleteHelper.isInvalidSelection(cursorStart, cursorEnd)) {
            return false;
        }

        // Because start equals end, the query is a single point, so spans that merely start or end
        // at the cursor are returned along with spans that contain it.
        final FontMetricsReplacementSpan[] spans = content.getSpans(
                cursorStart, cursorEnd, FontMetricsReplacementSpan.class);
        if (spans != null && spans.length > 0) {
            for (FontMetricsReplacementSpan span : spans) {
                final int spanStart = content.getSpanStart(span);
                final int spanEnd = content.getSpanEnd(span);
                // Backspace deletes a span ending at the cursor, forward delete deletes one
                // starting at it, and either key deletes a span the cursor sits strictly inside.
                // Example: for a span at 3..7, backspace at cursor 7 matches, but backspace at
                // cursor 3 does not. Only the first matching span is removed.
                if ((forwardDelete && spanStart == cursorStart) ||
                        (!forwardDelete && spanEnd == cursorStart) ||
                        (cursorStart > spanStart && cursorStart < spanEnd)) {
                    // This is the span we want to delete
                    content.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles an input-method request to delete charactersBefore and charactersAfter around the
     * cursor. Returns false, leaving the request to default handling, when no span lies in the
     * range.
     */
    public static boolean deleteSpansInRange(
            InputConnection inputConnection,
            Editable content,
            int charactersBefore,
            int charactersAfter,
            boolean usesSurrogatePairs) {

        // Negative counts or a null content or connection end the call with false before the
        // selection is read.
        if (content == null || inputConnection == null || charactersBefore < 0 || charactersAfter < 0) {
            return false;
        }
        final int cursorStart = Selection.getSelectionStart(content);
        final int cursorEnd = Selection.getSelectionEnd(content);
        if (KeyDeleteHelper.isInvalidSelection(cursorStart, cursorEnd)) {
            return false;
        }

        int start;
        int end;

        // With surrogate pairs the counts are in code points, so a pair counts as one. An unpaired
        // surrogate yields -1 and declines the whole request.
        if (usesSurrogatePairs) {
            start = KeyDeleteHelper.CodePointOffsets.offsetBackByCodePoints(content, cursorStart,
                    Math.max(charactersBefore, 0));
            end = KeyDeleteHelper.CodePointOffsets.offsetForwardByCodePoints(content, cursorEnd,
                    Math.max(charactersAfter, 0));
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // Otherwise the counts are plain chars clamped to the text. Example: cursor 2 with 5
            // before gives start 0, and cursor 8 with 5 after in a 10-char text gives end 10.
            start = Math.max(cursorStart - charactersBefore, 0);
            end = Math.min(cursorEnd + charactersAfter, content.length());
        }

        final FontMetricsReplacementSpan[] spans = content.getSpans(
                start, end, FontMetricsReplacementSpan.class);
        final int spanCount = spans == null ? 0 : spans.length;
        if (spans != null && spanCount > 0) {
            for (final FontMetricsReplacementSpan span : spans) {
                final int spanStart = content.getSpanStart(span);
                final int spanEnd = content.getSpanEnd(span);
                // Each span overlapping the range stretches the range to that span's full extent,
                // so no span is cut in half. Example: range 4..6 with a span at 2..5 becomes 2..6.
                start = Math.min(spanStart, start);
                end = Math.max(spanEnd, end);
            }
            // Make sure that the indices would be valid within the range of the current Editable
            // content.
            start = Math.max(start, 0);
            end = Math.min(end, content.length());

            // The delete is wrapped in a batch edit so the input connection sees the change as one
            // edit.
            inputConnection.beginBatchEdit();
            content.delete(start, end);
            inputConnection.endBatchEdit();
            return true;
        }

        return false;
    }

    /**
     * No selection (-1) and a non-empty selection both count as invalid; only a collapsed cursor
     * passes.
     */
    public static boolean isInvalidSelection(int start, int end) {
        return (start == -1) || (end == -1) || (start != end);
    }

    public static boolean hasModifiers(KeyEvent event) {
        // True when any modifier key is held with the key press.
        return !KeyEvent.metaStateHasNoModifiers(event.getMetaState());
    }

    public static final class CodePointOffsets {
        /**
         * Moves {@code start} back by {@code codePointOffset} code points.
         * Returns -1 for a negative offset, an out-of-range start or an unpaired surrogate.
         */
        public static int offsetBackByCodePoints(
                CharSequence text,
                int start,
                int codePointOffset) {
            final int length = text.length();
            if (start >= 0 && length >= start) {
                if (codePointOffset < 0) return -1;
                char ch;
                int surrogateOffset = 0;
                // Walks left one char at a time. A low surrogate sets surrogateOffset, so the next
                // char must be its high surrogate, and only then is the pair counted. Example: for
                // "a" followed by a surrogate pair, moving back 1 from index 3 steps to 2, then to
                // 1, and returns 1.
                while (codePointOffset != 0) {
                    // Running off the start returns 0, so asking for more code points than exist
                    // clamps to the beginning. The exception is a low surrogate still waiting for
                    // its pair, which returns -1.
                    if (--start < 0) return (surrogateOffset != 0) ? -1 : 0; // Reached start
                    ch = text.charAt(start);
                    if (surrogateOffset != 0) {
                        // Previous character was a low surrogate
                        if (!Character.isHighSurrogate(ch)) return -1; // Invalid unpaired surrogate
                        --codePointOffset;
                        surrogateOffset = 0;
                    } else if (!Character.isSurrogate(ch)) {
                        // All non-unpaired surrogates are counted as one code
                        // point
                        --codePointOffset;
                    } else if (Character.isHighSurrogate(ch)) {
                        // This is a single unpaired high surrogate
                        return -1;
                    } else {
                        surrogateOffset = 1;
                    }
                }
                return start;
            } else {
                return -1;
            }
        }

        /**
         * Moves {@code start} forward by {@code codePointOffset} code points.
         * Returns -1 for a negative offset, an out-of-range start or an unpaired surrogate.
         */
        public static int offsetForwardByCodePoints(
                CharSequence text,
                int start,
                int codePointOffset) {
            final int length = text.length();
            if (start >= 0 && length >= start) {
                if (codePointOffset < 0) return -1;
                char ch;
                int surrogateOffset = 0;
                // Mirrors the backward walk. A high surrogate advances start and sets
                // surrogateOffset, and the pair is counted when its low surrogate is stepped over.
                // Example: for a pair followed by "b", moving forward 1 from 0 returns 2.
                while (codePointOffset != 0) {
                    // Running past the end clamps to length, unless a high surrogate at the end
                    // has no low surrogate after it.
                    if (start >= length)
                        return (surrogateOffset != 0) ? -1 : length; // Reached end
                    ch = text.charAt(start);
                    if (surrogateOffset != 0) {
                        // Previous character was a high surrogate
                        if (!Character.isLowSurrogate(ch)) return -1; // Invalid unpaired surrogate
                        --codePointOffset;
                        ++start;
                        surrogateOffset = 0;
                    } else if (!Character.isSurrogate(ch)) {
                        // all non-unpaired surrogates are counted as one code
                        // point
                        --codePointOffset;
                        ++start;
                    } else if (Character.isLowSurrogate(ch)) {
                        // This is a single unpaired low surrogate
                        return -1;
                    } else {
                        ++start;
                        surrogateOffset = 1;
                    }
                }
                return start;
            } else {
                return -1;
            }
        }
    }
}
