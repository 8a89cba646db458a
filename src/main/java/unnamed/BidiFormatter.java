/*
 * Wraps text in Unicode directional marks and embedding characters so it displays correctly inside
 * a left-to-right or right-to-left context. A formatter holds its context direction, a flag word
 * and a default heuristic. The unicodeWrap methods use a heuristic to judge the text's overall
 * direction. getLeadingMark and getTrailingMark then ask DirectionalityEstimator, which moves a
 * shared cursor forward or backward over the text, for the direction at the text's start or end.
 * Builder takes the context from the default locale and returns one of two shared instances when
 * its settings are the defaults.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * True when the surrounding text runs right to left; every mark and embedding decision
     * compares the text's direction with this value.
     */
    public final boolean isRtlContext;
    /**
     * A bit set in which only FLAG_STEREO_RESET is ever tested, through isStereoReset.
     */
    public final int flags;
    public final DirectionHeuristic defaultTextDirectionHeuristic;
    public static final DirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC = DirectionHeuristics.FIRST_STRONG;
    /**
     * The values the estimator returns: -1 for left-to-right, 1 for right-to-left, and 0 when no
     * direction can be found.
     */
    private static final int DIR_LTR = -1, DIR_UNKNOWN = 0, DIR_RTL = 1;
    private static final int FLAG_STEREO_RESET = 2;
    /**
     * Single-char strings for the left-to-right and right-to-left marks, returned by the two mark
     * methods.
     */
    public static final String LRM_STRING = Character.toString('\u200E');
    public static final String RLM_STRING = Character.toString('\u200F');
    /**
     * These match what Builder.build would construct with the default flags and heuristic, so
     * build returns them instead of allocating a new formatter.
     */
    public static final BidiFormatter LTR = new BidiFormatter(false, FLAG_STEREO_RESET, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    public static final BidiFormatter RTL = new BidiFormatter(true, FLAG_STEREO_RESET, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    /**
     * Scans from the start with HTML skipping off and returns DIR_LTR, DIR_RTL or DIR_UNKNOWN;
     * empty text gives DIR_UNKNOWN.
     */
    public static int getEntryDirection(CharSequence text) {
        return new DirectionalityEstimator(text, false).getEntryDirectionality();
    }
    /**
     * Works like getEntryDirection but scans backward from the end of the text.
     */
    public static int getExitDirection(CharSequence text) {
        return new DirectionalityEstimator(text, false).getExitDirectionality();
    }
    /**
     * Reads the default locale at call time, so a later change of locale affects only formatters
     * obtained afterwards.
     */
    public static BidiFormatter getInstance() {
        return new Builder().build();
    }
    public static boolean isRtlLocale(Locale locale) {
        // 1 is the right-to-left layout direction
        return (LayoutDirectionUtils.getLayoutDirection(locale) == 1);
    }
    public BidiFormatter(boolean isRtlContext, int flags, DirectionHeuristic heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.defaultTextDirectionHeuristic = heuristic;
    }
    /**
     * True for the flag value 2 used by LTR and RTL; any flag value without that bit suppresses
     * the leading mark in unicodeWrapWith.
     */
    public boolean isStereoReset() {
        return (flags & FLAG_STEREO_RESET) != 0;
    }

    /**
     * Guards the end of the text against the text that follows it. In an LTR context it returns
     * LRM if the heuristic judges the whole text RTL or its exit direction is RTL. In an RTL
     * context it returns RLM if the heuristic says not RTL or the exit direction is LTR. Otherwise
     * it returns the empty string.
     */
    public final String getTrailingMark(CharSequence str, DirectionHeuristic heuristic) {
        boolean isRtl = heuristic.matches(str, 0, str.length());
        // Because || short-circuits, the backward exit scan runs only when the heuristic result
        // alone does not settle the case.
        if (!isRtlContext && (isRtl || getExitDirection(str) == DIR_RTL)) {
            return LRM_STRING;
        } else if (isRtlContext && (!isRtl || getExitDirection(str) == DIR_LTR)) {
            return RLM_STRING;
        } else {
            return "";
        }
    }

    /**
     * Mirrors getTrailingMark but tests the entry direction, so it guards the start of the text
     * against the text that precedes it.
     */
    public final String getLeadingMark(CharSequence str,
                                  DirectionHeuristic heuristic) {
        boolean isRtl = heuristic.matches(str, 0, str.length());
        if (!isRtlContext && (isRtl || getEntryDirection(str) == DIR_RTL)) {
            return LRM_STRING;
        } else if (isRtlContext && (!isRtl || getEntryDirection(str) == DIR_LTR)) {
            return RLM_STRING;
        } else {
            return "";
        }
    }
    /**
     * Uses the formatter's own default heuristic with isolation on, so marks may be added on both
     * sides.
     */
    public CharSequence unicodeWrapCharSequence(CharSequence charSequence) {
        return unicodeWrapWith(charSequence, defaultTextDirectionHeuristic, true);
    }
    /**
     * Builds up to three parts in order: an optional leading mark, then the text, then an optional
     * trailing mark. The text is wrapped in an embedding and a closing pop mark when its direction
     * differs from the context. Example: an LTR formatter, text the heuristic judges RTL and
     * isolate true give a possible leading mark, RLE, the text, PDF and a possible trailing mark.
     * Null input returns null before the heuristic runs.
     */
    public CharSequence unicodeWrapWith(CharSequence charSequence, DirectionHeuristic heuristic,
                                        boolean isolate) {
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = heuristic.matches(charSequence, 0, charSequence.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The leading mark needs both stereo reset and isolate, while the trailing mark below
        // needs only isolate.
        if (isStereoReset() && isolate) {
            // The mark helpers get a heuristic picked from the isRtl result already computed, not
            // the heuristic the caller passed in.
            result.append(getLeadingMark(charSequence, isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR));
        }
        if (isRtl != isRtlContext) {
            // Right-to-left or left-to-right embedding, closed by a pop directional formatting mark
            result.append(isRtl ? '\u202B' : '\u202A');
            result.append(charSequence);
            result.append('\u202C');
        } else {
            result.append(charSequence);
        }
        if (isolate) {
            result.append(getTrailingMark(charSequence, isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR));
        }
        return result;
    }
    /**
     * String counterpart of unicodeWrapCharSequence; the result is flattened to a String, so it
     * carries no spans.
     */
    public String unicodeWrap(String string) {
        return unicodeWrapStringWith(string, defaultTextDirectionHeuristic, true);
    }
    /**
     * Returns null for null input; otherwise it delegates to unicodeWrapWith.
     */
    public String unicodeWrapStringWith(String str, DirectionHeuristic heuristic,
                                  boolean isolate) {
        if (str == null) {
            return null;
        }
        return unicodeWrapWith(str, heuristic, isolate).toString();
    }
    /**
     * Mutable settings for a formatter. The no-argument constructor seeds them from the default
     * locale, and callers may change the public fields before calling build.
     */
    public static final class Builder {

        public boolean isRtl;
        public int flags;
        public DirectionHeuristic textDirectionHeuristic;

        public Builder() {
            initialize(isRtlLocale(Locale.getDefault()));
        }
        /**
         * Resets all three settings, so calling it again discards any earlier changes.
         */
        public final void initialize(boolean isRtlContext) {
            isRtl = isRtlContext;
            textDirectionHeuristic = DEFAULT_TEXT_DIRECTION_HEURISTIC;
            flags = FLAG_STEREO_RESET;
        }
        /**
         * The heuristic is compared by identity, so only the exact default instance lets build
         * reuse the shared LTR or RTL formatter; any other combination gets a fresh formatter.
         */
        public BidiFormatter build() {
            if (flags == FLAG_STEREO_RESET
                    && textDirectionHeuristic == DEFAULT_TEXT_DIRECTION_HEURISTIC) {
                return fromRtlFlag(isRtl);
            }
            return new BidiFormatter(isRtl, flags, textDirectionHeuristic);
        }
        public static BidiFormatter fromRtlFlag(boolean isRtlContext) {
            return isRtlContext ? RTL : LTR;
        }
    }

    /**
     * Finds the direction at the start or end of text by stepping a cursor over it one code point
     * at a time while tracking embedding depth. In HTML mode it steps over tags and entities as if
     * they were whitespace. All the step methods share pos and lastChar, so one instance must not
     * run two scans at once.
     */
    public static class DirectionalityEstimator {
        /**
         * A cache filled once from Character.getDirectionality for each char value below the table
         * length; higher values are computed on each call.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        public final boolean isHtml;
        public final int length;
        public final CharSequence text;
        /**
         * The cursor: a forward step reads the char at pos, and a backward step reads the char at
         * pos - 1.
         */
        public int pos;
        public char lastChar;
        static {
            for (int i = 0; i < DIRECTIONALITY_TABLE.length; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }
        public DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        /**
         * Requires pos > 0, since charAt fails otherwise; every caller loops while pos > 0. A low
         * surrogate may end a two-char code point, so codePointBefore reads the pair and pos moves
         * back by its char count, which is one for an unpaired surrogate.
         */
        public byte previousDirectionality() {
            lastChar = this.text.charAt(this.pos - 1);
            if (Character.isLowSurrogate(lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.pos);
                this.pos -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            --this.pos;
            byte dir = getCachedDirectionality(lastChar);
            // Tags and entities are checked only for chars that are not surrogate halves.
            if (isHtml) {
                if (lastChar == '>') {
                    dir = skipTagBackward();
                } else if (lastChar == ';') {
                    dir = skipEntityBackward();
                }
            }
            return dir;
        }
        public static byte getCachedDirectionality(char c) {
            return c < DIRECTIONALITY_TABLE.length
                    ?DIRECTIONALITY_TABLE[c]
                    :Character.getDirectionality(c);
        }
        // Treats an entity as whitespace; without an opening '&' the ';' is restored and counted as neutral
        public final byte skipEntityBackward() {
            // Entered with pos on the ';'. Example: in "a&amp;" pos is 5; the loop walks back to
            // the '&' at index 1 and returns whitespace with pos left there, so the next backward
            // step reads the 'a'.
            int savedPos = this.pos;
            while (this.pos > 0) {
                lastChar = this.text.charAt(--this.pos);
                if (lastChar == '&') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                // A second ';' met before any '&' means the first ';' did not end an entity.
                if (lastChar == ';') {
                    break;
                }
            }
            this.pos = savedPos;
            lastChar = ';';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        // Treats a tag as whitespace, skipping quoted attribute values; an unmatched '>' is restored and counted as neutral
        public final byte skipTagBackward() {
            // Entered with pos on the '>'. Example: reading <b title=">"> backward, the closing
            // quote starts the inner loop, which jumps to the opening quote so the quoted '>' does
            // not stop the scan; the '<' then returns whitespace.
            int savedPos = this.pos;
            while (this.pos > 0) {
                lastChar = this.text.charAt(--this.pos);
                if (lastChar == '<') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                // A second '>' met before any '<' means the first '>' did not close a tag.
                if (lastChar == '>') {
                    break;
                }
                if (lastChar == '"' || lastChar == '\'') {
                    char quote = lastChar;
                    while (this.pos > 0) {
                        lastChar = this.text.charAt(--this.pos);
                        if (lastChar == quote) {
                            break;
                        }
                    }
                }
            }
            // Puts pos back on the '>' so the next backward step reads the char just before it.
            this.pos = savedPos;
            lastChar = '>';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Requires pos < length. It mirrors previousDirectionality: a high surrogate starts a
         * pair, which codePointAt reads whole, and pos then moves forward by its char count.
         */
        public byte nextDirectionality() {
            lastChar = this.text.charAt(this.pos);
            if (Character.isHighSurrogate(lastChar)) {
                int codePoint = Character.codePointAt(this.text, this.pos);
                this.pos += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            ++this.pos;
            byte dir = getCachedDirectionality(lastChar);
            if (isHtml) {
                if (lastChar == '<') {
                    dir = skipTagForward();
                } else if (lastChar == '&') {
                    dir = skipEntityForward();
                }
            }
            return dir;
        }
        // Treats a tag as whitespace, skipping quoted attribute values; an unclosed '<' is restored and counted as neutral
        public final byte skipTagForward() {
            // Entered with pos just past the '<'. On success pos ends just past the closing '>';
            // on failure pos goes back to just past the '<', so only that one char has been
            // consumed.
            int savedPos = this.pos;
            while (this.pos < this.length) {
                lastChar = this.text.charAt(this.pos++);
                if (lastChar == '>') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (lastChar == '"' || lastChar == '\'') {
                    char quote = lastChar;
                    while (this.pos < this.length) {
                        lastChar = this.text.charAt(this.pos++);
                        if (lastChar == quote) {
                            break;
                        }
                    }
                }
            }
            this.pos = savedPos;
            lastChar = '<';
            return Character.DIRECTIONALITY_NONSPACING_MARK == 0 ? 0 : Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }
        // Skips up to and including the closing ';' and treats the entity as whitespace
        public final byte skipEntityForward() {
            // This step cannot fail: an '&' with no later ';' consumes the rest of the text and
            // still counts as whitespace.
            while (this.pos < this.length && ((lastChar = this.text.charAt(this.pos++)) != ';')) {
            }
            return Character.DIRECTIONALITY_WHITESPACE;
        }

        /**
         * Scans forward, raising the level at each LRE, LRO, RLE or RLO and lowering it at each
         * PDF. A strong char at level 0 decides the result at once. Inside an embedding, the first
         * char that is neither a boundary neutral nor a formatting mark stops the scan and records
         * its level. Other chars at level 0 let the scan go on, so empty text or text of neutrals
         * only returns DIR_UNKNOWN.
         */
        public int getEntryDirectionality() {
            this.pos = 0;
            int firstNonEmptyEmbeddingLevel = 0;
            int embeddingLevelDir = DIR_UNKNOWN;
            int embeddingLevel = 0;
            while (this.pos < this.length && firstNonEmptyEmbeddingLevel == 0) {
                switch (nextDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) {
                            return DIR_LTR;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) {
                            return DIR_RTL;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        ++embeddingLevel;
                        embeddingLevelDir = DIR_LTR;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        ++embeddingLevel;
                        embeddingLevelDir = DIR_RTL;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        --embeddingLevel;
                        embeddingLevelDir = DIR_UNKNOWN;
                        break;
                    default:
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                }
            }
            if (firstNonEmptyEmbeddingLevel == 0) {
                return DIR_UNKNOWN;
            }
            // embeddingLevelDir is still set only if no PDF came after the last opening mark, so
            // that mark encloses the recorded char. Example: an RLE followed by a digit gives
            // level 1 with direction RTL, and the result is DIR_RTL.
            if (embeddingLevelDir != DIR_UNKNOWN) {
                return embeddingLevelDir;
            }
            // Walk back to the embedding that opened the first non-empty level
            while (this.pos > 0) {
                switch (previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_LTR;
                        }
                        --embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_RTL;
                        }
                        --embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        ++embeddingLevel;
                        break;
                }
            }
            return DIR_UNKNOWN;
        }
        /**
         * Scans backward from the end, so a PDF opens a level and an embedding or override mark
         * closes one. A strong char at level 0 decides at once. The first strong or other
         * non-neutral char met inside embeddings fixes lastNonEmptyEmbeddingLevel, and the opening
         * mark reached at that level gives the answer. Example: RLE, a right-to-left letter, PDF:
         * the PDF sets level 1, the letter records 1, and the RLE matches and returns DIR_RTL.
         */
        public int getExitDirectionality() {
            this.pos = this.length;
            int embeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;
            while (this.pos > 0) {
                switch (previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) {
                            return DIR_LTR;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) {
                            return DIR_RTL;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        // With nothing recorded yet at level 0, an unclosed embedding mark at the
                        // very end matches here and returns its own direction.
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_LTR;
                        }
                        --embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return DIR_RTL;
                        }
                        --embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        ++embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    default:
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                }
            }
            // Reached for empty text, or when neither a strong char at level 0 nor a matching
            // opening mark is found.
            return DIR_UNKNOWN;
        }
    }
}
