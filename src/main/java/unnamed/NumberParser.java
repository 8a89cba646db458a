/*
 * Parses a float from part of a string and returns NaN, instead of throwing, for malformed or
 * out-of-range text. parseFloat reads an optional sign, digits with at most one decimal point and
 * an optional exponent into a long mantissa plus a power-of-ten shift, then scales with the lookup
 * tables. position is left where parsing stopped, so callers can use getPosition to continue.
 */
package unnamed;

public class NumberParser {

  /**
   * Index n holds 10 to the n. The range check and the step loop in parseFloat keep every index
   * within 0 to 38.
   */
  public static final float[] POWERS_OF_TEN = new float[]{
      1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1000000.0F, 10000000.0F, 1.0E8F, 1.0E9F,
      1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F, 1.0E15F, 1.0E16F, 1.0E17F, 1.0E18F, 1.0E19F,
      1.0E20F, 1.0E21F, 1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F, 1.0E26F, 1.0E27F, 1.0E28F, 1.0E29F,
      1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F, 1.0E34F, 1.0E35F, 1.0E36F, 1.0E37F, 1.0E38F
  };

  public static final float[] NEGATIVE_POWERS_OF_TEN = new float[]{
      1.0F, 0.1F, 0.01F, 0.001F, 1.0E-4F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 1.0E-8F, 1.0E-9F,
      1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F, 1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F,
      1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F,
      1.0E-30F, 1.0E-31F, 1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F, 1.0E-38F
  };

  public int position;

  public int getPosition() {
    return position;
  }

  public float parseFloat(String text, int start, int end) {
    this.position = start;
    if (start >= end) {
      return Float.NaN;
    }

    char first = text.charAt(start);
    boolean negative = false;
    if (first == '+') {
      ++this.position;
    } else if (first == '-') {
      negative = true;
      ++this.position;
    }

    int digitsStart = this.position;
    long mantissa = 0L;
    int mantissaDigits = 0;
    // exponentSpan holds the zeros seen after a nonzero digit until another nonzero digit arrives;
    // after that it is the power of ten applied to mantissa.
    int exponentSpan = 0;

    int leadingZeros = 0;
    boolean decimalSeen = false;
    int decimalPartLength = 0;

    int ch;
    while (this.position < end) {
      ch = text.charAt(this.position);
      if (ch == '0') {
        if (mantissaDigits == 0) {
          ++leadingZeros;
        } else {
          ++exponentSpan;
        }
      } else if (ch >= '1' && ch <= '9') {
        // Held-back zeros join mantissa only when a nonzero digit follows, so trailing zeros never
        // enlarge it; e.g. 120 ends as mantissa 12 with an exponentSpan of 1.
        int leadingZeroInclude = mantissaDigits + exponentSpan;

        while (exponentSpan > 0) {
          // The limit is Long.MAX_VALUE / 10, so the multiply cannot overflow; adding the digit
          // still can, and the negative check below catches that.
          if (mantissa > 922337203685477580L) {
            return Float.NaN;
          }

          --exponentSpan;
          mantissa *= 10L;
        }

        if (mantissa > 922337203685477580L) {
          return Float.NaN;
        }

        mantissa *= 10L;
        mantissa += ch - '0';
        mantissaDigits = leadingZeroInclude + 1;
        if (mantissa < 0L) {
          return Float.NaN;
        }
      } else {
        if (ch != '.' || decimalSeen) {
          break;
        }
        decimalSeen = true;
        decimalPartLength = this.position - digitsStart;
      }
      ++this.position;
    }

    // A point with no digit after it, as in 5. or a lone point, is rejected.
    if (decimalSeen && this.position == digitsStart + decimalPartLength + 1) {
      return Float.NaN;
    } else {
      if (mantissaDigits == 0) {
        // No digits at all gives NaN; zeros alone, such as 0.00, parse as zero.
        if (leadingZeros == 0) {
          return Float.NaN;
        }

        mantissaDigits = 1;
      }

      if (decimalSeen) {
        // Places the point relative to mantissa's last digit; e.g. 0.05 gives 1 - 2 - 1, so
        // exponentSpan is -2 and the result is 5 × 0.01.
        exponentSpan = decimalPartLength - leadingZeros - mantissaDigits;
      }

      if (this.position < end) {
        ch = text.charAt(this.position);
        if (ch == 'E' || ch == 'e') {
          this.position++;
          if (this.position == end) {
            return Float.NaN;
          }

          char sign = text.charAt(this.position);
          boolean noExponent = false;
          boolean invertExponent = false;
          switch (sign) {
            case '+':
              ++this.position;
              break;
            case '-':
              invertExponent = true;
              ++this.position;
              break;
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
              break;
            default:
              // not followed by a sign or digit: step back onto the 'E'
              --this.position;
              noExponent = true;
          }

          if (!noExponent) {
            int exponentStart = this.position;

            int exponent;
            for (exponent = 0; this.position < end; ++this.position) {
              ch = text.charAt(this.position);
              if (ch < '0' || ch > '9') {
                break;
              }

              if (exponent > 922337203685477580L) {
                return Float.NaN;
              }

              exponent *= 10;
              exponent += ch - '0';
            }

            // An exponent sign without digits is rejected, while an E followed by anything else is
            // left unread.
            if (this.position == exponentStart) {
              return Float.NaN;
            }

            if (invertExponent) {
              exponentSpan -= exponent;
            } else {
              exponentSpan += exponent;
            }
          }
        }
      }

      // mantissaDigits becomes the decimal exponent of the leading digit plus one, e.g. 4 for
      // 1.5e3; values outside the range -44 to 39 return NaN.
      mantissaDigits += exponentSpan;
      if (mantissaDigits <= 39 && mantissaDigits >= -44) {
        float resultFloat = mantissa;
        if (mantissa != 0L) {
          float powerOfTen;
          if (exponentSpan > 0) {
            powerOfTen = POWERS_OF_TEN[exponentSpan];
            resultFloat = mantissa * powerOfTen;
          } else if (exponentSpan < 0) {
            // Shifts beyond the table's reach are applied 20 places at a time in double arithmetic
            // until the index fits.
            while (exponentSpan < -38) {
              resultFloat = (float) (resultFloat * 1.0E-20D);
              exponentSpan += 20;
            }

            powerOfTen = NEGATIVE_POWERS_OF_TEN[-exponentSpan];
            resultFloat = resultFloat * powerOfTen;
          }
        }

        if (negative) {
          resultFloat = -resultFloat;
        }

        return resultFloat;
      } else {
        return Float.NaN;
      }
    }
  }
}
