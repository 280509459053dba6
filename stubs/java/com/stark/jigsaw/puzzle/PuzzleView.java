// Stand-in for the maker's jigsaw module: draws a puzzle layout, each added picture centre-cropped
// into its cell (cells without a picture are filled grey), with white lines between the cells.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout mLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();
    private final Paint mPiecePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyPaint.setColor(Color.LTGRAY);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows another layout; its cells start empty. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        invalidate();
    }

    /** Fills the next empty cells with the pictures, in order. */
    public void addPieces(List<Bitmap> bitmaps) {
        mPieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) return;
        List<PointF[]> cells = mLayout.getCells();
        for (int i = 0; i < cells.size(); i++) {
            Path path = new Path();
            for (PointF point : cells.get(i)) {
                float x = point.x * getWidth();
                float y = point.y * getHeight();
                if (path.isEmpty()) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            if (i < mPieces.size()) {
                drawPiece(canvas, path, mPieces.get(i));
            } else {
                canvas.drawPath(path, mEmptyPaint);
            }
            canvas.drawPath(path, mLinePaint);
        }
    }

    private void drawPiece(Canvas canvas, Path path, Bitmap bitmap) {
        RectF cell = new RectF();
        path.computeBounds(cell, true);
        float scale = Math.max(cell.width() / bitmap.getWidth(), cell.height() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(cell.centerX() - bitmap.getWidth() * scale / 2, cell.centerY() - bitmap.getHeight() * scale / 2);
        canvas.save();
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, matrix, mPiecePaint);
        canvas.restore();
    }
}
