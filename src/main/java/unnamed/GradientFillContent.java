/*
 * Draws an animated gradient fill over the merged paths of its sibling path contents. The
 * constructor builds animations for colors, opacity, start point and end point, plus blur and drop
 * shadow when the layer has those effects, and registers each with the layer and with this
 * listener so that any change invalidates the drawable. On each draw the paths are merged under
 * the parent matrix, and a linear or radial shader is taken from a cache keyed on animation
 * progress or built and stored. Opacity, color filter, blur and shadow are then applied to the
 * paint. Value callbacks can replace the color filter, gradient colors and blur, or are forwarded
 * to the drop shadow.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements Content, Animation2.AnimationListener, CombinedSource {
  public final LayerContext layer;
  /**
   * Shader caches keyed by computeCacheKey; both are cleared only when a gradient color callback
   * is installed, because the key is built from animation progress and ignores callback colors.
   */
  public final androidx.collection.LongSparseArray<LinearGradient> linearGradientCache = new androidx.collection.LongSparseArray<>();
  public final androidx.collection.LongSparseArray<RadialGradient> radialGradientCache = new androidx.collection.LongSparseArray<>();
  /**
   * Scratch path that getBounds and draw both reset and refill, so its content reflects whichever
   * of them ran last.
   */
  public final Path path = new Path();
  public final Paint paint = new AntiAliasPaint(1);
  public final RectF bounds = new RectF();
  /**
   * Holds only the PathContent siblings from addContents; their paths together form the filled
   * area.
   */
  public final List<PathContent> contents = new ArrayList<>();
  public final Animation2<PointF, PointF> startPointAnimation;
  public final Animation2<PointF, PointF> endPointAnimation;
  public Animation2<ColorFilter, ColorFilter> colorFilterAnimation;
  /**
   * Set only through addValueCallback; while non-null, its colors replace the gradient's own
   * colors in resolveColors.
   */
  public ValueCallback<Integer[], Integer[]> gradientColorCallback;
  public final String name;
  public final boolean hidden;
  public final RenderContext drawable;
  public final Animation2<ColorGradient, ColorGradient> gradientEndAnimation;
  public final GradientType gradientType;
  public final Animation2<Integer, Integer> opacityAnimation;
  public final int cacheScale;

  public Animation2<Float, Float> blurAnimation;
  public DropShadowContent dropShadowContent;

  public GradientFillContent(RenderContext context, LayerContext layer, GradientFill gradientFill) {
    this.layer = layer;
    name = gradientFill.getName();
    hidden = gradientFill.isHidden();
    drawable = context;
    gradientType = gradientFill.getGradientType();
    path.setFillType(gradientFill.getFillType());
    // Integer scale for cache keys: a composition scale of 64 gives 64 / 32 = 2, so an animation
    // progress of 0.5 becomes key term 1.
    cacheScale = (int) (context.getComposition().getScale() / 32f);

    gradientEndAnimation = gradientFill.getColor().createAnimation();
    // Each animation reports to onValueChanged and is registered with the layer, which advances
    // it.
    gradientEndAnimation.addListener(this);
    layer.addAnimation(gradientEndAnimation);

    opacityAnimation = gradientFill.getOpacity().createAnimation();
    opacityAnimation.addListener(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = gradientFill.getStartPoint().createAnimation();
    startPointAnimation.addListener(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = gradientFill.getEndPoint().createAnimation();
    endPointAnimation.addListener(this);
    layer.addAnimation(endPointAnimation);

    // Blur and drop shadow exist only when the layer has those effects, but a later blur value
    // callback can still create blurAnimation.
    if (layer.getBlurEffect() != null) {
      blurAnimation = layer.getBlurEffect().getBlurRadius().createAnimation();
      blurAnimation.addListener(this);
      layer.addAnimation(blurAnimation);
    }
    if (layer.getDropShadowEffect() != null) {
      dropShadowContent = new DropShadowContent(this, layer, layer.getDropShadowEffect());
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public void addContents(List<ChartListener> oldContents, List<ChartListener> newContents) {
    // Only newContents is scanned, and entries that are not PathContent are ignored.
    for (int i = 0; i < newContents.size(); i++) {
      ChartListener content = newContents.get(i);
      if (content instanceof PathContent) {
        contents.add((PathContent) content);
      }
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);

    // Pads the bounds by one pixel on each side, so a path spanning 0 to 10 reports -1 to 11.
    outBounds.set(
        outBounds.left - 1,
        outBounds.top - 1,
        outBounds.right + 1,
        outBounds.bottom + 1);
  }

  /**
   * With the same element count, the callback's colors overwrite the input array in place;
   * otherwise a new array of the callback's size is returned. Example: three input colors and a
   * two-color callback give a new two-element array. Without a callback, the input is returned
   * unchanged.
   */
  public final int[] resolveColors(int[] colors) {
    if (gradientColorCallback != null) {
      Integer[] callbackColors = gradientColorCallback.getValue();
      if (colors.length == callbackColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = callbackColors[i];
        }
      } else {
        colors = new int[callbackColors.length];
        for (int i = 0; i < callbackColors.length; i++) {
          colors[i] = callbackColors[i];
        }
      }
    }
    return colors;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> void addValueCallback(
      T property, KeyframeEvaluator<T> callback) {
    // The opacity property is applied to the opacity animation.
    Animation2 animation = opacityAnimation;
    if (property == PaintDefaults.INT_FOUR) {
      animation.setValueCallback((KeyframeEvaluator<Integer>) callback);
    } else if (property == PaintDefaults.colorFilter) {
      // Any earlier color filter animation is unregistered before it is replaced; a null callback
      // just removes it.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallback<>((KeyframeEvaluator<ColorFilter>) callback);
        colorFilterAnimation.addListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == PaintDefaults.emptyIntArray) {
      // Like the color filter, the previous color callback is removed from the layer before a new
      // one is installed, and a null callback leaves none.
      if (gradientColorCallback != null) {
        layer.removeAnimation(gradientColorCallback);
      }

      if (callback == null) {
        gradientColorCallback = null;
      } else {
        // Clear the caches because the gradient colors changed.
        linearGradientCache.c();
        radialGradientCache.c();
        gradientColorCallback = new ValueCallback<>((KeyframeEvaluator<Integer[]>) callback);
        gradientColorCallback.addListener(this);
        layer.addAnimation(gradientColorCallback);
      }
    } else if (property == PaintDefaults.sizeEighteen) {
      // With no blur effect on the layer, a callback creates the blur animation; otherwise it
      // overrides the existing one.
      if (blurAnimation == null) {
        blurAnimation = new ValueCallback<>((KeyframeEvaluator<Float>) callback);
        blurAnimation.addListener(this);
        layer.addAnimation(blurAnimation);
      } else {
        blurAnimation.setValueCallback((KeyframeEvaluator<Float>) callback);
      }
    } else if (property == PaintDefaults.INT_FIVE) {
      // Drop-shadow properties are forwarded only when the layer had a drop shadow effect;
      // otherwise the callback is dropped.
      if (dropShadowContent != null) {
        dropShadowContent.setColorCallback((KeyframeEvaluator<Integer>) callback);
      }
    } else if (property == PaintDefaults.defaultSizeSmall) {
      if (dropShadowContent != null) {
        dropShadowContent.setDirectionCallback((KeyframeEvaluator<Float>) callback);
      }
    } else if (property == PaintDefaults.defaultSizeMedium) {
      if (dropShadowContent != null) {
        dropShadowContent.setDistanceCallback((KeyframeEvaluator<Float>) callback);
      }
    } else if (property == PaintDefaults.defaultSizeLarge) {
      if (dropShadowContent != null) {
        dropShadowContent.setRadiusCallback((KeyframeEvaluator<Float>) callback);
      }
    } else if (property == PaintDefaults.INT_SIX) {
      if (dropShadowContent != null) {
        dropShadowContent.setPrimaryCallback((KeyframeEvaluator<Float>) callback);
      }
    }
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden fills draw nothing, not even their shadow.
    if (hidden) {
      return;
    }

    Tracer.beginSection("GradientFillContent#draw");
    path.reset();

    // Paths are transformed by parentMatrix here, and the shader gets the same matrix as its local
    // matrix below, so the gradient coordinates line up with the transformed paths.
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(bounds, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    // Copied into a local, so the null check and the read below see the same object.
    Animation2<ColorFilter, ColorFilter> colorFilterAnimation = this.colorFilterAnimation;
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    Animation2<Float, Float> blurAnimation = this.blurAnimation;
    if (blurAnimation != null) {
      float blurRadius = blurAnimation.getValue();
      // A zero radius clears the mask filter. A new BlurMaskFilter is built only when the radius
      // differs from the previous draw, so an unchanged radius keeps the filter already on the
      // paint.
      if (blurRadius == 0f) {
        paint.setMaskFilter(null);
      } else if (this.lastBlurRadius != blurRadius) {
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blurMaskFilter);
      }
      this.lastBlurRadius = blurRadius;
    }

    DropShadowContent dropShadowContent = this.dropShadowContent;
    if (dropShadowContent != null) {
      dropShadowContent.applyTo(paint);
    }

    // Combines parent alpha (0 to 255) with opacity (0 to 100): parent 255 and opacity 50 give 1.0
    // * 0.5 * 255 = 127.5, truncated to 127; the clamp keeps the result within 0 to 255.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));

    canvas.drawPath(path, paint);
    Tracer.endSection("GradientFillContent#draw");
  }

  /**
   * Scales each animation's progress by cacheScale and rounds it, then multiplies the non-zero
   * terms into a seed of 17, skipping zeros so they cannot zero the product. Example: with
   * cacheScale 2 and progresses 0.5, 0 and 1, the terms are 1, 0 and 2, giving 17 * 31 * 1 = 527
   * and then 527 * 31 * 2 = 32674.
   */
  public final int computeCacheKey() {
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheScale);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheScale);
    int colorProgress = Math.round(gradientEndAnimation.getProgress() * cacheScale);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  /**
   * Radius from the previous draw, compared in draw to decide whether a new blur filter is needed.
   */
  public float lastBlurRadius = 0.0f;

  public final LinearGradient createLinearGradient() {
    int aKey = computeCacheKey();
    // On a cache hit, the stored shader is returned without reading any animation values.
    LinearGradient gradient = linearGradientCache.get(aKey);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    ColorGradient gradientField = gradientEndAnimation.getValue();
    // Colors pass through resolveColors so that a gradient color callback takes effect; positions
    // come from the gradient unchanged.
    int[] colors = resolveColors(gradientField.getColors());
    float[] positions = gradientField.getPositions();
    // CLAMP repeats the edge colors beyond the start and end points.
    LinearGradient linearGradient = new LinearGradient(
        startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
    linearGradientCache.p(aKey, linearGradient);

    return linearGradient;
  }

  public final RadialGradient createRadialGradient() {
    int aKey = computeCacheKey();
    RadialGradient radialGradient = radialGradientCache.get(aKey);
    if (radialGradient != null) {
      return radialGradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    ColorGradient gradient = gradientEndAnimation.getValue();
    int[] colors = resolveColors(gradient.getColors());
    float[] positions = gradient.getPositions();
    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    // The start point is the center and its distance to the end point is the radius: start (0,0)
    // and end (3,4) give 5.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);
    // Keep the radius above zero.
    if (r <= 0) {
      r = 0.001f;
    }
    radialGradient =
        new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.p(aKey, radialGradient);
    return radialGradient;
  }
}
