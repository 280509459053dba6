// Stand-in for the maker's image-edit module: the crop frame drawn over the picture, kept inside
// the picture's rectangle; a drag inside moves it, a drag at a corner resizes it (keeping the
// ratio unless the ratio is -1, free).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final int NONE = -1;
    private static final int MOVE = 4;

    private final RectF mBounds = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchSize;
    private float mRatio = -1;
    private int mDragMode = NONE;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSize = 24 * getResources().getDisplayMetrics().density;
        mShadePaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Sets the picture's rectangle and a free frame covering all of it. */
    public void setCropRect(RectF rect) {
        setRatio(rect, -1);
    }

    /** Sets the picture's rectangle and the largest centred frame of width / height = ratio in it. */
    public void setRatio(RectF bounds, float ratio) {
        mBounds.set(bounds);
        mRatio = ratio;
        mCropRect.set(bounds);
        if (ratio > 0) {
            float width = Math.min(bounds.width(), bounds.height() * ratio);
            float height = width / ratio;
            mCropRect.set(bounds.centerX() - width / 2, bounds.centerY() - height / 2,
                    bounds.centerX() + width / 2, bounds.centerY() + height / 2);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) return;
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShadePaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragMode = findDragMode(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == MOVE) {
                    move(x - mLastX, y - mLastY);
                } else if (mDragMode != NONE) {
                    resize(x, y);
                }
                invalidate();
                break;
            default:
                mDragMode = NONE;
                break;
        }
        mLastX = x;
        mLastY = y;
        return mDragMode != NONE;
    }

    /** 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom, MOVE inside, NONE elsewhere. */
    private int findDragMode(float x, float y) {
        for (int corner = 0; corner < 4; corner++) {
            float cornerX = corner % 2 == 0 ? mCropRect.left : mCropRect.right;
            float cornerY = corner < 2 ? mCropRect.top : mCropRect.bottom;
            if (Math.abs(x - cornerX) < mTouchSize && Math.abs(y - cornerY) < mTouchSize) {
                return corner;
            }
        }
        return mCropRect.contains(x, y) ? MOVE : NONE;
    }

    private void move(float dx, float dy) {
        dx = Math.max(mBounds.left - mCropRect.left, Math.min(mBounds.right - mCropRect.right, dx));
        dy = Math.max(mBounds.top - mCropRect.top, Math.min(mBounds.bottom - mCropRect.bottom, dy));
        mCropRect.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y) while the opposite corner stays. */
    private void resize(float x, float y) {
        boolean left = mDragMode % 2 == 0;
        boolean top = mDragMode < 2;
        float fixedX = left ? mCropRect.right : mCropRect.left;
        float fixedY = top ? mCropRect.bottom : mCropRect.top;
        float maxWidth = left ? fixedX - mBounds.left : mBounds.right - fixedX;
        float maxHeight = top ? fixedY - mBounds.top : mBounds.bottom - fixedY;
        float width = Math.max(mTouchSize, Math.min(maxWidth, left ? fixedX - x : x - fixedX));
        float height = Math.max(mTouchSize, Math.min(maxHeight, top ? fixedY - y : y - fixedY));
        if (mRatio > 0) {
            height = width / mRatio;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * mRatio;
            }
        }
        mCropRect.set(left ? fixedX - width : fixedX, top ? fixedY - height : fixedY,
                left ? fixedX : fixedX + width, top ? fixedY : fixedY + height);
    }
}
