/*
 * A bottom dialog with cancel, acknowledge and do-not-show-again buttons. Cancel and acknowledge
 * just close it. Do-not-show-again closes it and, when a listener is set, stores false under the
 * "hint" preference key. The context for that write comes from the activity held by the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.SetIconHintListener;
import flc.ast.databinding.DialogIconEnterStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

import wfbb.wmbz.zawe.R;

public class IconEnterDialog extends BaseSmartDialog<DialogIconEnterStyleBinding> implements View.OnClickListener {

    private OnHintChoiceListener listener;

    public IconEnterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.noHintButton.setOnClickListener(this);
        mDataBinding.knownButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //对弹窗内元素的点击监听
        int viewId = v.getId();
        if (viewId == R.id.ivCancel || viewId == R.id.btnKnown) {
            dismiss();
        } else if (viewId == R.id.btnNoHint) {
            dismiss();
            if (listener != null) {
                // The listener must be a SetIconHintListener, since its activity field supplies
                // the context for the preference write.
                SPUtil.putBoolean(((SetIconHintListener) listener).activity.mContext, "hint", false);
            }
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_icon_enter_style;
    }

    /**
     * This interface declares no methods, so setting a listener only enables the preference write.
     */
    public interface OnHintChoiceListener {

    }

    public void setListener(OnHintChoiceListener listener) {
        this.listener = listener;
    }
}
