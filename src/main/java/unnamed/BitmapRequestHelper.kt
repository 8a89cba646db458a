package unnamed

import android.graphics.Bitmap
import android.os.Build

/** Builds error results and decoding [Options] for [ImageRequest]s. */
internal class BitmapRequestHelper(
  private val resolver: Resolver?,
) {
  private val config: PlatformPolicy = PlatformPolicy.instance

  /**
   * Wraps [throwable] in an [ErrorResult] for [request], using the fallback drawable
   * for a [NullDataException] and the error drawable otherwise.
   */
  fun errorResult(
    request: ImageRequest,
    throwable: Throwable,
  ): ErrorResult {
    return ErrorResult(
      if (throwable is NullDataException) request.fallback else request.error,
      request,
      throwable,
    )
  }

  /**
   * Return true if [requestedConfig] may be used for [request]: either it is not a hardware
   * config, or the request allows hardware bitmaps and its target is not a laid out
   * [ViewTarget] view without hardware acceleration.
   */
  fun isConfigAllowed(
    request: ImageRequest,
    requestedConfig: Bitmap.Config,
  ): Boolean {
    // Short circuit if we don't have to be cognizant of hardware.
    if (!BitmapUtils.isHardware(requestedConfig)) return true
    if (!request.allowHardware) return false

    // Only view targets need the hardware acceleration check.
    val target = request.target
    if (target is ViewTarget<*>) {
      val view = target.view

      // Check that the target view is laid out.
      if (ViewUtils.isLaidOut(view) && !view.isHardwareAccelerated) {
        // A hardware bitmap cannot be drawn by a view without hardware acceleration. Views not yet
        // laid out pass this check.
        return false
      }
    }
    return true
  }

  private fun isSizeAllowed(
    request: ImageRequest,
    size: Size,
  ): Boolean {
    // A hardware request.config that fails isConfigAllowed also forces the ARGB_8888 fallback.
    return isConfigAllowed(request, request.config) && config.isAllowed(size, resolver)
  }

  private fun hasSupportedConfig(request: ImageRequest): Boolean {
    if (request.transformations.isEmpty() || request.config in SUPPORTED_CONFIGS) {
      return true
    }

    // Not a supported config for some of the transforms.
    return false
  }

  fun createOptions(
    request: ImageRequest,
    size: Size,
    isPreview: Boolean,
  ): Options {
    // For example, request.config RGB_565 with one transformation gives ARGB_8888, while with no
    // transformations and an allowed size RGB_565 is kept.
    val config =
      if (!hasSupportedConfig(request) || !isSizeAllowed(request, size)) {
        // Fall back to a default config that supports transformations if necessary.
        Bitmap.Config.ARGB_8888
      } else {
        request.config
      }
    // Requests that are not previews always decode with precision disabled.
    val precision = if (isPreview) request.precision else Precision.DISABLED
    // Transformations or an ALPHA_8 config rule out RGB_565 decoding even when the request allows
    // it.
    val allowRgb565 =
      request.allowRgb565 && request.transformations.isEmpty() &&
        config != Bitmap.Config.ALPHA_8

    return Options(
      context = request.context,
      config = config,
      colorSpace = request.colorSpace,
      diskCachePolicy = request.diskCachePolicy,
      scale = ScaleUtils.getScale(request),
      allowRgb565 = allowRgb565,
      premultipliedAlpha = request.premultiplied,
      memoryCachePolicy = request.memoryCachePolicy,
      extras = request.extras,
      tags = request.tags,
      headers = request.headers,
      precision = precision,
    )
  }

  companion object {
    /**
     * RGBA_F16 is only available from API 26.
     */
    private val SUPPORTED_CONFIGS =
      if (Build.VERSION.SDK_INT >= 26) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
      } else {
        arrayOf(Bitmap.Config.ARGB_8888)
      }
  }
}
