/*
 * A frameless dialog fragment that the user cannot cancel, showing a title, a message and one
 * confirm button. Callers pass text through arguments under the keys tips_title, tips_content and
 * tips_confirm. onViewCreated finds the views, attaches the click handler and then fills in the
 * text. A missing title, message or confirm key falls back to 提示, an empty string and 确定. Confirm
 * dismisses the dialog and then notifies the optional listener.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;

public class MSTTipsDialog extends SuningDialogFragment implements View.OnClickListener {

    protected TextView tvTitle;
    protected TextView tvContent;
    protected TextView tvConfirm;
    /**
     * Optional; when null, confirm only dismisses.
     */
    protected OnConfirmClickListener listener;


    @Override
    public String getName() {
        return "提示";
    }

    /** 初始化 */
    private void initData() {
        // Reads the bundle without a null check, so setArguments must be called before the dialog
        // is shown.
        String content = getArguments().getString("tips_content");
        String title = getArguments().getString("tips_title");
        String confirm = getArguments().getString("tips_confirm");
        tvTitle.setText(title == null ? "提示" : title);
        tvContent.setText(content == null ? "" : content);
        tvConfirm.setText(confirm == null ? "确定" : confirm);
    }

    private void initListener() {
        tvConfirm.setOnClickListener(this);
    }

    private void initView(View view) {
        tvTitle = (TextView) view.findViewById(R.id.title_tv);
        tvContent = (TextView) view.findViewById(R.id.name_tv);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
    }


    public TextView getConfirm() {
        return tvConfirm;
    }

    public TextView getContent() {
        return tvContent;
    }

    public TextView getTitle() {
        return tvTitle;
    }

    /**
     * Dismisses while allowing state loss, so a tap after state saving does not throw. Then it
     * calls the listener if one was set.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClicked();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With setCancelable(false), back presses and outside taps do not close it; only the
        // confirm button does.
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_tips_dialog, container, false);
        return view;
    }

    @Override
    public void onStart() {
        // Sets the window's gravity and size attributes to centered and wrap-content before
        // super.onStart runs.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the listener and text setup both use the views it
        // finds.
        initView(view);
        initListener();
        initData();
    }

    public void setConfirmListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    /**
     * Updates the message after creation. It is ignored for null text or before the view exists,
     * and a later initData would overwrite it from the arguments.
     */
    public void setContent(String content) {
        if (content == null) {
            return;
        }
        if (tvContent == null) {
            return;
        }
        tvContent.setText(content);
    }

    public interface OnConfirmClickListener {
        void onClicked();
    }
}
