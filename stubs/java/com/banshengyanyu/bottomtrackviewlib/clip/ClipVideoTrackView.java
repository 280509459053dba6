// Stand-in for the track view library's clip track (not served): a bar over the video's length with
// a left and a right slider; dragging one reports the chosen range to the ClipSliderListener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import trackview.ClipSliderListener;

public class ClipVideoTrackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private int borderColor = Color.rgb(0xF5, 0x7C, 0x00);
    private long duration;
    private long start;
    private long end;
    private ClipSliderListener listener;
    /** the slider being dragged: 0 none, 1 left, 2 right */
    private int dragging;

    public ClipVideoTrackView(Context context) {
        super(context);
        handleWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    void load(long duration, long start, long end) {
        this.duration = duration;
        this.start = start;
        this.end = end;
        invalidate();
    }

    void setListener(ClipSliderListener listener) {
        this.listener = listener;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** Sets the range's length to ms (within the video), keeping its start where it can. */
    public void setClipDuration(int ms) {
        end = Math.min(duration, start + ms);
        start = Math.max(0, end - ms);
        invalidate();
        if (listener != null) {
            listener.clipRightSliderChange(duration, start, end, (long) x(start), (long) x(end));
        }
    }

    private float x(long time) {
        return duration <= 0 ? 0 : (float) time * getWidth() / duration;
    }

    private long time(float x) {
        return Math.max(0, Math.min(duration, (long) ((double) x * duration / Math.max(1, getWidth()))));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(borderColor);
        float left = x(start);
        float right = x(end);
        canvas.drawRect(left, 0, left + handleWidth, getHeight(), paint);
        canvas.drawRect(right - handleWidth, 0, right, getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(handleWidth / 3);
        canvas.drawRect(left, 0, right, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xPos = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(xPos - x(start));
                float toRight = Math.abs(xPos - x(end));
                dragging = Math.min(toLeft, toRight) > 2 * handleWidth ? 0 : toLeft < toRight ? 1 : 2;
                return dragging != 0;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (dragging == 1) {
                    start = Math.min(time(xPos), end);
                } else if (dragging == 2) {
                    end = Math.max(time(xPos), start);
                }
                invalidate();
                if (listener != null && dragging == 1) {
                    listener.clipLeftSliderChange(duration, start, end, (long) x(start), (long) x(end));
                } else if (listener != null && dragging == 2) {
                    listener.clipRightSliderChange(duration, start, end, (long) x(start), (long) x(end));
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragging = 0;
                }
                return true;
            default:
                dragging = 0;
                return true;
        }
    }
}
