/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix, adjusted for display rotation,
 * tilted 90 degrees about X and made relative to the first reading, then hands it with a roll
 * angle to each listener. onSensorChanged runs remap, roll, rotate, reference and notify in that
 * order. remappedMatrix is scratch space shared by three helpers, so event handling must not
 * overlap.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class OrientationSensorListener implements SensorEventListener {
   public boolean calibrated;
   public final Display display;
   public final float[] orientationAngles = new float[3];
   public final float[] referenceMatrix = new float[16];
   public final float[] remappedMatrix = new float[16];
   public final float[] rotationVectorMatrix = new float[16];
   /**
    * Listeners receive rotationVectorMatrix itself, which the next event overwrites, so they must
    * copy it to keep it.
    */
   public final OrientationSensorListener.OrientationListener[] listeners;

   public OrientationSensorListener(Display display, OrientationSensorListener.OrientationListener... listeners) {
      this.display = display;
      this.listeners = listeners;
   }

   public static void rotateAxisX90(float[] matrix) {
      Matrix.rotateM(matrix, 0, 90.0F, 1.0F, 0.0F, 0.0F);
   }

   public final float getRoll(float[] matrix) {
      // Remaps with the axis pair X and minus Z, then getOrientation writes azimuth, pitch and
      // roll in radians; index 2 is the roll.
      SensorManager.remapCoordinateSystem(matrix, 1, 131, this.remappedMatrix);
      SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
      return this.orientationAngles[2];
   }

   public final void notifyListeners(float[] matrix, float roll) {
      OrientationSensorListener.OrientationListener[] targets = this.listeners;
      int index = 0;

      for(int count = targets.length; index < count; ++index) {
         OrientationSensorListener.OrientationListener listener = targets[index];
         listener.onOrientationChanged(matrix, roll);
      }

   }

   // The reference matrix is computed once from the first reading and then applied to every matrix.
   public final void applyReference(float[] matrix) {
      if (!this.calibrated) {
         RotationMatrices.computeReference(this.referenceMatrix, matrix);
         this.calibrated = true;
      }

      // multiplyMM must not write into one of its inputs, so the current matrix is copied out
      // first and the product current times reference is written back.
      System.arraycopy(matrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
      Matrix.multiplyMM(matrix, 0, this.remappedMatrix, 0, this.referenceMatrix, 0);
   }

   public final void remapForRotation(float[] matrix, int rotation) {
      int axisX;
      int axisY;
      switch(rotation) {
      // Rotation 0 needs no remap; the other quarter turns swap axes, e.g. case 1 maps device X
      // onto Y and device Y onto minus X, and any value outside 0 to 3 throws.
      case 0:
         return;
      case 1:
         axisX = 2;
         axisY = 129;
         break;
      case 2:
         axisX = 129;
         axisY = 130;
         break;
      case 3:
         axisX = 130;
         axisY = 1;
         break;
      default:
         throw new IllegalStateException();
      }

      System.arraycopy(matrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
      SensorManager.remapCoordinateSystem(this.remappedMatrix, axisX, axisY, matrix);
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      SensorManager.getRotationMatrixFromVector(this.rotationVectorMatrix, event.values);
      this.remapForRotation(this.rotationVectorMatrix, this.display.getRotation());
      // Roll is read before the X rotation and the reference are applied, so it reflects only the
      // display-adjusted orientation.
      float roll = this.getRoll(this.rotationVectorMatrix);
      rotateAxisX90(this.rotationVectorMatrix);
      this.applyReference(this.rotationVectorMatrix);
      this.notifyListeners(this.rotationVectorMatrix, roll);
   }

   public interface OrientationListener {
      void onOrientationChanged(float[] matrix, float roll);
   }
}
