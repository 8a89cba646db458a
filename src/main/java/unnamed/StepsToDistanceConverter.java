package unnamed;

/**
 * Turns a number of dial steps into a distance (DelayProvider: 50 m a step), for the distance
 * dial and the interval builder's distance goal.
 */
public interface StepsToDistanceConverter {
    Distance createDelay(int count);
}
