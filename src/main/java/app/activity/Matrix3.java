package app.activity;

/**
 * A 3x3 matrix in row-major order, the layout of android.graphics.Matrix#getValues. Used to turn
 * the image view's matrix around, so that view points map back to bitmap pixels.
 */
public class Matrix3 {

    private final float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    /**
     * The inverse by cofactors over the determinant. A singular matrix (determinant 0) has no
     * inverse and gives non-finite values.
     */
    public Matrix3 inverse() {
        float[] m = values;
        float c0 = m[4] * m[8] - m[5] * m[7];
        float c1 = m[5] * m[6] - m[3] * m[8];
        float c2 = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * c0 + m[1] * c1 + m[2] * c2;
        return new Matrix3(new float[]{
                c0 / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                c1 / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c2 / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det});
    }

    public float[] getValues() {
        return values.clone();
    }
}
