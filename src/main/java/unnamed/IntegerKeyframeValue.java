/*
 * Holds a list of integer keyframes, and a() builds a kt2 from the stored field a.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeValue extends jk<Integer, Integer> {

  public IntegerKeyframeValue(List<w43<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public qk<Integer, Integer> a() {
    return new kt2(a);
  }
}
