package matrixutil;

/**
 * A 3x3 matrix given by its nine values (row by row, as Matrix.getValues gives them). invert()
 * gives its inverse scaled so that the last value is 1: for a view's image matrix, the matrix that
 * takes view coordinates back to picture coordinates.
 */
public class MatrixHelper {

    private final float[] values;

    public MatrixHelper(float[] values) {
        // Cloned so later changes to the caller's array do not alter this matrix.
        this.values = values.clone();
    }

    public MatrixHelper invert() {
        float[] m = values;
        // Adjugate of the matrix, the inverse times its determinant. For a view's image matrix
        // (last row 0, 0, 1), inverse[8] equals m[0]*m[4] - m[1]*m[3]. If that is zero, every
        // value becomes infinite or NaN.
        float[] inverse = {
                m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        for (int i = 0; i < 9; i++) {
            // inverse[8] is divided by itself last, so every earlier entry sees its original
            // value.
            inverse[i] /= inverse[8];
        }
        return new MatrixHelper(inverse);
    }

    public float[] getValues() {
        return values.clone();
    }
}
