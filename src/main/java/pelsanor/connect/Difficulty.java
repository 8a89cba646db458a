/*
 * Three difficulty levels, each with a fixed integer threshold; getAll returns them in Easy,
 * Medium, Hard order.
 */
package pelsanor.connect;

public enum Difficulty {
    Easy(20),
    Medium(50),
    Hard(80);

    public final int threshold;

    public static final Difficulty[] getAll() {
        return new Difficulty[]{Easy, Medium, Hard};
    }

    Difficulty(int threshold) {
        this.threshold = threshold;
    }

    public final int getThreshold() {
        return this.threshold;
    }
}
