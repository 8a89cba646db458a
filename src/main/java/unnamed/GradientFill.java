/*
 * Immutable description of a gradient fill. The constructor stores the gradient type, path fill
 * type, color, opacity, start and end point animations, name and hidden flag, and the getters
 * return them. create turns this description into a GradientFillContent for a given render and
 * layer context.
 */
package unnamed;

import android.graphics.Path;

public class GradientFill implements SessionFactory3 {
  /**
   * Every field is public and final, so the getters are only conveniences; each value is set once
   * by the constructor and never changes afterwards.
   */
  public final GradientType gradientType;
  public final Path.FillType fillType;
  public final GradientColorAnimation color;
  public final IntegerKeyframeAnimation opacity;
  public final PointKeyframeAnimation startPoint;
  public final PointKeyframeAnimation endPoint;
  public final String name;
  public final boolean hidden;
  public GradientFill(
      String name,
      GradientType gradientType,
      Path.FillType fillType,
      GradientColorAnimation color,
      IntegerKeyframeAnimation opacity,
      PointKeyframeAnimation startPoint,
      PointKeyframeAnimation endPoint,
      FloatKeyframeAnimation highlightLength,
      FloatKeyframeAnimation highlightAngle,
      boolean hidden) {
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.name = name;
    this.hidden = hidden;
  }

  @Override
  public ChartListener create(RenderContext renderContext, LayerContext composition) {
    return new GradientFillContent(renderContext, composition, this);
  }

  public PointKeyframeAnimation getEndPoint() {
    return endPoint;
  }
  public Path.FillType getFillType() {
    return fillType;
  }

  public GradientColorAnimation getColor() {
    return color;
  }

  public GradientType getGradientType() {
    return gradientType;
  }

  public String getName() {
    return name;
  }

  public IntegerKeyframeAnimation getOpacity() {
    return opacity;
  }

  public PointKeyframeAnimation getStartPoint() {
    return startPoint;
  }


  public boolean isHidden() {
    return hidden;
  }
}
