/** Stand-in for the maker's jigsaw module class PuzzleView: draws photos into the cells of a PuzzleLayout (written from its callers in flc.ast). */
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private final List<Bitmap> mPieces = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mGap;
    private PuzzleLayout mLayout;
    private int mSelected = -1;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mGap = 4 * density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3 * density);
        mFramePaint.setColor(Color.parseColor("#FF4081"));
    }

    /** Sets the cells and drops the pieces added before. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        mSelected = -1;
        invalidate();
    }

    /** Fills the cells in order with these photos. */
    public void addPieces(List<Bitmap> pieces) {
        mPieces.addAll(pieces);
        invalidate();
    }

    /** Removes the selection frame. */
    public void clearHandling() {
        mSelected = -1;
        invalidate();
    }

    private RectF cellRect(int i) {
        RectF f = mLayout.cells.get(i);
        RectF r = new RectF(f.left * getWidth(), f.top * getHeight(), f.right * getWidth(), f.bottom * getHeight());
        r.inset(mGap / 2, mGap / 2);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) return;
        int n = Math.min(mLayout.cells.size(), mPieces.size());
        for (int i = 0; i < n; i++) {
            Bitmap bmp = mPieces.get(i);
            if (bmp == null || bmp.isRecycled()) continue;
            RectF dst = cellRect(i);
            // centre crop: the largest part of the photo with the cell's aspect ratio
            float scale = Math.max(dst.width() / bmp.getWidth(), dst.height() / bmp.getHeight());
            int sw = Math.round(dst.width() / scale), sh = Math.round(dst.height() / scale);
            int sx = (bmp.getWidth() - sw) / 2, sy = (bmp.getHeight() - sh) / 2;
            canvas.drawBitmap(bmp, new Rect(sx, sy, sx + sw, sy + sh), dst, mPaint);
        }
        if (mSelected >= 0 && mSelected < mLayout.cells.size()) {
            canvas.drawRect(cellRect(mSelected), mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLayout == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mSelected = -1;
            for (int i = 0; i < Math.min(mLayout.cells.size(), mPieces.size()); i++) {
                if (cellRect(i).contains(event.getX(), event.getY())) mSelected = i;
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
