/*
 * A top-anchored dialog that shows categories in a four-column grid, titled for either wallpapers
 * or icons. initView reads the setter values once while it builds the view. So setmHasWallpaper
 * must be called before the dialog is shown, along with setmClassifyBeans, setmChosePos and
 * setListener when they are wanted. Tapping a category moves the selected mark from the stored
 * position to the tapped one, passes the tapped index to the listener and closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.ClassifyDialogAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.DialogWallpaperClassifyStyleBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import wfbb.wmbz.zawe.R;

public class ClassifyDialog extends BaseSmartDialog<DialogWallpaperClassifyStyleBinding> implements View.OnClickListener {

    /**
     * When this list is null or empty, the grid stays empty and no item click handler is attached.
     */
    private List<ClassifyBean> mClassifyBeans;
    private ClassifyDialogAdapter mClassifyDialogAdapter;
    private Boolean mHasWallpaper;
    /**
     * Marks the category to unmark on the next tap, so it must be a valid index into
     * mClassifyBeans when a tap arrives.
     */
    private int mChosePos;
    private OnItemChosenListener listener;

    public ClassifyDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * mHasWallpaper is a Boolean that is unboxed to pick the title, so it must be set before the
     * view is built.
     */
    @Override
    public void initView(View view) {
        //对弹窗自身内容的设置
        if (mHasWallpaper) {
            mDataBinding.titleText.setText(R.string.tv_wallpaper_classify_title);
        } else {
            mDataBinding.titleText.setText(R.string.tv_icon_classify);
        }
        mDataBinding.wallpaperList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mClassifyDialogAdapter = new ClassifyDialogAdapter();
        mDataBinding.wallpaperList.setAdapter(mClassifyDialogAdapter);

        //对弹窗自身控件的设置
        mDataBinding.closeImage.setOnClickListener(this);
        //按钮点击和选择事件
        if (mClassifyBeans != null && mClassifyBeans.size() != 0) {
            mClassifyDialogAdapter.setList(mClassifyBeans);
            mClassifyDialogAdapter.notifyDataSetChanged();
            mClassifyDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Example: with mChosePos 2 and a tap on 5, item 2 is unmarked and item 5 is
                    // marked. mChosePos itself is not changed here.
                    mClassifyDialogAdapter.getItem(mChosePos).selected = false;
                    mClassifyDialogAdapter.getItem(position).selected = true;
                    mClassifyDialogAdapter.notifyDataSetChanged();
                    if (listener != null) {
                        // Only the index is passed, not the bean.
                        listener.onItemChosen(position);
                    }
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        //对弹窗内控件的点击监听
        int viewId = v.getId();
        if (viewId == R.id.ivClose) {
            dismiss();
        }
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wallpaper_classify_style;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Applies the popup enter and exit animation style, and is skipped when the dialog has
            // no window.
            window.setWindowAnimations(R.style.PopupAnimation);
        }
    }

    public interface OnItemChosenListener {
        //定义分类选择回调接口
        void onItemChosen(int pos);
    }

    public void setListener(OnItemChosenListener listener) {
        this.listener = listener;
    }

    public void setmChosePos(int pos) {
        mChosePos = pos;
    }

    public void setmClassifyBeans(List<ClassifyBean> beans) {
        mClassifyBeans = beans;
    }

    public void setmHasWallpaper(Boolean flag) {
        mHasWallpaper = flag;
    }
}
