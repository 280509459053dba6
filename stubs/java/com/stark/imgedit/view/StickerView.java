// Stand-in for the maker's sticker view (minimal; issue 5's fuller one replaces it): draws the
// bitmaps added to it, centred, with a frame around each while the help tool shows.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final Paint framePaint = new Paint();
    private boolean showHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
    }

    public void addBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Bitmap bitmap : bitmaps) {
            float left = (getWidth() - bitmap.getWidth()) / 2f;
            float top = (getHeight() - bitmap.getHeight()) / 2f;
            canvas.drawBitmap(bitmap, left, top, null);
            if (showHelpTool) {
                canvas.drawRect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), framePaint);
            }
        }
    }
}
