/*
 * Evaluates one audience filter condition against a value. String values go through
 * matchStringCondition and matchString, and numbers through matchLong, matchDouble or
 * matchNumericString into matchNumber. Every matcher returns true, false, or null when the
 * condition lacks a part, has an unknown type or holds an unparsable number or pattern.
 * applyNegation then flips a non-null result, and subclasses report the value type, case
 * sensitivity and negation.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilterCondition {
    public Boolean cachedBoolean;
    public Boolean cachedBooleanOther;
    public Long cachedLong;
    public Long cachedLongOther;
    public final String attributeName;
    public final int matchType;

    public abstract int getValueTypeId();

    public abstract boolean isCaseSensitive();

    public abstract boolean isNegated();

    public AudienceFilterCondition(String attributeName2, int matchType2) {
        this.attributeName = attributeName2;
        this.matchType = matchType2;
    }

    /**
     * Match types are 2 regular expression (uses substring, not expectedString), 3 prefix, 4
     * suffix, 5 contains, 6 equals and 7 membership in listOfExpectedStrings; any other type gives
     * null. Type 7 needs a non-empty list, and every other type needs a non-null expectedString.
     * For case-insensitive matches, matchStringCondition passes the expected values already
     * upper-cased.
     */
    public static Boolean matchString(String conditionValue, int matchType2, boolean isCaseSensitive, String expectedString, List<String> listOfExpectedStrings, String substring, Logger4 status) {
        if (matchType2 == 7) {
            if (listOfExpectedStrings == null || listOfExpectedStrings.size() == 0) {
                return null;
            }
        } else if (expectedString == null) {
            return null;
        }
        // For a case-insensitive match other than a regular expression, only the input is
        // upper-cased here, using the English locale rather than the default one. For example,
        // "abc" becomes "ABC", so an expected prefix "AB" then matches.
        if (!isCaseSensitive && matchType2 != 2) {
            conditionValue = conditionValue.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType2) {
            case 2:
                if (substring == null) {
                    return null;
                }
                try {
                    // The whole input must match the pattern, not just a part of it. An invalid
                    // pattern is logged when a logger is given, and gives null.
                    return Boolean.valueOf(Pattern.compile(substring, isCaseSensitive ? 0 : 66).matcher(conditionValue).matches());
                } catch (PatternSyntaxException e) {
                    if (status != null) {
                        status.getLogger().warn("Invalid regular expression in REGEXP audience filter. expression", substring);
                    }
                    return null;
                }
            case 3:
                return Boolean.valueOf(conditionValue.startsWith(expectedString));
            case 4:
                return Boolean.valueOf(conditionValue.endsWith(expectedString));
            case 5:
                return Boolean.valueOf(conditionValue.contains(expectedString));
            case 6:
                return Boolean.valueOf(conditionValue.equals(expectedString));
            case 7:
                if (listOfExpectedStrings == null) {
                    return null;
                }
                return Boolean.valueOf(listOfExpectedStrings.contains(conditionValue));
            default:
                return null;
        }
    }

    /**
     * Compares a number with expected, whose type selects the test: 2 less than title, 3 greater
     * than title, 4 equal to title, 5 between subtitle and notes inclusive. Type 1, a missing type
     * or part, or text that NumberValidator rejects or BigDecimal cannot parse gives null.
     */
    public static Boolean matchNumber(BigDecimal conditionValue, SettingsMessage expected, double significantDelta) {
        BigDecimal expectedBottom;
        BigDecimal expectedTop;
        BigDecimal expectedNumber;
        Checks.checkNotNull(expected);
        if (!expected.hasType() || expected.getType() == 1) {
            return null;
        }
        if (expected.getType() == 5) {
            if (!expected.hasSubtitle() || !expected.hasNotes()) {
                return null;
            }
        } else if (!expected.hasTitle()) {
            return null;
        }
        int type = expected.getType();
        if (expected.getType() == 5) {
            if (!NumberValidator.isNumber(expected.getSubtitle()) || !NumberValidator.isNumber(expected.getNotes())) {
                return null;
            }
            try {
                expectedBottom = new BigDecimal(expected.getSubtitle());
                expectedTop = new BigDecimal(expected.getNotes());
                expectedNumber = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (!NumberValidator.isNumber(expected.getTitle())) {
            return null;
        } else {
            try {
                expectedNumber = new BigDecimal(expected.getTitle());
                expectedBottom = null;
                expectedTop = null;
            } catch (NumberFormatException e2) {
                return null;
            }
        }
        if (type == 5 ? expectedBottom == null : expectedNumber == null) {
            return null;
        }
        boolean z = true;
        switch (type) {
            case 2:
                if (expectedNumber == null) {
                    return null;
                }
                if (conditionValue.compareTo(expectedNumber) >= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                if (expectedNumber == null) {
                    return null;
                }
                if (conditionValue.compareTo(expectedNumber) <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                if (expectedNumber == null) {
                    return null;
                }
                if (significantDelta == 0.0d) {
                    if (conditionValue.compareTo(expectedNumber) != 0) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                // With a non-zero significantDelta, equality becomes a strict window of twice the
                // delta on each side: expected 10 with delta 0.5 accepts 10.9 but not 11 or 9.
                if (conditionValue.compareTo(expectedNumber.subtract(new BigDecimal(significantDelta).multiply(new BigDecimal(2)))) <= 0 || conditionValue.compareTo(expectedNumber.add(new BigDecimal(significantDelta).multiply(new BigDecimal(2)))) >= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 5:
                if (expectedBottom == null) {
                    return null;
                }
                // Both bounds count, so bottom 1 and top 5 accept both 1 and 5.
                if (conditionValue.compareTo(expectedBottom) < 0 || conditionValue.compareTo(expectedTop) > 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }

    /**
     * Builds the inputs for matchString from a condition. A null value, a missing or type-1 match
     * type, an empty list for type 7, or a missing expected string for other types gives null. The
     * expected string comes from getAttributeName and the list from getValuesList; for a regular
     * expression, the expected string also serves as the pattern.
     */
    public static Boolean matchStringCondition(String conditionValue, AttributeCondition condition, Logger4 logger) {
        String expectedValue;
        Checks.checkNotNull(condition);
        if (conditionValue == null) {
            return null;
        }
        if (condition.hasMatchType() && condition.getMatchType() != 1) {
            if (condition.getMatchType() == 7) {
                if (condition.getValuesCount() == 0) {
                    return null;
                }
            } else if (!condition.hasAttributeName()) {
                return null;
            }
            int matchType2 = condition.getMatchType();
            // Case sensitivity is read from getNegated.
            boolean caseSensitive = condition.getNegated();
            String substringTemplate = null;
            // Upper-casing is skipped for regular expressions, which ignore case through pattern
            // flags, and for type 7, whose list is upper-cased separately below.
            if (caseSensitive || matchType2 == 2 || matchType2 == 7) {
                expectedValue = condition.getAttributeName();
            } else {
                expectedValue = condition.getAttributeName().toUpperCase(Locale.ENGLISH);
            }
            List<String> expectedValueList = null;
            if (condition.getValuesCount() != 0) {
                expectedValueList = condition.getValuesList();
                if (!caseSensitive) {
                    // The list is copied rather than changed, and the copy is wrapped as
                    // unmodifiable.
                    List<String> expectedValueListUpperCase = new ArrayList<>(expectedValueList.size());
                    for (String expected_item : expectedValueList) {
                        expectedValueListUpperCase.add(expected_item.toUpperCase(Locale.ENGLISH));
                    }
                    expectedValueList = Collections.unmodifiableList(expectedValueListUpperCase);
                }
            }
            if (matchType2 == 2) {
                substringTemplate = expectedValue;
            }
            return matchString(conditionValue, matchType2, caseSensitive, expectedValue, expectedValueList, substringTemplate, logger);
        }
        return null;
    }

    /**
     * The tolerance is one ulp of the input, so nearly equal doubles can pass type 4. NaN or
     * infinity makes the BigDecimal constructor throw, which gives null.
     */
    public static Boolean matchDouble(double conditionValue, SettingsMessage expected) {
        try {
            return matchNumber(new BigDecimal(conditionValue), expected, Math.ulp(conditionValue));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Longs are exact, so the tolerance is zero and type 4 needs strict equality.
     */
    public static Boolean matchLong(long conditionValue, SettingsMessage expected) {
        try {
            return matchNumber(new BigDecimal(conditionValue), expected, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Text that NumberValidator rejects gives null before any parsing.
     */
    public static Boolean matchNumericString(String conditionValue, SettingsMessage expected) {
        if (!NumberValidator.isNumber(conditionValue)) {
            return null;
        }
        try {
            return matchNumber(new BigDecimal(conditionValue), expected, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns the exclusive-or of result and negated, passing null through: true with negated
     * gives false, and false with negated gives true.
     */
    public static Boolean applyNegation(Boolean result, boolean negated) {
        if (result == null) {
            return null;
        }
        return result.booleanValue() != negated;
    }
}
