/*
 * Base for a label with a fixed size, bold and underline styling. Subclasses supply the visible
 * text and the accessibility description from resources.
 */
package unnamed;

import android.content.res.Resources;

public abstract class SizedLabel {

  public final float size;
  public final boolean bold;
  public final boolean underlined;

  public SizedLabel(float size, boolean bold, boolean underlined) {
    this.size = size;
    this.bold = bold;
    this.underlined = underlined;
  }

  public final float getSize() {
    return size;
  }

  public final boolean isUnderlined() {
    return underlined;
  }

  public final boolean isBold() {
    return bold;
  }

  public abstract String toText(Resources resources);

  /**
   * Spoken text, which may differ from toText.
   */
  public abstract String toContentDescription(Resources resources);

}
