package com.fenteno.latest.features.retouching;

import android.graphics.Matrix;

import org.parceler.Parcel;

/**
 * How a picture was cropped, so that retouching it again starts from the same crop: the target
 * aspect ratio, the source size and the image matrix (kept as its nine values). Parceler model for
 * the generated RetouchingItemMeta$$Parcelable.
 */
@Parcel
public class RetouchingItemMeta {
    /**
     * These fields are written and read by the generated Parcelable in this order: width, aspect
     * ratio, height, then the matrix values. A null matrix array survives the round trip as null.
     */
    float aspectRatio;
    int imageWidth;
    int imageHeight;
    float[] imageMatrixValues;

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Returns a new Matrix on each call, so changing it leaves this meta as it was. With no values
     * stored it is the identity matrix.
     */
    public Matrix getImageMatrix() {
        Matrix matrix = new Matrix();
        if (imageMatrixValues != null) {
            matrix.setValues(imageMatrixValues);
        }
        return matrix;
    }

    /**
     * Keeps a copy of all nine values, so later changes to the given matrix are not seen. The
     * matrix must not be null.
     */
    public void setImageMatrix(Matrix imageMatrix) {
        imageMatrixValues = new float[9];
        imageMatrix.getValues(imageMatrixValues);
    }
}
