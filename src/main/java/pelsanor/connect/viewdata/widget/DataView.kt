/*
 * Shows one visualisation value as three text lines inside a card and, when styled as unfoldable,
 * turns clicks into requests to change the data type. The constructor reads styling attributes and
 * uses -1 to mean not set. onFinishInflate then inflates the layout and applies only the
 * attributes that were set. Every later assignment to data fills the three texts and recolours the
 * card for regular or target values. Regular styling honours the configured text colour and
 * background tint, while target styling always uses the fixed target colours and shows the target
 * icon.
 */
package pelsanor.connect.viewdata.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.DataContainer
import unnamed.DimenResIds
import unnamed.R
import unnamed.VisualisationValueWrapper
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks
class DataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = R.style.dataView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataContainer {

    private val primaryTextSize: Float
    private val secondaryTextSize: Float
    private val titleTextSize: Float
    private val bottomMargin: Int
    private val unfoldable: Boolean
    private val defaultBackground: Boolean
    private val textColor: Int
    private val backgroundTint: Int
    private val iconDrawable: Drawable?
    private val iconTint: Int

    init {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DataView,
            defStyleAttr, defStyleRes
        )
        // -1f marks a size that was not given, and onFinishInflate then keeps the layout's own
        // text size.
        primaryTextSize =
            styledAttrs.getDimensionPixelSize(R.styleable.DataView_primaryTextSize, -1).toFloat()
        secondaryTextSize = styledAttrs.getDimensionPixelSize(R.styleable.DataView_secondaryTextSize, -1).toFloat()
        titleTextSize = styledAttrs.getDimensionPixelSize(R.styleable.DataView_titleTextSize, -1).toFloat()
        // With no attribute the margin comes from a dimension resource instead of a -1 sentinel,
        // so it is always applied.
        bottomMargin = styledAttrs.getDimensionPixelSize(R.styleable.DataView_bottomMargin, resources.getDimensionPixelSize(DimenResIds.dimenId))
        unfoldable = styledAttrs.getBoolean(R.styleable.DataView_unfoldable, false)
        defaultBackground = styledAttrs.getBoolean(R.styleable.DataView_defaultBackground, true)
        // A colour of -1 is opaque white in ARGB, so a configured white is handled the same as no
        // colour here and in the tint checks.
        textColor = styledAttrs.getColor(R.styleable.DataView_textColor, -1)
        backgroundTint = styledAttrs.getColor(R.styleable.DataView_backgroundTint, -1)
        iconDrawable = styledAttrs.getDrawable(R.styleable.DataView_iconDrawable)
        iconTint = styledAttrs.getColor(R.styleable.DataView_iconTint, -1)
        styledAttrs.recycle()
    }

    /**
     * Lazy, so every read of changeDataTypeRequests returns the same Observable; a view that is
     * not unfoldable never emits.
     */
    private val changeRequestsLazy = lazy {
        if (unfoldable) this.clicks() else Observable.empty<Unit>()
    }

    override val changeDataTypeRequests: Observable<Unit>
        get() = changeRequestsLazy.value

    override var data: VisualisationValueWrapper? = null
        set(value) {
            field = value
            // Uses the inflated children, so data must be assigned after onFinishInflate. A null
            // value clears all three texts and leaves the current colours as they are.
            findViewById<TextView>(R.id.primaryTV).text = value?.getSubtitle(resources)
            findViewById<TextView>(R.id.secondaryTV).text = value?.getShortTitle(resources)
            findViewById<TextView>(R.id.titleTV).text = value?.getDescription(resources)
            when (value?.type) {
                VisualisationValueWrapper.LabelType.Target -> applyTargetStyle()
                VisualisationValueWrapper.LabelType.Regular -> applyRegularStyle()
                else -> {}
            }
        }

    @SuppressLint("ResourceAsColor")
    private fun applyRegularStyle() {
        // Falls back to the regular background colour only when no backgroundTint was configured.
        background.setTint(
            backgroundTint.takeIf { it != -1 }
                ?: resources.getColor(R.color.data_regular_background, context.theme)
        )
        val textColor = textColor.takeIf { it != -1 }
            ?: resources.getColor(R.color.data_regular_text, context.theme)
        findViewById<TextView>(R.id.titleTV).setTextColor(textColor)
        findViewById<TextView>(R.id.primaryTV).setTextColor(textColor)
        findViewById<TextView>(R.id.secondaryTV).setTextColor(textColor)
        findViewById<ImageView>(R.id.targetIconIV).visibility = View.GONE
    }

    @SuppressLint("ResourceAsColor")
    private fun applyTargetStyle() {
        // Target values ignore the configured background tint and text colour.
        background.setTint(
            resources.getColor(R.color.data_target_background, context.theme)
        )
        findViewById<TextView>(R.id.titleTV).setTextColor(resources.getColor(R.color.data_target_text, context.theme))
        findViewById<TextView>(R.id.primaryTV).setTextColor(resources.getColor(R.color.data_target_text, context.theme))
        findViewById<TextView>(R.id.secondaryTV).setTextColor(resources.getColor(R.color.data_target_text, context.theme))
        findViewById<ImageView>(R.id.targetIconIV).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.targetIconIV).drawable.setTint(
            resources.getColor(R.color.data_target_text, context.theme)
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_data, this, true)
        if (primaryTextSize != -1f) {
            findViewById<TextView>(R.id.primaryTV).setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize)
        }
        findViewById<TextView>(R.id.primaryTV).height = (findViewById<TextView>(R.id.primaryTV).textSize * 1.5f).toInt()
        if (secondaryTextSize != -1f) {
            findViewById<TextView>(R.id.secondaryTV).setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize)
        }
        if (titleTextSize != -1f) {
            findViewById<TextView>(R.id.titleTV).setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        }
        if (unfoldable) {
            findViewById<ImageView>(R.id.unfoldIV).visibility = View.VISIBLE
        }
        // The icon is first tinted with the primary text colour. The textColor and iconTint steps
        // below may override it in that order, so iconTint takes precedence.
        if (iconDrawable != null) {
            findViewById<ImageView>(R.id.dataTypeIconIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.dataTypeIconIV).apply {
                setImageDrawable(iconDrawable)
                drawable.setTint(
                    this@DataView.findViewById<TextView>(R.id.primaryTV).currentTextColor
                )
            }
        }
        if (textColor != -1) {
            findViewById<TextView>(R.id.titleTV).setTextColor(textColor)
            findViewById<TextView>(R.id.primaryTV).setTextColor(textColor)
            findViewById<TextView>(R.id.secondaryTV).setTextColor(textColor)

            if (iconDrawable != null) {
                findViewById<ImageView>(R.id.dataTypeIconIV).drawable.setTint(textColor)
            }
        }
        if ((iconTint != -1) && (iconDrawable != null)) {
            findViewById<ImageView>(R.id.dataTypeIconIV).drawable.setTint(iconTint)
        }
        // Without the default background, the card drawable and its colour replace the styled
        // background; a configured backgroundTint below then overrides that tint.
        if (!defaultBackground) {
            background = ContextCompat.getDrawable(context, R.drawable.data_view_background)
            background.setTint(ContextCompat.getColor(context, R.color.data_card_background))
        }
        if (backgroundTint != -1) {
            background.setTint(backgroundTint)
        }
        (findViewById<TextView>(R.id.primaryTV).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
    }
}
