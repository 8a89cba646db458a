/*
 * Holds parallel arrays of gradient stop positions and colors, and can overwrite them in place
 * with a blend of two other gradients.
 */
package unnamed;

public class ColorGradient {
  public final int[] colors;
  public final float[] positions;
  
  public ColorGradient(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }
  
  public int[] getColors() {
    return this.colors;
  }
  
  public float[] getPositions() {
    return this.positions;
  }
  
  public int getSize() {
    return this.colors.length;
  }
  
  /**
   * Writes into this gradient's own arrays, so they must hold at least as many entries as from;
   * stop i gets a lerped position and a blended color.
   */
  public void interpolate(ColorGradient from, ColorGradient to, float progress) {
    // Only the lengths of from and to are compared; this gradient's own length is not checked.
    if (from.colors.length == to.colors.length) {
      for (int i = 0; i < from.colors.length; i++) {
        float[] targetPositions = this.positions;
        float startPosition = from.positions[i];
        targetPositions[i] = Interpolation.lerp(startPosition, to.positions[i], progress);
        this.colors[i] = ColorBlender.blend(progress, from.colors[i], to.colors[i]);
      }
      return;
    }
    throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + from.colors.length + " vs " + to.colors.length + ")");
  }
}
