package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * Provides a property to get and set the image Matrix of an {@link ImageView}.
 */
public class MatrixProperty extends Property<ImageView, Matrix> {

    /**
     * One Matrix is reused by every get call, so a returned value is overwritten by the next call.
     * Copy it to keep it.
     */
    public final Matrix matrix = new Matrix();

    public MatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView object) {
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
