/*
 * A fragment that shows a vertical list of strings supplied when it is created. Tapping a row
 * copies its text to the system clipboard and shows a confirmation toast. newInstance stores the
 * list in the arguments bundle, and initView reads it back and wires the adapter and the click
 * listener. initData then fills the adapter.
 */
package flc.ast.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.FragmentDocBinding;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;

import wfbb.wmbz.zawe.R;

public class DocFragment extends BaseNoModelFragment<FragmentDocBinding> {

    /**
     * newInstance and initView share this bundle key, so both must use the same value.
     */
    private static final String KEY = "list";
    private ArrayList<String> mContent;
    private DocAdapter mDocAdapter;

    public static DocFragment newInstance(ArrayList<String> content) {
        DocFragment fragment = new DocFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY, content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The fragment must be created through newInstance, which supplies the arguments read here.
     */
    @Override
    public void initView() {
        //获取从父活动传递给自己的资料
        mContent = getArguments().getStringArrayList(KEY);
        //设置recycler view的布局并按上面获取到的数据构架
        mDataBinding.contentList.setLayoutManager(new LinearLayoutManager(mContext));
        // This fragment is passed as the row click listener.
        mDocAdapter = new DocAdapter();
        mDataBinding.contentList.setAdapter(mDocAdapter);
        //设置点击监听
        mDocAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //recycler view批量设置数据源
        mDocAdapter.setList(mContent);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_doc;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //获取剪贴板并复制元素的字符串
        CharSequence text = mDocAdapter.getItem(position);
        ClipboardManager clipboardManager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the app's package name, while the copied content is the tapped row's
        // text.
        ClipData data = ClipData.newPlainText(Utils.getApp().getPackageName(), text);
        clipboardManager.setPrimaryClip(data);
        ToastUtils.showShort(R.string.copy_success);
    }
}
