/*
 * Holds a thumbnail's size and caption text, fixed at construction, plus a bitmap that is null
 * until setBitmap is called.
 */
package unnamed;

import android.graphics.Bitmap;

public class ThumbnailItem {
    public final int width;
    public final int height;
    public final String title;
    public final String subtitle;
    /**
     * The only mutable field, so the image can be attached after the item is created.
     */
    public Bitmap bitmap;
    public ThumbnailItem(int width, int height, String title, String subtitle, String date){
        this.width = width;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
    }
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Replaces any previous bitmap; passing null clears it.
     */
    public void setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
    }
}
