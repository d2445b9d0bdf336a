/*
 * Message dialog in two kinds, confirm and enquire, with a title, content text and one or two
 * buttons. Builder collects texts, callbacks, the type (TYPE_ENQUIRE by default) and
 * cancelability, and create copies them in through updateData. initData then writes them to the
 * views. A confirm dialog shows only the confirm button at the full 270 dp width, and an enquire
 * dialog shows both buttons at 136 dp each. Either button dismisses first and then calls its
 * callback if one is set. onActivityCreated replaces the base class's cancelable setting with the
 * builder's value.
 */
package com.mivaro.mobilepos.libsmartpos.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;

/**
 * 普通的confirm & enquire 弹框
 *
 */
public class NormalDialog extends BaseDialog {
    public static final int DIALOG_WIDTH = 270;
    /**
     * WRAP_CONTENT goes to the window unchanged, so the height follows the content.
     */
    public static final int DIALOG_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int TYPE_CONFIRM = 1;
    public static final int TYPE_ENQUIRE = 2;
    private String title;
    private String content;
    private String confirmText;
    private String cancelText;
    private NormalConfirmInterface confirmInterface;
    private NormalCancelInterface cancelInterface;
    private boolean cancelable = true;
    /**
     * The dialog's own default is TYPE_CONFIRM, but Builder defaults to TYPE_ENQUIRE, so a dialog
     * made through Builder has two buttons unless setDialogType(TYPE_CONFIRM) is called.
     */
    private int dialogType = TYPE_CONFIRM;

    private TextView tvTitle;
    private TextView tvContent;
    private Button btnConfirm, btnCancel;

    public NormalDialog() {
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    @Override
    protected void bindViews(View view) {
        btnCancel = (Button) view.findViewById(R.id.btn_dialog_cancel);
        btnConfirm = (Button) view.findViewById(R.id.btn_dialog_confirm);
        tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        tvContent = (TextView) view.findViewById(R.id.tv_dialog_content);
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.common_normal_dialog;
    }

    @Override
    protected int getWidth() {
        return ScreenUtil.dp2px(getActivity(), DIALOG_WIDTH);
    }

    @Override
    protected int getHeight() {
        return DIALOG_HEIGHT;
    }

    @Override
    protected void initData() {
        tvTitle.setText(title);
        tvContent.setText(content);
        btnConfirm.setText(confirmText);
        btnCancel.setText(cancelText);
        ViewGroup.LayoutParams confirmParams = btnConfirm.getLayoutParams();
        ViewGroup.LayoutParams cancelParams = btnCancel.getLayoutParams();

        // Every type other than TYPE_ENQUIRE is laid out as a confirm dialog with one button.
        if (dialogType != TYPE_ENQUIRE) {
            btnCancel.setVisibility(View.GONE);
            // The single button spans the full 270 dp dialog width.
            confirmParams.width = ScreenUtil.dp2px(getActivity(),DIALOG_WIDTH);
            btnConfirm.setBackgroundResource(R.drawable.common_mid_btn_dialog);
            btnConfirm.setLayoutParams(confirmParams);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            // In the enquire layout the confirm and cancel buttons each take 136 dp.
            confirmParams.width = ScreenUtil.dp2px(getActivity(),136);
            cancelParams.width = ScreenUtil.dp2px(getActivity(),136);
            btnConfirm.setBackgroundResource(R.drawable.common_right_btn_dialog);
            btnConfirm.setLayoutParams(confirmParams);
            btnCancel.setLayoutParams(cancelParams);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after super, so it replaces the base class's setCancelable(true); false blocks
        // the back key.
        getDialog().setCancelable(cancelable);
    }

    /**
     * 初始化事件监听
     */
    @Override
    protected void setEventListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs.
                dismiss();
                if (cancelInterface != null) {
                    cancelInterface.onCancelListener();
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmInterface != null) {
                    confirmInterface.onConfirmListener();
                }
            }
        });
    }

    public void updateData(Builder builder) {
        this.title = builder.title;
        this.content = builder.content;
        this.cancelText = builder.cancelText;
        this.confirmText = builder.confirmText;
        // A null callback keeps the one already set, so a dialog reused by DialogManger keeps
        // earlier callbacks when the new builder has none.
        if (builder.cancelInterface != null)
            this.cancelInterface = builder.cancelInterface;
        if (builder.confirmInterface != null)
            this.confirmInterface = builder.confirmInterface;
        this.dialogType = builder.dialogType;
        // Type and cancelability are always copied, unlike the callbacks.
        this.cancelable = builder.cancelable;
    }

    // 取消接口，交给业务去做具体实现，例如update view等操作
    public interface NormalCancelInterface {

        void onCancelListener();
    }

    // 确定接口，交给业务去做具体实现，例如update view等操作
    public interface NormalConfirmInterface {

        void onConfirmListener();
    }

    public static class Builder {
        private String title;
        private String content;
        private String confirmText;
        private String cancelText;
        private NormalConfirmInterface confirmInterface;
        private NormalCancelInterface cancelInterface;
        /**
         * Builder defaults: enquire type and cancelable; the strings stay null until set.
         */
        private int dialogType = TYPE_ENQUIRE;
        private boolean cancelable = true;

        public Builder() {
        }

        public NormalDialog create() {
            // Each create makes a new dialog; DialogManger.showNormalDialog reuses an existing one
            // under its tag instead.
            NormalDialog dialog = new NormalDialog();
            dialog.updateData(this);
            return dialog;
        }

        public NormalDialog.Builder setBtnCancelText(@NonNull String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public NormalDialog.Builder setBtnConfirmText(@NonNull String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public NormalDialog.Builder setCancelInterface(NormalCancelInterface cancelInterface) {
            this.cancelInterface = cancelInterface;
            return this;
        }

        public NormalDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public NormalDialog.Builder setConfirmInterface(NormalConfirmInterface confirmInterface) {
            this.confirmInterface = confirmInterface;
            return this;
        }

        public NormalDialog.Builder setContent(@NonNull String content) {
            this.content = content;
            return this;
        }

        public NormalDialog.Builder setDialogType(int dialogType) {
            // Only 1 and 2 are accepted; a value such as 3 throws UnsupportedOperationException at
            // build time instead of falling back to the confirm layout.
            if (dialogType == TYPE_CONFIRM || dialogType == TYPE_ENQUIRE) {
                this.dialogType = dialogType;
            } else {
                throw new UnsupportedOperationException("Error Dialog Type!");
            }
            return this;
        }

        public NormalDialog.Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }
    }

}
