/*
 * A bottom dialog whose single confirm button closes it; it holds no state and reports nothing
 * back.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogIconHintStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import wfbb.wmbz.zawe.R;

public class IconHintDialog extends BaseSmartDialog<DialogIconHintStyleBinding> implements View.OnClickListener {

    public IconHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_icon_hint_style;
    }

    @Override
    public void onClick(View v) {
        //弹窗内元素点击监听
        int viewId = v.getId();
        // initView wires only confirmButton to this handler.
        if (viewId == R.id.btnConfirm) {
            dismiss();
        }
    }
}
