/*
 * Holds the stroke settings of a drawn shape: colour, width, opacity, dash pattern, dash offset,
 * cap, join, miter limit and a hidden flag. All fields are final and set only in the constructor.
 * Its create method hands the whole object to a new ColorLayer, which receives these settings. The
 * nested enums convert the stored cap and join values into the Android Paint equivalents used for
 * drawing.
 */
package unnamed;

import android.graphics.Paint;

import java.util.List;

public class StrokeData implements SessionFactory3 {
    //提供虚线段样式
    public final List<FloatKeyframeAnimation> dashPattern;
    //提供颜色值
    public final FloatKeyframeAnimation color;
    //提供描边线条宽度
    public final IntegerKeyframeAnimation width;
    //提供不透明度
    public final IntegerSequenceProvider opacity;
    public final String name;
    public final LineCap cap;
    public final LineJoin join;
    //提供偏移
    public final FloatKeyframeAnimation offset;
    /**
     * Kept as a plain float rather than an animation, so it cannot change over time the way
     * colour, width, opacity and offset can.
     */
    public final float miterLimit;
    /**
     * Only stored and exposed through isHidden; whether the stroke is skipped depends on the code
     * that reads it.
     */
    public final boolean hidden;

    public StrokeData(String name, FloatKeyframeAnimation color, List<FloatKeyframeAnimation> dashPattern, IntegerSequenceProvider opacity, IntegerKeyframeAnimation width, FloatKeyframeAnimation offset, LineCap cap, LineJoin join, float miterLimit, boolean hidden) {
        this.name = name;
        this.color = color;
        this.dashPattern = dashPattern;
        this.opacity = opacity;
        this.width = width;
        this.offset = offset;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    /**
     * Create the content.
     */
    @Override
    public ChartListener create(RenderContext drawable, LayerContext layerParent) {
        // Passing this gives the new layer every stroke field at once, rather than copying the
        // fields one by one.
        return new ColorLayer(drawable, layerParent, this);
    }

    public LineCap getCap() {
        return cap;
    }

    public IntegerSequenceProvider getOpacity() {
        return opacity;
    }

    public FloatKeyframeAnimation getColor() {
        return color;
    }

    public LineJoin getJoin() {
        return join;
    }

    public List<FloatKeyframeAnimation> getDashPattern() {
        return dashPattern;
    }

    public float getMiterLimit() {
        return miterLimit;
    }

    public String getName() {
        return name;
    }

    public IntegerKeyframeAnimation getWidth() {
        return width;
    }

    public FloatKeyframeAnimation getOffset() {
        return offset;
    }

    public boolean isHidden() {
        return hidden;
    }


    /**
     * There is no SQUARE constant; toPaintCap maps UNKNOWN to Paint.Cap.SQUARE instead.
     */
    public enum LineCap {
        BUTT,
        ROUND,
        UNKNOWN;


        public Paint.Cap toPaintCap() {
            switch (this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                default:
                    // Reached only for UNKNOWN, since BUTT and ROUND have their own cases.
                    return Paint.Cap.SQUARE;
            }
        }
    }

    public enum LineJoin {
        MITER,
        /**
         * 粗线条连接处线段采用圆头连接
         */
        ROUND,
        /**
         * 粗线条连接处线段采用斜头连接 连接处的外侧为平头
         */
        BEVEL;

        //转化成Android框架中的参数
        public Paint.Join toPaintJoin() {
            // Each of the three constants has its own case, so the null default is not hit by any
            // constant declared here.
            switch (this) {
                case BEVEL:
                    return Paint.Join.BEVEL;
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
                default:
                    return null;
            }
        }
    }
}
