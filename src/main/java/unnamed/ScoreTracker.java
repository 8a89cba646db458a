/*
 * Keeps a score for each key in a map, with every method synchronized on the tracker.
 * updateEstimate stores (wins+1)/total, so 3 wins out of 8 gives 0.5. Unknown keys read as 0.0.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScoreTracker {
    public final Map<String, Double> scores = new HashMap<>();

    public final synchronized double updateEstimate(String key, ScoreSample scoreSample) {
        // The sample is cast to ScoreCounts; any other ScoreSample type throws ClassCastException.
        double total = (((ScoreCounts) scoreSample).wins + 1.0d) / ((ScoreCounts) scoreSample).total;
        this.scores.put(key, Double.valueOf(total));
        return total;
    }

	public final synchronized double getScore(String key) {
		Double value = scores.get(key);
		return value != null ? value : 0.0;
	}
	public final synchronized void resetScore(String key) {
		// Stores 0.0 rather than removing the key, so a reset key reads the same as an unknown
		// one.
		scores.put(key, 0.0);
	}
}
