/*
 * Immutable description of a shape fill: name, color source, opacity animation, fill type, and
 * enabled and hidden flags. Its create method builds a FillContent from the given drawable, the
 * layer and this fill.
 */
package unnamed;

import android.graphics.Path;

public class ShapeFill implements SessionFactory3 {

  public final IntegerSequenceProvider color;

  /**
   * fillEnabled has no getter, so it is read only through the field or toString.
   */
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  public final IntegerKeyframeAnimation opacity;
  public final String name;
  public final boolean hidden;

  public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
      IntegerSequenceProvider color,
      IntegerKeyframeAnimation opacity,
      boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  @Override
  public ChartListener create(RenderContext drawable, LayerContext baseLayer) {
    return new FillContent(drawable, baseLayer, this);
  }

  public IntegerSequenceProvider getColor() {
    return color;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public String getName() {
    return name;
  }

  public IntegerKeyframeAnimation getOpacity() {
    return opacity;
  }

  @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" + color +
                ", fillEnabled=" + fillEnabled +
                '}';
    }

  public boolean isHidden() {
    return hidden;
  }
}
