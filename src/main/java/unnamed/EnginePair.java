/*
 * Immutable holder that pairs two IntegerSequenceProvider instances with two
 * FloatKeyframeAnimation values. The constructor stores its arguments in parameter order, and none
 * are checked for null.
 */
package unnamed;

public class EnginePair {
  public final IntegerSequenceProvider primaryEngine;
  public final IntegerSequenceProvider secondaryEngine;
  public final FloatKeyframeAnimation primaryConfig;
  public final FloatKeyframeAnimation secondaryConfig;

  public EnginePair(
    IntegerSequenceProvider primaryEngine,
    IntegerSequenceProvider secondaryEngine,
    FloatKeyframeAnimation primaryConfig,
    FloatKeyframeAnimation secondaryConfig
  ) {
    this.primaryEngine = primaryEngine;
    this.secondaryEngine = secondaryEngine;
    this.primaryConfig = primaryConfig;
    this.secondaryConfig = secondaryConfig;
  }
}
