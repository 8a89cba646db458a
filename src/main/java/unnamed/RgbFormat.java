/*
 * Value holder for red, green and blue channel ints, with field-wise equality, a hash over all
 * three and a readable string form.
 */
package unnamed;

public final class RgbFormat {

    public final int red;

    public final int green;

    public final int blue;

    /**
     * Channels are stored as given, with no range check.
     */
    public RgbFormat(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public final int getBlue() {
        return this.blue;
    }

    public final int getGreen() {
        return this.green;
    }

    public final int getRed() {
        return this.red;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RgbFormat)) return false;
        RgbFormat rgbFormat = (RgbFormat) o;
        if (this.red != rgbFormat.red) return false;
        if (this.green != rgbFormat.green) return false;
        if (this.blue != rgbFormat.blue) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the channels with 31: for (1, 2, 3) it is 1, then 33, then 33*31+3=1026, so equal
        // colours hash alike.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        return result;
    }

    @Override
    public String toString() {
        return "RGBFormat(red=" + red + ", green=" + green + ", blue=" + blue + ')';
    }
}
