/*
 * Modal prompt that asks whether the customer joins return protection, with cancel and confirm
 * buttons reported through ReturnProtectionJoinListener. Back and outside touches can't close it,
 * and neither button dismisses it, so the code that sets the listener must close it. The message
 * text is filled in through setTvTitle.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;

/**
 * @desc : 提示顾客参加退货保障
 */
public class ReturnProtectionJoinDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private Button btnCancel, btnOk;
    private ReturnProtectionJoinListener joinListener;

    public ReturnProtectionJoinDialog(BaseActivity context) {
        super(context, R.style.Pos_Dialog);
        initView(context);
    }

    private void initView(BaseActivity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_return_protection, null);
        tvTitle = view.findViewById(R.id.tv_title);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        setContentView(view);
        // Both flags are off, so the dialog closes only through an explicit dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        // Without a window, the fixed width below is skipped and the dialog keeps its style's
        // width.
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Fixed width of 270dp, converted to pixels.
        lp.width = ScreenUtil.dp2px(context, 270);
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel reports (true, false) and confirm reports (false, true). With no listener set, a
        // click does nothing.
        if (id == R.id.btn_cancel) {
            if (joinListener != null) {
                joinListener.onJoin(true, false);
            }
        } else if (id == R.id.btn_ok) {
            if (joinListener != null) {
                joinListener.onJoin(false, true);
            }
        }
    }

    public void setReturnProtectionJoinListener(ReturnProtectionJoinListener joinListener) {
        this.joinListener = joinListener;
    }

    public interface ReturnProtectionJoinListener {
        /**
         * @param isCancel 是否点击取消
         * @param isRetry  是否点击确定
         */
        void onJoin(boolean isCancel, boolean isRetry);
    }

    /**
     * Null or empty content falls back to a default string resource. The value is then inserted
     * into the pos_return_protection_f format with String.format.
     */
    public void setTvTitle(String content) {
        content = TextUtils.isEmpty(content) ? getContext().getString(R.string.pos_return_protection_) : content;
        tvTitle.setText(String.format(getContext().getString(R.string.pos_return_protection_f), content));
    }
}
