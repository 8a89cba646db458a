/*
 * Stores timestamped rotation vectors and turns the sample found for a requested time into a 4x4
 * OpenGL rotation matrix. The result is pre-multiplied by a yaw matrix that is captured from the
 * first sample converted after construction or reset. addSample feeds the history,
 * getRotationMatrix reads it, and reset clears it and captures yaw again on the next read.
 */
package unnamed;

import android.opengl.Matrix;

public final class RotationTracker {
    public final TimestampedQueue<float[]> rotationHistory;
    public final float[] rotationMatrix;
    public final float[] yawMatrix;
    public boolean yawInitialized;

    public RotationTracker() {
        this.yawMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.rotationHistory = new TimestampedQueue<>();
    }

    /**
     * Keeps only a heading rotation in the x-z plane, built from elements 8 and 10 of mRot divided
     * by their combined length sz.
     */
    public static void computeYawRotation(float[] mOutYaw, float[] mRot) {
        Matrix.setIdentityM(mOutYaw, 0);
        float sz = (float) Math.sqrt((mRot[8] * mRot[8]) + (mRot[10] * mRot[10]));
        mOutYaw[0] = mRot[10] / sz;
        mOutYaw[2] = mRot[8] / sz;
        mOutYaw[8] = (-mRot[8]) / sz;
        mOutYaw[10] = mRot[10] / sz;
    }

    public static void computeRotationFromVector(float[] mOutRotation, float[] filteredRotationVector) {
        float x = filteredRotationVector[0];
        // Negates y and z. The vector's length is the angle in radians and its direction is the
        // axis, so a zero vector gives the identity matrix.
        float y = -filteredRotationVector[1];
        float z = -filteredRotationVector[2];
        float magnitude = Matrix.length(x, y, z);
        if (magnitude != 0.0f) {
            Matrix.setRotateM(mOutRotation, 0, (float) Math.toDegrees(magnitude), x / magnitude, y / magnitude, z / magnitude);
        } else {
            Matrix.setIdentityM(mOutRotation, 0);
        }
    }

    public boolean getRotationMatrix(float[] mOut, long timestamp) {
        float[] rotationVector = this.rotationHistory.pollAtOrBefore(timestamp);
        // With no sample found, mOut is left untouched and false is returned.
        if (rotationVector == null) {
            return false;
        }
        computeRotationFromVector(this.rotationMatrix, rotationVector);
        // Yaw is captured only once per reset, so later headings stay relative to that first
        // sample.
        if (!this.yawInitialized) {
            computeYawRotation(this.yawMatrix, this.rotationMatrix);
            this.yawInitialized = true;
        }
        // mOut = yaw × rotation, with the yaw correction applied after the sample's own rotation.
        Matrix.multiplyMM(mOut, 0, this.yawMatrix, 0, this.rotationMatrix, 0);
        return true;
    }

    public void reset() {
        this.rotationHistory.clear();
        this.yawInitialized = false;
    }

    public void addSample(long timestamp, float[] rotationVector) {
        this.rotationHistory.push(timestamp, rotationVector);
    }
}
