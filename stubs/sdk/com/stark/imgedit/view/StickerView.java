/** Stand-in for the maker's imgedit module class StickerView: draggable bitmap stickers over a photo (written from its callers in flc.ast). */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private static class Sticker {
        final Bitmap bitmap;
        final RectF rect;

        Sticker(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    private final List<Sticker> mStickers = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpTool = true;
    private Sticker mDragging;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(2 * density);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
    }

    /** Shows or hides the frame drawn around each sticker. */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    /** Same as addSticker: puts one more sticker in the middle. */
    public void setStickerBitmap(Bitmap bitmap) {
        addSticker(bitmap);
    }

    /** Puts the sticker in the middle of the view, at most half the view's smaller side. */
    public void addSticker(Bitmap bitmap) {
        if (bitmap == null) return;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float max = Math.min(getWidth(), getHeight()) / 2f;
        if (max > 0 && Math.max(w, h) > max) {
            float s = max / Math.max(w, h);
            w *= s;
            h *= s;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mStickers.add(new Sticker(bitmap, new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker s : mStickers) {
            canvas.drawBitmap(s.bitmap, null, s.rect, mPaint);
            if (mShowHelpTool) canvas.drawRect(s.rect, mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = null;
                for (int i = mStickers.size() - 1; i >= 0 && mDragging == null; i--) {
                    if (mStickers.get(i).rect.contains(event.getX(), event.getY())) {
                        mDragging = mStickers.remove(i);
                        mStickers.add(mDragging);
                    }
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return mDragging != null;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == null) return false;
                mDragging.rect.offset(event.getX() - mLastX, event.getY() - mLastY);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging != null) performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = null;
                return true;
            default:
                return mDragging != null;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
