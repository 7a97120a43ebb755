/** Stand-in for the maker's imgedit module class TextStickerView: draggable text over a photo (written from its callers in flc.ast). */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {

    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private final float mPad;
    private String mText = "";
    private boolean mAutoNewline;
    private boolean mShowHelpBox = true;
    private float mDx, mDy;
    private boolean mDragging;
    private float mLastX, mLastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPad = 8 * density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setShadowLayer(2 * density, 0, density, Color.BLACK);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2 * density);
        mBoxPaint.setColor(Color.WHITE);
    }

    /** Wraps lines at the view's width when on; otherwise lines break only at '\n'. */
    public void setAutoNewline(boolean autoNewline) {
        mAutoNewline = autoNewline;
        invalidate();
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    /** Shows or hides the frame around the text. */
    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = (int) Math.ceil(Layout.getDesiredWidth(mText, mTextPaint));
        if (mAutoNewline) width = Math.min(width, getWidth() - (int) (4 * mPad));
        StaticLayout layout = new StaticLayout(mText, mTextPaint, Math.max(1, width),
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        float left = (getWidth() - layout.getWidth()) / 2f + mDx;
        float top = (getHeight() - layout.getHeight()) / 2f + mDy;
        mBox.set(left - mPad, top - mPad, left + layout.getWidth() + mPad, top + layout.getHeight() + mPad);
        canvas.save();
        canvas.translate(left, top);
        layout.draw(canvas);
        canvas.restore();
        if (mShowHelpBox) canvas.drawRect(mBox, mBoxPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = mBox.contains(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) return false;
                mDx += event.getX() - mLastX;
                mDy += event.getY() - mLastY;
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
