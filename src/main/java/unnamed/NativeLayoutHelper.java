package unnamed;

import android.view.View;

/** Sets view bounds through setLeftTopRightBottom while that method is available. */
public class NativeLayoutHelper extends LayoutHelperBase {
  /** Use the setLeftTopRightBottom method by default. */
  public static boolean sUseNativeLayout = true;

  @Override
  public void setFrame(View view, int left, int top, int right, int bottom) {
    // The flag is static. After the first NoSuchMethodError it stays false for every instance, and
    // later calls set no frame.
    if (sUseNativeLayout) {
      try {
        view.setLeftTopRightBottom(left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        sUseNativeLayout = false;
      }
    }
  }
}
