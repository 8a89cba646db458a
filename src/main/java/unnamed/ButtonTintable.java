/*
 * A contract for views whose button tint list can be set and read, and whose tint blending mode
 * can be set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintable {
    public void setSupportButtonTintList(ColorStateList colorStateList);

    public ColorStateList getSupportButtonTintList();

    public void setSupportButtonTintMode(PorterDuff.Mode mode);
}
