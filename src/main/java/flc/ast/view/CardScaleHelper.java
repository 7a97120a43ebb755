package flc.ast.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Card carousel for a horizontal RecyclerView with a LinearLayoutManager: one card snaps to the
 * centre, the side cards shrink, and mCurrentItemPos follows the centred card.
 */
public class CardScaleHelper {

    private static final float MIN_SCALE = 0.85f;
    /** Data index of the centred card (header views not counted); set it before attaching to pick the first card. */
    public int mCurrentItemPos;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private RecyclerView mRecyclerView;
    private boolean mInited;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Updated while scrolling: RecyclerView calls the latest-added listener first, so
                // the callers' SCROLL_STATE_IDLE handlers run before any of ours would.
                if (mInited) updateCurrentPos();
                // Scaling runs on every scroll, including before the first centring.
                scaleCards();
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
    }

    // After the first layout with cards: pad both sides so the first and last card can be centred, then centre mCurrentItemPos.
    private void onGlobalLayout() {
        RecyclerView rv = mRecyclerView;
        // The setup runs once, after the first layout that has a card and a width. Later global
        // layouts only rescale the cards.
        if (!mInited && rv.getChildCount() > 0 && rv.getWidth() > 0) {
            mInited = true;
            View card = rv.getChildAt(0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) card.getLayoutParams();
            // This centres the card together with its margins. For example, a 1080 wide list with
            // an 800 wide card and 20 margins gives (1080 - 800 - 40) / 2 = 120. If the card is
            // wider than the list, the padding is 0.
            int pad = Math.max(0, (rv.getWidth() - card.getWidth() - lp.leftMargin - lp.rightMargin) / 2);
            rv.setPadding(pad, rv.getPaddingTop(), pad, rv.getPaddingBottom());
            // Children draw inside the padding, so the side cards stay visible next to the centred
            // one.
            rv.setClipToPadding(false);
            ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(mCurrentItemPos + headerCount(), 0);
        }
        scaleCards();
    }

    private void updateCurrentPos() {
        View snap = mSnapHelper.findSnapView(mRecyclerView.getLayoutManager());
        if (snap == null) return;
        // Adapter positions count header views. A header or NO_POSITION gives a negative value
        // here, which leaves mCurrentItemPos unchanged.
        int pos = mRecyclerView.getChildAdapterPosition(snap) - headerCount();
        if (pos >= 0) mCurrentItemPos = pos;
    }

    private int headerCount() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        // Only a BaseQuickAdapter is asked for headers; any other adapter counts as having 0.
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount() : 0;
    }

    //按离中心的距离缩放两侧卡片
    private void scaleCards() {
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child.getWidth() == 0) continue;
            float distance = Math.abs(child.getLeft() + child.getWidth() / 2f - center);
            // For example, an 800 wide card 400 px from the centre scales to 1 - 0.15 * 0.5 =
            // 0.925. A card a full width or more away gets MIN_SCALE.
            float scale = 1 - (1 - MIN_SCALE) * Math.min(1f, distance / child.getWidth());
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
