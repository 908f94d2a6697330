package androidx.core.view.inputmethod.logging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap and rotation pair.
 */
public class RotatedBitmap {

    /** Bitmap. */
    public Bitmap bitmap;

    /** Rotation. */
    public int rotation;

    /**
     * Ctor.
     *
     * @param bitmap   Bitmap.
     * @param rotation Rotation.
     */
    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Java's remainder keeps the sign, so 450 becomes 90 and -90 stays -90.
        this.rotation = rotation % 360;
    }

    /**
     * Getter.
     *
     * @return Rotation.
     */
    public int getRotation() {
        return rotation;
    }

    /**
     * Get rotated height.
     *
     * @return Rotated height.
     */
    public int getRotatedHeight() {
        // With no bitmap the height is 0 rather than an exception.
        if (bitmap == null) {
            return 0;
        } else if (isRotatedSideways()) {
            return bitmap.getWidth();
        } else {
            return bitmap.getHeight();
        }
    }

    /**
     * Check if this data is rotated sideways.
     *
     * @return {@code true} if rotated sideways, {@code false} otherwise.
     */
    public boolean isRotatedSideways() {
        // Integer division sorts angles into quarter turns: 90 and 270 give 1 and 3 (sideways),
        // 180 gives 2 (upright), 45 gives 0 (upright), and -90 gives -1, whose remainder -1 is
        // still nonzero.
        return (rotation / 90) % 2 != 0;
    }

    /**
     * Get the correct Matrix transformation for this data's bitmap and rotation.
     *
     * @return A matrix that rotates the bitmap around its center into the rotated bounds,
     * or an identity matrix if there is no bitmap or no rotation.
     */
    public Matrix createMatrix() {
        Matrix matrix = new Matrix();
        // With no bitmap or zero rotation the identity matrix is returned.
        if (bitmap != null && rotation != 0) {
            // Move the bitmap center to the origin, rotate it, and
            // finally move it to the center of the rotated bounds.
            matrix.preTranslate(-(bitmap.getWidth() / 2), -(bitmap.getHeight() / 2));
            // The pre/post order makes points move to the origin first, then rotate, then shift.
            // For a 100x50 bitmap at 90, the center (50,25) goes to the origin and ends at
            // (25,50), the center of the 50x100 rotated bounds. Integer halving drops half a pixel
            // on odd sizes.
            matrix.postRotate(rotation);
            matrix.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
        }
        return matrix;
    }

    /**
     * Getter.
     *
     * @return Rotated width.
     */
    public int getRotatedWidth() {
        // With no bitmap the width is 0 rather than an exception.
        if (bitmap == null) {
            return 0;
        } else if (isRotatedSideways()) {
            return bitmap.getHeight();
        } else {
            return bitmap.getWidth();
        }
    }

    /**
     * Setter.
     *
     * @param rotation Rotation.
     */
    public void setRotation(int rotation) {
        // The value is stored without the constructor's modulo, so 450 stays 450;
        // isRotatedSideways still reports true because 450/90 is 5.
        this.rotation = rotation;
    }

    /**
     * Recycle bitmap.
     */
    public void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            // Clearing the field lets a second call skip recycle and makes the size getters return
            // 0.
            bitmap = null;
        }
    }

    /**
     * Getter.
     *
     * @return Bitmap.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Setter.
     *
     * @param bitmap Bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
