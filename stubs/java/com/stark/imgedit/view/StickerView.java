// Stand-in for the maker's image-edit module: picture stickers, each dragged by touch, with a help frame while editing.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<RectF> places = new ArrayList<>();
    private final Paint framePaint = new Paint();
    private boolean showHelpToolFlag = true;
    private RectF dragged;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.LTGRAY);
    }

    /** Adds a sticker at the middle of the view, a little lower and righter than the one before. */
    public void addBitmap(Bitmap bitmap) {
        float shift = 16 * (bitmaps.size() % 8);
        float left = (getWidth() - bitmap.getWidth()) / 2f + shift;
        float top = (getHeight() - bitmap.getHeight()) / 2f + shift;
        bitmaps.add(bitmap);
        places.add(new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()));
        invalidate();
    }

    /** Removes every sticker. */
    public void clear() {
        bitmaps.clear();
        places.clear();
        dragged = null;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean showHelpToolFlag) {
        this.showHelpToolFlag = showHelpToolFlag;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                for (int i = places.size() - 1; i >= 0 && dragged == null; i--) {
                    if (places.get(i).contains(event.getX(), event.getY())) {
                        dragged = places.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.offset(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < bitmaps.size(); i++) {
            canvas.drawBitmap(bitmaps.get(i), null, places.get(i), null);
            if (showHelpToolFlag) {
                canvas.drawRect(places.get(i), framePaint);
            }
        }
    }
}
