/*
 * Keeps the picture's scale and offset in mMatrix and the crop frame in mClipBorder. reset builds
 * the frame at 80% of the fitting side and scales the drawable so it just covers the frame; it
 * runs at the first layout after a new bitmap or a size change. One-finger drags in onTouchEvent
 * and pinches through the ScaleGestureDetector both end in fit, which slides the picture back over
 * the frame. onDraw darkens the area outside the frame and outlines it.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture under a fixed, centred square crop frame. The picture can be moved with one finger
 * and zoomed with two, but always covers the frame, so the frame maps to pixels inside the bitmap.
 */
public class ClipImageView extends AppCompatImageView {

    private static final float FRAME_RATIO = 1f; //裁剪框高宽比
    /**
     * Zoom ceiling as a multiple of mMinScale, so the scale stays within mMinScale to 5 ×
     * mMinScale.
     */
    private static final float MAX_ZOOM = 5f;
    /** Scale and translation of the drawable, in view pixels. */
    public Matrix mMatrix = new Matrix();
    /** The crop frame in view coordinates. */
    public RectF mClipBorder = new RectF();
    /** Widest crop result in pixels; larger crops are scaled down. 0 or less means no limit. */
    public int mMaxOutputWidth = 1080;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    /**
     * Scale at which the drawable just covers the frame; reset sets it and onScale uses it as the
     * zoom floor.
     */
    private float mMinScale = 1f;
    private float mLastX, mLastY;
    /**
     * Set on a new bitmap or size change; the next layout with a non-zero width runs reset.
     */
    private boolean mNeedInit;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float s = mMatrix.mapRadius(1f); //当前缩放
                // Clamps the gesture factor so the new scale stays in range: with mMinScale 0.5
                // and current scale 2.4 the cap is 0.5 × 5 / 2.4 ≈ 1.04, so a factor of 1.2
                // becomes 1.04 and the scale ends at 2.5.
                float f = Math.max(mMinScale / s, Math.min(detector.getScaleFactor(), mMinScale * MAX_ZOOM / s));
                mMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                fit();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mNeedInit = true;
        // requestLayout makes onLayout run, so reset fits the new drawable even when the view size
        // is unchanged.
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mNeedInit = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mNeedInit && getWidth() > 0) reset();
    }

    //居中裁剪：图片按最小缩放铺满裁剪框
    private void reset() {
        mNeedInit = false;
        // Frame width is 80% of the smaller of the width and height / FRAME_RATIO, so the frame
        // fits both ways: a 1000×800 view gives fw = fh = 640.
        float fw = Math.min(getWidth(), getHeight() / FRAME_RATIO) * 0.8f, fh = fw * FRAME_RATIO;
        float l = (getWidth() - fw) / 2, t = (getHeight() - fh) / 2;
        mClipBorder.set(l, t, l + fw, t + fh);
        Drawable d = getDrawable();
        if (d == null) return;
        int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        // The larger ratio makes the picture cover the frame on both axes: a 2000×1000 bitmap in a
        // 640 frame gives max(0.32, 0.64) = 0.64, i.e. 1280×640.
        mMinScale = Math.max(fw / dw, fh / dh);
        mMatrix.setScale(mMinScale, mMinScale);
        mMatrix.postTranslate(mClipBorder.centerX() - dw * mMinScale / 2, mClipBorder.centerY() - dh * mMinScale / 2);
        setImageMatrix(mMatrix);
    }

    /** Moves the picture back so that it covers the frame again, then applies the matrix. */
    private void fit() {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(r);
        RectF b = mClipBorder;
        // Because the scale never drops below mMinScale, the picture is at least as large as the
        // frame, so on each axis at most one side can gap and the shift closes that gap.
        float dx = r.left > b.left ? b.left - r.left : r.right < b.right ? b.right - r.right : 0;
        float dy = r.top > b.top ? b.top - r.top : r.bottom < b.bottom ? b.bottom - r.bottom : 0;
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return false;
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                mLastX = Float.NaN; //手指数变化后，下一次移动重新定位
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch running, so a pinch's focus shift is not
                // also applied as a drag.
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    if (!Float.isNaN(mLastX)) {
                        mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                        fit();
                    }
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF b = mClipBorder;
        int w = getWidth(), h = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        // Translucent black fills four strips outside the frame: full-width top and bottom, and
        // left and right between the frame's top and bottom.
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, w, b.top, mPaint);
        canvas.drawRect(0, b.bottom, w, h, mPaint);
        canvas.drawRect(0, b.top, b.left, b.bottom, mPaint);
        canvas.drawRect(b.right, b.top, w, b.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(b, mPaint);
    }
}
