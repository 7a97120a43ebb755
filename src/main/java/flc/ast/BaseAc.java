/*
 * Shared activity base that binds the layout id a subclass returns before calling its two init
 * hooks, so both hooks can already use mDataBinding. The activity is itself the click, item-click
 * and item-child-click listener, and forwards each click to an empty callback that a subclass may
 * override. It also keeps one progress dialog, built on first use and then reused, and offers
 * shortcuts for starting a screen by its class and for reporting an event on a container view.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of every screen: binds the layout that onCreate() names, then runs initView() and
 * initData(). Clicks that a screen does not handle reach onClickCallback, and item and item-child
 * clicks of its lists reach onItemClickCallback.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public V mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // mDataBinding has to be set before initView runs, because subclasses reach their views
        // through it there.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item-child clicks go to the same callback as item clicks, so a subclass that handles
        // both must tell them apart by the view it receives.
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String msg) {
        // The dialog is built only once; a later showDialog just replaces the message. It is not
        // cancelable, so only dismissDialog closes it.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Dismissing before the first show, or a second time, does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void getStartEvent1(View container) {
        // container must be a ViewGroup, or this cast throws ClassCastException.
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) container);
    }
}
