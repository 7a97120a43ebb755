/*
 * A centered text entry dialog that also closes on an outside touch. On confirm, the input is
 * trimmed and, if empty, rejected with a toast. Otherwise, and only when a listener is set, the
 * dialog closes, stores the trimmed text and pushes it into the text sticker view of the activity
 * reached through that listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.TextWallpaperInputListener;
import flc.ast.databinding.DialogInputTextStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import wfbb.wmbz.zawe.R;

public class TextInputDialog extends BaseSmartDialog<DialogInputTextStyleBinding> {

    private String mInputContent;

    private OnInputConfirmListener listener;

    public TextInputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        //设置按钮触发回调
        mDataBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: input "  hi " trims to "hi" and is accepted, while input of only spaces
                // trims to "" and shows the toast.
                if (!mDataBinding.inputText.getText().toString().trim().equals("")) {
                    if (listener != null) {
                        dismiss();
                        // This store must run first, because the next line reads the text back
                        // through getInputContent on the activity's mTextInputDialog.
                        setInputContent(mDataBinding.inputText.getText().toString().trim());
                        ((TextWallpaperInputListener) listener).activity.mDataBinding.textStickerView.setText(((TextWallpaperInputListener) listener).activity.mTextInputDialog.getInputContent());
                    }
                } else {
                    ToastUtils.showShort(R.string.text_not_hint);
                }
            }
        });
    }

    /**
     * This interface has no methods; the listener must be a TextWallpaperInputListener, whose
     * activity field is used on confirm.
     */
    public interface OnInputConfirmListener {
        //自定义输入确定回调接口
    }

    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_text_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    public String getInputContent() {
        return mInputContent;
    }

    public void setInputContent(String inputContent) {
        this.mInputContent = inputContent;
    }
}
