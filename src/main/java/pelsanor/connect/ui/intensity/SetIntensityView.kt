package pelsanor.connect.ui.intensity

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import unnamed.AppThemeIds
import unnamed.IntensityBinding
import pelsanor.connect.Difficulty

class SetIntensityView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = AppThemeIds.appTheme,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
  /**
   * Set in onFinishInflate; every other method reads it, so none of them may run before inflation.
   */
  private lateinit var binding: IntensityBinding

  /**
   * Each block's x before any centring move, captured on the first draw that finds one unset; it
   * stays null until then, and resetBlockPosition skips the move back while it is null.
   */
  private var easyBlockX: Float? = null
  private var mediumBlockX: Float? = null
  private var hardBlockX: Float? = null

  /**
   * Holds a restored difficulty until onDraw applies it, because the centring in moveIndicator
   * depends on widths from layout.
   */
  private var pendingIntensity: Difficulty? = null
  private var currentIntensity: Difficulty? = null

  val intensity get() = currentIntensity

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Passing this as the root attaches the inflated blocks directly to this layout.
    binding = IntensityBinding.inflate(LayoutInflater.from(context), this)

    binding.easyIntensityBlock.setOnClickListener(BlockClickListener(Difficulty.Easy))
    binding.mediumIntensityBlock.setOnClickListener(BlockClickListener(Difficulty.Medium))
    binding.hardIntensityBlock.setOnClickListener(BlockClickListener(Difficulty.Hard))
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is Bundle) {
      // A missing key or a saved null leaves nothing pending; a string that matches no Difficulty
      // constant makes valueOf throw.
      state.getString(KEY_INTENSITY)?.let {
        pendingIntensity = Difficulty.valueOf(it)
      }

      // The parent's state is nested under KEY_SUPER, so it is unwrapped before being handed up.
      super.onRestoreInstanceState(state.getParcelable(KEY_SUPER))
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  override fun onSaveInstanceState(): Parcelable =
    Bundle().apply {
      // A null selection is stored as a null string, which the restore skips.
      putString(KEY_INTENSITY, currentIntensity?.name)
      putParcelable(KEY_SUPER, super.onSaveInstanceState())
    }

  /**
   * A non-null value fades out the other two blocks and centres the chosen one; null fades all
   * three back in and slides the previously chosen block home.
   */
  fun setIntensity(intensity: Difficulty?) {
    if (intensity == null) {
      showAllBlocks()
      // This reads the old selection, so it must run before the assignment below.
      currentIntensity?.let { resetBlockPosition(it) }
    } else {
      hideOtherBlocks(intensity)
      moveIndicator(intensity)
    }
    currentIntensity = intensity
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // A restored intensity is applied once the view is laid out
    pendingIntensity?.let {
      setIntensity(it)
      pendingIntensity = null
    }
    // Remember the initial block positions so they can be moved back later
    if (easyBlockX == null || mediumBlockX == null || hardBlockX == null) {
      easyBlockX = binding.easyIntensityBlock.x
      mediumBlockX = binding.mediumIntensityBlock.x
      hardBlockX = binding.hardIntensityBlock.x
    }
  }

  private fun moveIndicator(intensity: Difficulty) {
    val view =
      when (intensity) {
        Difficulty.Easy -> binding.easyIntensityBlock
        Difficulty.Medium -> binding.mediumIntensityBlock
        Difficulty.Hard -> binding.hardIntensityBlock
      }

    // This targets the view's centre at the centre of the layout: a width of 900 and a block width
    // of 201 give 450 - 100 = 350, since the block's half is integer division.
    view.animate().x(this.width / 2f - view.width / 2)
  }

  private fun showAllBlocks() {
    fadeIn(binding.easyIntensityBlock)
    fadeIn(binding.mediumIntensityBlock)
    fadeIn(binding.hardIntensityBlock)
  }

  private fun hideOtherBlocks(intensity: Difficulty) {
    when (intensity) {
      Difficulty.Easy -> {
        fadeOut(binding.mediumIntensityBlock)
        fadeOut(binding.hardIntensityBlock)
      }
      Difficulty.Medium -> {
        fadeOut(binding.easyIntensityBlock)
        fadeOut(binding.hardIntensityBlock)
      }
      Difficulty.Hard -> {
        fadeOut(binding.easyIntensityBlock)
        fadeOut(binding.mediumIntensityBlock)
      }
    }
  }

  private fun fadeIn(view: View) {
    // Visibility is restored first, so the alpha rise can be seen even after fadeOut made the view
    // invisible.
    view.isVisible = true
    view.animate()
      .alpha(1F)
      .setDuration(view.resources.getInteger(android.R.integer.config_longAnimTime).toLong())
  }

  private fun fadeOut(view: View) {
    view.animate()
      .alpha(0F)
      .setDuration(view.resources.getInteger(android.R.integer.config_longAnimTime).toLong())
      .withEndAction { view.isInvisible = true }
  }

  private fun resetBlockPosition(intensity: Difficulty) {
    val x =
      when (intensity) {
        Difficulty.Easy -> easyBlockX
        Difficulty.Medium -> mediumBlockX
        Difficulty.Hard -> hardBlockX
      } ?: return

    val view =
      when (intensity) {
        Difficulty.Easy -> binding.easyIntensityBlock
        Difficulty.Medium -> binding.mediumIntensityBlock
        Difficulty.Hard -> binding.hardIntensityBlock
      }

    view.animate().x(x)
  }

  inner class BlockClickListener(private val intensity: Difficulty) : OnClickListener {
    override fun onClick(view: View?) {
      // A click selects this block only when nothing is chosen; any click while a choice is set
      // clears it.
      setIntensity(if (this@SetIntensityView.intensity == null) intensity else null)
    }
  }

  companion object {
    private const val KEY_INTENSITY = "intensity"

    private const val KEY_SUPER = "super"
  }
}
