// Stand-in for the maker's image-edit module: a layer over the picture where finger strokes
// reveal the mosaic texture (tiled) or, with the eraser, clear it again; the strokes are kept in
// a view-sized bitmap (getPaintBit, null until the first stroke).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicPaintView extends View {
    private final Paint mMosaicPaint = newStrokePaint();
    private final Paint mEraserPaint = newStrokePaint();
    private boolean mEraser;
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private float mLastX;
    private float mLastY;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private static Paint newStrokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    public void setWidth(int width) {
        mMosaicPaint.setStrokeWidth(width);
        mEraserPaint.setStrokeWidth(width);
    }

    public void setMosaicBitmap(Bitmap bitmap) {
        mMosaicPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) return false;
        if (mPaintBit == null) {
            mPaintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mPaintCanvas = new Canvas(mPaintBit);
        }
        Paint paint = mEraser ? mEraserPaint : mMosaicPaint;
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mPaintCanvas.drawPoint(x, y, paint);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mPaintCanvas.drawLine(mLastX, mLastY, x, y, paint);
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }
}
