package flc.ast.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off and which, unless its height is exact, takes the
 * height of the current page (callers call requestLayout when the page changes).
 */
public class AutoHeightViewPager extends ViewPager {

    private boolean mSlide = true;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        mSlide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While sliding is off, touches are neither intercepted nor consumed, so they reach the
        // children and are passed back up.
        return mSlide && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mSlide && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height from the parent wins, so the page height only applies under wrap_content
        // or an AT_MOST bound.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return;
        View page = getCurrentPage();
        if (page == null) return;
        // The page is measured at its own width with an unbounded height, to get the full height
        // of its content.
        page.measure(MeasureSpec.makeMeasureSpec(page.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        // resolveSize caps h at an AT_MOST bound, and this second pass measures the children again
        // at the final height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(h, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    // Pages sit side by side in position order (callers keep all pages alive), so the current one is
    // getCurrentItem() page widths right of the leftmost; before the first layout all lefts are 0.
    private View getCurrentPage() {
        // The page margin is added because each page starts one width plus one margin after the
        // previous page. For example, width 1080 with no padding and margin 20 gives a step of
        // 1100.
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        if (pageWidth <= 0) return null;
        int minLeft = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            if (isPage(getChildAt(i))) minLeft = Math.min(minLeft, getChildAt(i).getLeft());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With that 1100 step, a page whose left is 2200 beyond minLeft rounds to item 2.
            if (isPage(child) && Math.round((float) (child.getLeft() - minLeft) / pageWidth) == getCurrentItem()) return child;
        }
        return null;
    }

    private boolean isPage(View child) {
        // Decor views are not pages, and GONE children do not take a position.
        return !((LayoutParams) child.getLayoutParams()).isDecor && child.getVisibility() != GONE;
    }
}
